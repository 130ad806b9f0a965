/*
 * Plays one raw sound at a time for MainActivity, which binds through PlayerBinder. play wraps the
 * index, stops any current player and creates a MediaPlayer for raw resource "s" plus index + 1.
 * Next it either loops with a Timer running PlaybackSeekTask near each end, or registers a
 * PlaybackCompletionListener. pause and stop both cancel the Timer first, and stop also releases
 * the player and sets it to null.
 */
package com.renvovo.sounds.core;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.util.Timer;

/**
 * Plays the raw sounds s1..sN for the bound main screen.
 */
public class SoundPlayerService extends Service {

  /** How long before the end of a repeated sound it is sent back to SEEK_POSITION. */
  private static final int SEEK_LEAD = 100;
  static final int SEEK_POSITION = 250;

  private final IBinder binder = new PlayerBinder(this);
  MediaPlayer mediaPlayer;
  private Timer timer;

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  private int wrap(int position) {
    // With three sounds, index 3 maps to 0 and 4 to 1; the count is read from resources on every
    // call.
    return position % getResources().getStringArray(ArrayIds.sounds_array).length;
  }

  public void play(int position, boolean repeat) {
    position = wrap(position);
    // Releases the previous player and its timer before a new one is made, so the old player is
    // not left running.
    stop();
    int soundId = getResources().getIdentifier("s" + (position + 1), "raw", getPackageName());
    mediaPlayer = MediaPlayer.create(this, soundId);
    if (repeat) {
      mediaPlayer.setLooping(true);
      // With Host's 60000 ms sounds, period = 60000 - 250 - 100 = 59650; the first run comes at
      // 59900 ms, 100 ms before the end, and after each seek to 250 the end is again 59650 + 100
      // ms away.
      long period = mediaPlayer.getDuration() - SEEK_POSITION - SEEK_LEAD;
      // A sound of 350 ms or less gives a period of zero or below, so it only loops and gets no
      // seek timer.
      if (period > 0) {
        timer = new Timer();
        timer.scheduleAtFixedRate(new PlaybackSeekTask(this), period + SEEK_POSITION, period);
      }
    } else {
      mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, position, repeat));
    }
    mediaPlayer.start();
  }

  public void playSound(int position) {
    // Sends the wrapped position as a broadcast extra and leaves the player untouched.
    Intent intent = new Intent("com.remind4u2.office.workout.exercises.WALLPAPER_UPDATE_EVENT");
    intent.putExtra(SoundConstants.wallpaperPositionKey, wrap(position));
    sendBroadcast(intent);
  }

  public boolean isPlaying() {
    // The null check covers the time before the first play and after stop.
    return mediaPlayer != null && mediaPlayer.isPlaying();
  }

  private void cancelTimer() {
    if (timer != null) {
      // cancel drops every scheduled run; setting the field to null lets later calls skip this
      // block.
      timer.cancel();
      timer = null;
    }
  }

  public void pause() {
    cancelTimer();
    if (isPlaying()) {
      mediaPlayer.pause();
    }
  }

  public void stop() {
    cancelTimer();
    if (mediaPlayer != null) {
      // The player is released after stop, and the null makes isPlaying false and lets the next
      // play skip this block; SoundPlayerServiceTest expects the END state and a null field.
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }
}
