/*
 * Broadcast receiver that pauses playback in two cases. When the audio output is about to become
 * noisy, it pauses the player service at once and puts the play icon back on the button. When a
 * phone-state broadcast arrives, it registers a call-state listener with the telephony service,
 * and that listener pauses playback when a call rings.
 */
package com.renvovo.sounds.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class NoisyAndPhoneStateReceiver extends BroadcastReceiver {

  final MainActivity activity;
  /**
   * Created once for each receiver and handed to TelephonyManager.listen on every phone-state
   * broadcast. It reaches the activity through this receiver's activity field.
   */
  final PhoneStateListener phoneListener = new PhoneCallStateListener(this);

  public NoisyAndPhoneStateReceiver(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)){
      activity.playButton.setBackgroundResource(DrawableIds.play64_);
      activity.playerService.pause();
    }
    if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)){
      TelephonyManager telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
      telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
  }
}
