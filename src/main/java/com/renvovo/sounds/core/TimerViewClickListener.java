/*
 * Makes a tap on another view act as a tap on timerButton by calling its performClick, so both
 * share one handler; MainActivityTest sets a timer by clicking timerView.
 */
package com.renvovo.sounds.core;

import android.view.View;

/**
 * Forwards the click to timerButton, running that button's own handler.
 */
class TimerViewClickListener implements View.OnClickListener {

  final MainActivity activity;

  TimerViewClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.timerButton.performClick();
  }
}
