/*
 * Wraps MainActivity.showRateDialog as a Runnable, so showing the dialog can be handed to a
 * Handler or a view post and run later.
 */
package com.renvovo.sounds.core;

/**
 * Runnable that shows the rate dialog when run.
 */
class RateDialogRunnable implements Runnable {

  final MainActivity activity;

  RateDialogRunnable(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showRateDialog();
  }
}
