/*
 * Play/pause button handler. Each tap reloads the ad, and then, only while the player service is
 * bound, it toggles playback of the current sound using the activity's playAll flag.
 */
package com.renvovo.sounds.core;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {

  final MainActivity activity;

  PlayPauseClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.adView.loadAd(activity.adRequest);
    if (activity.serviceBound){
      if (activity.playerService.isPlaying()){
        activity.playButton.setBackgroundResource(DrawableIds.play64_);
        activity.playerService.pause();
      } else {
        // When playback starts, the pause icon is set only if the play_all resource is true;
        // otherwise the button keeps its current background.
        if(activity.getResources().getBoolean(BooleanIds.play_all))
          activity.playButton.setBackgroundResource(DrawableIds.pause64_);
        activity.playerService.play(activity.soundIndex, activity.playAll);
      }
    }
  }
}
