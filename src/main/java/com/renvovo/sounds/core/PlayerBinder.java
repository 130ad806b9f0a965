package com.renvovo.sounds.core;

import android.os.Binder;

/**
 * Hands clients the service instance directly, so binders must come from the same process.
 */
public class PlayerBinder extends Binder {
	
  final SoundPlayerService service;
  
  public PlayerBinder(SoundPlayerService sps){
    this.service = sps;
  }

  public SoundPlayerService getService() {
    return service;
  }
}
