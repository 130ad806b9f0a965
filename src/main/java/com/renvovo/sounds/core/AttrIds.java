/*
 * Declares an empty holder class that defines no attribute ids.
 */
package com.renvovo.sounds.core;

public final class AttrIds {
}
