// Stand-in for the AppBrain SDK's entry point (an ad service, not rebuilt here): a(Context) starts
// it, a() hands over the object whose b(Context) would show the exit interstitial. Nothing is shown.
package com.appbrain;

import android.content.Context;

public class e_2 {

    private static final e_2 INSTANCE = new e_2();

    public static void a(Context context) {
    }

    public static e_2 a() {
        return INSTANCE;
    }

    public void b(Context context) {
    }
}
