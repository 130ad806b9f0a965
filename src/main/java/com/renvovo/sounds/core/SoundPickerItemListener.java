/*
 * Applies a sound chosen in the picker. It closes the dialog, stores the index, resolves the raw
 * sound and the background drawable from that index, updates the title and possibly the timer
 * label, and restarts playback if the bound service is already playing.
 */
package com.renvovo.sounds.core;

import android.content.DialogInterface;

class SoundPickerItemListener implements DialogInterface.OnClickListener {

  final SoundPickerClickListener parent;

  SoundPickerItemListener(SoundPickerClickListener parent){
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    parent.activity.soundIndex = which;
    // Resource names are 1-based: index 0 resolves raw "s1" here and drawable "d1" below.
    // getIdentifier returns 0 when no resource has that name.
    parent.activity.soundResId = parent.activity.getResources().getIdentifier("s" + String.valueOf(which+1), "raw", parent.activity.getPackageName());
    parent.activity.soundName = parent.activity.getResources().getStringArray(ArrayIds.sounds_array)[which];
    parent.activity.setTitle(parent.activity.soundName);
    // The sound name replaces the timer label text only when the play_all resource is false.
    if(!parent.activity.getResources().getBoolean(BooleanIds.play_all))
      parent.activity.timerView.setText(parent.activity.soundName);
    parent.activity.mainLayout.setBackgroundResource(parent.activity.getResources().getIdentifier("d" + String.valueOf(parent.activity.soundIndex+1), "drawable", parent.activity.getPackageName()));
    if (parent.activity.serviceBound){
      if (parent.activity.playerService.isPlaying()){
        parent.activity.playerService.play(parent.activity.soundIndex, parent.activity.playAll);
      }
    }
  }
}
