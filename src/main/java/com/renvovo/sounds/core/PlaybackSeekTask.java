package com.renvovo.sounds.core;

import java.util.TimerTask;

/**
 * Timer task that seeks the service's player to 250 ms; it does nothing while mediaPlayer is null.
 */
class PlaybackSeekTask extends TimerTask {

  final SoundPlayerService service;

  PlaybackSeekTask(SoundPlayerService sps){
    this.service = sps;
  }
  @Override
  public void run(){
    if (service.mediaPlayer != null) {
      service.mediaPlayer.seekTo(250);
    }
  }
}
