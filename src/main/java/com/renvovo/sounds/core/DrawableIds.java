/*
 * Gathers the R.drawable ids of the play, pause, repeat and shuffle icons as constants for button
 * backgrounds.
 */
package com.renvovo.sounds.core;

public final class DrawableIds {
	public final static int play64_ = R.drawable.play64_;
	public final static int pause64_ = R.drawable.pause64_;
	public final static int repeat64_ = R.drawable.repeat64_;
	public final static int shuffle64_ = R.drawable.shuffle64_;
}
