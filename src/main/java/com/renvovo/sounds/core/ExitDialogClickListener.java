/*
 * Exit dialog handler that always finishes the activity. Before that, if ads are still on and the
 * store_market string equals SoundConstants.googlePlayName, it passes the activity to e_2.
 */
package com.renvovo.sounds.core;

import android.content.DialogInterface;

import com.appbrain.e_2;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

  final MainActivity activity;

  ExitDialogClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (!activity.adsRemoved){
      if (activity.getResources().getString(StringIds.store_market).equals(SoundConstants.googlePlayName)) {
        e_2.a().b(activity);
      }
    }
    activity.finish();
  }
}
