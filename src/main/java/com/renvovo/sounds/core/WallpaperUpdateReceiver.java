/*
 * Receiver for a custom wallpaper-update broadcast. It takes the int position extra, makes it the
 * current sound index and sets the main layout's background to the drawable with the matching
 * name.
 */
package com.renvovo.sounds.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class WallpaperUpdateReceiver extends BroadcastReceiver {

  final MainActivity activity;

  WallpaperUpdateReceiver(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("com.remind4u2.office.workout.exercises.WALLPAPER_UPDATE_EVENT")) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        // A missing key makes getInt return 0, which selects drawable "d1". Position 4 selects
        // "d5", the same 1-based naming the sound picker uses.
        int wallpaperResourceValue = extras.getInt(SoundConstants.wallpaperPositionKey);
        activity.soundIndex = wallpaperResourceValue;
        activity.mainLayout.setBackgroundResource(activity.getResources().getIdentifier("d" + String.valueOf(wallpaperResourceValue+1), "drawable", activity.getPackageName()));
      }
    }
  }
}
