/*
 * Integer resource identifiers for the context menu and the main options menu.
 */
package com.renvovo.sounds.core;

public final class MenuIds {

	public static final int context_menu = 0x7f0b0000;
	public static final int main_menu = 0x7f0b0001;
}
