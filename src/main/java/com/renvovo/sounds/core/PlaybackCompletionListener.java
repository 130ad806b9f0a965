/*
 * Completion handler that moves on to the next sound only when the play_all resource is true. For
 * example, with position 2 it calls playSound(3) and then play(3, repeat) on the service.
 * Otherwise it does nothing.
 */
package com.renvovo.sounds.core;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

  final SoundPlayerService service;
  final int position;
  final boolean repeat;

  PlaybackCompletionListener(SoundPlayerService service, int position, boolean repeat){
    this.service = service;
    this.position = position;
    this.repeat = repeat;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    if(service.getResources().getBoolean(BooleanIds.play_all)) {
      service.playSound(position + 1);
      service.play(position + 1, repeat);
    }
  }
}
