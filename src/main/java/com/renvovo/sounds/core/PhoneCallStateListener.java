/*
 * Call-state listener that shows the play icon and pauses the activity's player service when the
 * phone starts ringing. It ignores every other call state.
 */
package com.renvovo.sounds.core;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class PhoneCallStateListener extends PhoneStateListener {

  final NoisyAndPhoneStateReceiver owner;

  PhoneCallStateListener(NoisyAndPhoneStateReceiver noisyAndPhoneStateReceiver){
    this.owner = noisyAndPhoneStateReceiver;
  }

  @Override
  public void onCallStateChanged(int state, String incomingNumber) {
    switch(state){
      case TelephonyManager.CALL_STATE_RINGING:
        // Any exception here is swallowed so that the telephony callback never throws. One such
        // case is a playerService that is still null because the service was never connected.
        try{
          owner.activity.playButton.setBackgroundResource(DrawableIds.play64_);
          owner.activity.playerService.pause();
        } catch(Exception e){}
        break;
    }
  }
}
