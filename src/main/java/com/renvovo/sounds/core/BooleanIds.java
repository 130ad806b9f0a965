/*
 * Re-exports the boolean resources that choose orientation, action bar and play-all mode.
 */
package com.renvovo.sounds.core;

public final class BooleanIds {
	public final static int show_action_bar = R.bool.show_action_bar;
	public final static int play_all = R.bool.play_all;
	public final static int portrait_only = R.bool.portrait_only;
}
