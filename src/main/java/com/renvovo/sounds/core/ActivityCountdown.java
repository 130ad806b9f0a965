/*
 * Drives MainActivity's sleep-timer display from a CountDownTimer and keeps no state beyond the
 * activity it is given, so timerView, playButton and the service fields must already be set when
 * the timer starts.
 */
package com.renvovo.sounds.core;

import android.os.CountDownTimer;

/**
 * Sleep timer: shows the time left on timerView each tick and stops the sound at the end.
 */
class ActivityCountdown extends CountDownTimer {

  final MainActivity activity;

  ActivityCountdown(MainActivity activity, long millisInFuture, long countDownInterval){
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    activity.timerView.setText(activity.formatTime(millisUntilFinished));
  }

  @Override
  public void onFinish() {
    // The service is paused only while bound, but the play icon and the timer text are reset
    // either way, which MainActivityTest checks once a one-minute timer runs out.
    if (activity.serviceBound) {
      activity.playerService.pause();
    }
    activity.playButton.setBackgroundResource(DrawableIds.play64_);
    activity.timerView.setText(StringIds.text_timer_off);
  }
}
