// Stand-in for the old AdMob SDK's AdRequest (ad services are not rebuilt here): only the
// emulator's test-device id that SoundConstants reads.
package com.google.ads;

public class AdRequest {

    public static final String TEST_EMULATOR = "emulator";
}
