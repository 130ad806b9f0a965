/*
 * Holds the MainActivity it is built with and calls previousSound on every click, ignoring the
 * clicked view, so all index handling stays in the activity.
 */
package com.renvovo.sounds.core;

import android.view.View;

/**
 * Click handler that moves to the previous sound.
 */
class PreviousSoundClickListener implements View.OnClickListener {

  final MainActivity activity;

  PreviousSoundClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.previousSound();
  }
}
