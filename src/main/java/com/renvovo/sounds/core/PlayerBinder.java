/*
 * Binder handed to clients of the bound player service. It returns the service instance it was
 * built with.
 */
package com.renvovo.sounds.core;

import android.os.Binder;

public class PlayerBinder extends Binder {
	
  final SoundPlayerService service;
  
  public PlayerBinder(SoundPlayerService service){
    this.service = service;
  }

  public SoundPlayerService getService() {
    return service;
  }
}
