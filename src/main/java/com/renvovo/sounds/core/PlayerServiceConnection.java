/*
 * Connection callbacks that copy the service out of the PlayerBinder into the activity and keep
 * the activity's serviceBound flag in step. The click handlers check that flag before they touch
 * playerService.
 */
package com.renvovo.sounds.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class PlayerServiceConnection implements ServiceConnection {

  final MainActivity activity;

  PlayerServiceConnection(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    //get service
    activity.playerService = ((PlayerBinder) binder).getService();
    activity.serviceBound = true;
  }
  @Override
  public void onServiceDisconnected(ComponentName name) {
    activity.serviceBound = false;
  }
}
