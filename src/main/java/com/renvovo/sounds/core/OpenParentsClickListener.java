/*
 * Holds the MainActivity it is built with and calls openParents on every click, ignoring the
 * clicked view, so any view given this listener opens the same screen.
 */
package com.renvovo.sounds.core;

import android.view.View;

/**
 * Click handler that opens the parents screen through openParents.
 */
class OpenParentsClickListener implements View.OnClickListener {

  final MainActivity activity;

  OpenParentsClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.openParents();
  }
}
