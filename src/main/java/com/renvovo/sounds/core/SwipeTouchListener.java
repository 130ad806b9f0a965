/*
 * Passes every touch event to a GestureDetector whose onFling decides whether the motion was a
 * horizontal swipe. The two hooks are empty here, so a caller reacts by overriding them in a
 * subclass. onTouch returns the detector's answer.
 */
package com.renvovo.sounds.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a horizontal fling into onSwipeRight or onSwipeLeft. Only a swipe is consumed, so a tap
 * still reaches the view's click listener.
 */
class SwipeTouchListener implements View.OnTouchListener {

  /**
   * Minimum sideways travel in pixels; the next value is the minimum sideways fling speed in
   * pixels per second.
   */
  private static final int SWIPE_DISTANCE = 100;
  private static final int SWIPE_VELOCITY = 100;

  private final GestureDetector gestureDetector;

  SwipeTouchListener(Context context){
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        float distanceX = end.getX() - start.getX();
        // A fling counts only if it goes at least 100 px sideways, more sideways than vertically,
        // and fast enough; from x 300 to 20 at a fixed y, distanceX is -280, so onSwipeLeft runs.
        if (Math.abs(distanceX) < SWIPE_DISTANCE || Math.abs(distanceX) < Math.abs(end.getY() - start.getY())
            || Math.abs(velocityX) < SWIPE_VELOCITY) {
          return false;
        }
        if (distanceX > 0) {
          onSwipeRight();
        } else {
          onSwipeLeft();
        }
        return true;
      }
    });
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  /**
   * Empty hooks called from onFling; nothing happens unless a subclass overrides them.
   */
  public void onSwipeRight() {
  }

  public void onSwipeLeft() {
  }
}
