/*
 * Dialog button handler that stops the activity's countdown and resets the timer label to the off
 * text. It does nothing when no countdown has been created.
 */
package com.renvovo.sounds.core;

import android.content.DialogInterface;

class CancelTimerDialogListener implements DialogInterface.OnClickListener {

  final MainActivity activity;

  CancelTimerDialogListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (activity.timerHelper != null){
      activity.timerHelper.cancel();
      activity.timerView.setText(StringIds.text_timer_off);
    }
  }
}
