/*
 * Seek bar listener that writes each progress value straight into the music stream volume with no
 * flags. The bar's range therefore has to fit that stream's volume steps. Touch start and stop
 * need no handling.
 */
package com.renvovo.sounds.core;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

  final MainActivity activity;

  VolumeSeekListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,0);
  }
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
