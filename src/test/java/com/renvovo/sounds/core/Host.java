/*
 * Starts MainActivity the way every test here does. launch gives bindService the binder of a real
 * SoundPlayerService built by Robolectric and makes every media source report 60000 ms with no
 * preparation delay. It then builds the activity through setup and drains the main looper. idle
 * runs pending main-thread work and is called after actions that post.
 */
package com.renvovo.sounds.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the part of Android for the app: creates the bound player service, gives the raw sounds
 * their media info (60 s each) and starts MainActivity.
 */
final class Host {

  static ActivityController<MainActivity> launch() {
    Application app = RuntimeEnvironment.getApplication();
    // Registered before the activity is built, so the bind requested while the activity starts
    // finds this binder.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoundPlayerService.class),
        Robolectric.setupService(SoundPlayerService.class).onBind(null));
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    return controller;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
