package com.renvovo.sounds.core;

import android.view.View;

/**
 * Click handler that moves to the previous sound.
 */
class ThirdButtonClickListener implements View.OnClickListener {

  final MainActivity activity;

  ThirdButtonClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.previousSound();
  }
}
