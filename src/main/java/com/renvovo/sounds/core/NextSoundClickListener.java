/*
 * Holds the MainActivity it is built with and calls its nextSound on every click, whatever view
 * was clicked, so the index change itself happens in the activity.
 */
package com.renvovo.sounds.core;

import android.view.View;

/**
 * Click handler that moves to the next sound.
 */
class NextSoundClickListener implements View.OnClickListener {

  final MainActivity activity;

  NextSoundClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.nextSound();
  }
}
