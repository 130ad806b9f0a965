/*
 * Integer resource identifiers for the app's layouts, one per layout name.
 */
package com.renvovo.sounds.core;

public final class LayoutIds {

	public static final int web_layout = 0x7f030002;
	public static final int main = 0x7f030000;
	public static final int parents = 0x7f030001;
}
