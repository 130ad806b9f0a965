/*
 * Click handler that asks the activity to show its managed dialog with id 0, whichever view was
 * tapped.
 */
package com.renvovo.sounds.core;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {

  final MainActivity activity;

  ShowDialogClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showDialog(0);
  }
}
