package com.renvovo.sounds.core;

import android.view.View;

/**
 * Forwards the click to timerButton, running that button's own handler.
 */
class ForwardClickListener implements View.OnClickListener {

  final MainActivity activity;

  ForwardClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.timerButton.performClick();
  }
}
