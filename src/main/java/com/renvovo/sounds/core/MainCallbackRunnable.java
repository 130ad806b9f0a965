package com.renvovo.sounds.core;

/**
 * Runnable that shows the rate dialog when run.
 */
class MainCallbackRunnable implements Runnable {

  final MainActivity activity;

  MainCallbackRunnable(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showRateDialog();
  }
}
