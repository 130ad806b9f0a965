/*
 * Swipe handler that steps through the sounds: a right swipe moves to the previous sound and a
 * left swipe moves to the next one.
 */
package com.renvovo.sounds.core;

class ControlListener extends SwipeTouchListener {

  final MainActivity activity;

  ControlListener(MainActivity activity){
    super(activity);
    this.activity = activity;
  }

  @Override
   public void onSwipeRight() {
    activity.previousSound();
  }
  @Override
   public void onSwipeLeft() {
    activity.nextSound();
  }
}
