/*
 * Sound chooser. Each tap reloads the ad and shows a single-choice dialog of the sounds_array
 * titles with the current soundIndex preselected. SoundPickerItemListener handles the choice and
 * reaches the activity through this listener.
 */
package com.renvovo.sounds.core;

import android.app.AlertDialog;
import android.view.View;

class SoundPickerClickListener implements View.OnClickListener {

  final MainActivity activity;

  SoundPickerClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.adView.loadAd(activity.adRequest);
    String[] soundArray = activity.getResources().getStringArray(ArrayIds.sounds_array);
    AlertDialog.Builder menuDialog = new AlertDialog.Builder(activity);
    menuDialog.setSingleChoiceItems(soundArray, activity.soundIndex, new SoundPickerItemListener(this));
    AlertDialog soundDialog = menuDialog.create();
    soundDialog.show();
  }
}
