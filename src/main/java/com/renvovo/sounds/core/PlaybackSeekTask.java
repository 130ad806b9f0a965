package com.renvovo.sounds.core;

import java.util.TimerTask;

/**
 * Timer task that seeks the service's player to SEEK_POSITION; it does nothing while mediaPlayer is null.
 */
class PlaybackSeekTask extends TimerTask {

  final SoundPlayerService service;

  PlaybackSeekTask(SoundPlayerService service){
    this.service = service;
  }
  @Override
  public void run(){
    if (service.mediaPlayer != null) {
      service.mediaPlayer.seekTo(SoundPlayerService.SEEK_POSITION);
    }
  }
}
