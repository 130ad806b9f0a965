/*
 * Re-exports the sound-name array resource id used by MainActivity.
 */
package com.renvovo.sounds.core;

public final class ArrayIds {
	public final static int sounds_array = R.array.sounds_array;
}
