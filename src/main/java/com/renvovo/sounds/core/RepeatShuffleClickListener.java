/*
 * Toggle for the activity's playAll flag. Each tap reloads the ad, flips the flag, shows the
 * matching icon and a long toast, and restarts the current sound in the new mode if the bound
 * service is playing.
 */
package com.renvovo.sounds.core;

import android.view.View;
import android.widget.Toast;

class RepeatShuffleClickListener implements View.OnClickListener {

  final MainActivity activity;

  RepeatShuffleClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.adView.loadAd(activity.adRequest);
    // Turning playAll off shows the shuffle icon with the set_shuffle text. Turning it on shows
    // the repeat icon with the set_repeat text.
    if (activity.playAll){
      activity.playAll = false;
      activity.shuffleButton.setBackgroundResource(DrawableIds.shuffle64_);
      Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(StringIds.set_shuffle), Toast.LENGTH_LONG).show();
    } else {
      activity.playAll = true;
      activity.shuffleButton.setBackgroundResource(DrawableIds.repeat64_);
      Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(StringIds.set_repeat), Toast.LENGTH_LONG).show();
    }
    // The restart happens only while a sound is playing, so a paused player stays paused and picks
    // up the new mode on its next play call.
    if (activity.serviceBound){
      if (activity.playerService.isPlaying()){
        activity.playerService.play(activity.soundIndex, activity.playAll);
      }
    }
  }
}
