/*
 * Time picker callback that treats the picked hour and minute as the length of a countdown. It
 * cancels any running countdown, starts a new ActivityCountdown for toMillis of that time, and
 * then refreshes the timer label.
 */
package com.renvovo.sounds.core;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimerTimeSetListener implements TimePickerDialog.OnTimeSetListener {

  final MainActivity activity;

  TimerTimeSetListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    activity.hours = hourOfDay;
    activity.minutes = minute;
    activity.timerDialog.setTitle(StringIds.set_timer);
    long delta = activity.toMillis(activity.hours, activity.minutes);
    // The cancel runs before the zero check, so picking 00:00 stops a countdown that is already
    // running and starts no new one.
    if (activity.timerHelper != null){
      activity.timerHelper.cancel();
    }
    // A zero delta leaves the timer off. Otherwise the countdown ticks every tickMillis.
    if (delta != 0){
      activity.timerHelper = new ActivityCountdown(activity, delta, activity.tickMillis);
      activity.timerHelper.start();
    }
    activity.updateTimerText();
  }
}
