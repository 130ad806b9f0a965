/*
 * Drives MainActivity through its buttons, menu, dialogs and broadcasts, then reads the results
 * back from Robolectric shadows: backgrounds by resource id, the source of the playing
 * MediaPlayer, toasts, preferences and content resolver inserts. Every test starts through
 * Host.launch, so sound checks go through the bound activity.playerService. The test data has
 * three sounds, Rain, Ocean and Forest at indices 0 to 2, and the wrap-around checks depend on
 * that.
 */
package com.renvovo.sounds.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * The application's default preferences, which the activity reads when it starts, so values
   * committed here before Host.launch change its starting state.
   */
  private static SharedPreferences prefs() {
    return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  }

  /**
   * Compares the resource id the background drawable was created from, not its pixels.
   */
  private static int background(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  /**
   * Fails first if nothing is playing, then returns the raw resource id the current player was
   * made from.
   */
  private static int playingSound(MainActivity activity) {
    assertTrue(activity.playerService.isPlaying());
    return shadowOf(activity.playerService.mediaPlayer).getSourceResId();
  }

  /**
   * Sends one event per action, 10 ms apart, with x moving evenly from fromX to toX and y fixed at
   * 220, then idles so posted work runs; at least two actions are needed for the step. For four
   * actions from 300 to 20, x goes 300, 206.7, 113.3, 20.
   */
  private static void touch(View view, float fromX, float toX, int... actions) {
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < actions.length; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], fromX + (toX - fromX) * i / (actions.length - 1), 220, 0));
    }
    Host.idle();
  }

  private static void swipe(View view, float fromX, float toX) {
    touch(view, fromX, toX, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
  }

  /**
   * Advances the main looper's clock by that many seconds and runs every message that falls due in
   * that time, such as countdown ticks.
   */
  private static void idleFor(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void startShowsSavedSoundTimerOffVolumeAndBindsThePlayer() {
    // Committed before launch, so the activity starts on sound 1, whose background is d2.
    prefs().edit().putInt(SoundConstants.soundPositionKey, 1).commit();
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    // Set before launch, so the bar's starting value has to come from the stream volume.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
    MainActivity activity = Host.launch().get();
    assertEquals(R.drawable.d2, background(activity.mainLayout));
    assertEquals("off", activity.timerView.getText().toString());
    assertEquals(View.VISIBLE, activity.shuffleButton.getVisibility());
    assertEquals(View.VISIBLE, activity.timerButton.getVisibility());
    SeekBar volume = activity.findViewById(ViewIds.seekingBar_volume);
    assertEquals(7, volume.getProgress());
    assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
    assertTrue(activity.serviceBound);
  }

  /**
   * From a fresh start, the first click plays sound 0 (raw s1) and shows the pause icon; the
   * second click turns playback off and shows the play icon again.
   */
  @Test
  public void playButtonPlaysAndPauses() {
    MainActivity activity = Host.launch().get();
    activity.playButton.performClick();
    assertEquals(R.raw.s1, playingSound(activity));
    assertEquals(R.drawable.pause64_, background(activity.playButton));
    activity.playButton.performClick();
    assertFalse(activity.playerService.isPlaying());
    assertEquals(R.drawable.play64_, background(activity.playButton));
  }

  @Test
  public void forwardBackwardAndSwipesChangeTheSoundAndWrap() {
    MainActivity activity = Host.launch().get();
    // Backward from index 0 wraps to 2, which shows Forest and d3.
    activity.findViewById(ViewIds.button_backward).performClick();
    assertEquals(2, activity.soundIndex);
    assertEquals("Forest", activity.getTitle().toString());
    assertEquals(R.drawable.d3, background(activity.mainLayout));
    // Playback is started at index 2, so forward wraps to 0 and switches the playing sound to s1.
    activity.playButton.performClick();
    activity.findViewById(ViewIds.button_forward).performClick();
    assertEquals(0, activity.soundIndex);
    assertEquals(R.raw.s1, playingSound(activity));
    // A leftward fling moves forward, from 0 to 1; each rightward fling moves back, so two of them
    // go from 1 to 0 and then from 0 to 2.
    swipe(activity.mainLayout, 300, 20);
    assertEquals(1, activity.soundIndex);
    assertEquals("Ocean", activity.getTitle().toString());
    assertEquals(R.drawable.d2, background(activity.mainLayout));
    assertEquals(R.raw.s2, playingSound(activity));
    swipe(activity.mainLayout, 20, 300);
    swipe(activity.mainLayout, 20, 300);
    assertEquals(2, activity.soundIndex);
    assertEquals(R.raw.s3, playingSound(activity));
  }

  @Test
  public void soundListSelectsTheSound() {
    MainActivity activity = Host.launch().get();
    // The list dialog holds the three titles; clicking item 1 selects Ocean and its background.
    activity.findViewById(ViewIds.button_open).performClick();
    AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(3, list.getListView().getAdapter().getCount());
    assertEquals("Ocean", list.getListView().getAdapter().getItem(1));
    shadowOf(list).clickOnItem(1);
    assertEquals(1, activity.soundIndex);
    assertEquals("Ocean", activity.getTitle().toString());
    assertEquals(R.drawable.d2, background(activity.mainLayout));
  }

  @Test
  public void shuffleButtonFlipsTheMode() {
    MainActivity activity = Host.launch().get();
    // From the default, the first click turns playAll off with the shuffle icon and the "Play all
    // sounds" toast; the second turns it back on with the repeat icon and "Repeat the sound".
    activity.shuffleButton.performClick();
    assertFalse(activity.playAll);
    assertEquals(R.drawable.shuffle64_, background(activity.shuffleButton));
    assertEquals("Play all sounds", ShadowToast.getTextOfLatestToast());
    activity.shuffleButton.performClick();
    assertTrue(activity.playAll);
    assertEquals(R.drawable.repeat64_, background(activity.shuffleButton));
    assertEquals("Repeat the sound", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void volumeBarSetsTheMusicVolume() {
    // Bar steps map straight onto music stream volume steps: progress 4 must give volume 4.
    MainActivity activity = Host.launch().get();
    ((SeekBar) activity.findViewById(ViewIds.seekingBar_volume)).setProgress(4);
    assertEquals(4, activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
  }

  /**
   * Runs the opener and takes the newest dialog, which must be the time picker, since any other
   * dialog fails the cast.
   */
  private static TimePickerDialog openTimer(Runnable opener) {
    opener.run();
    TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }

  /**
   * Sets hours and minutes on the picker and confirms with the positive button, which starts the
   * countdown and saves the values, as the timer and restart tests show.
   */
  private static void setTimer(Runnable opener, int hours, int minutes) {
    TimePickerDialog dialog = openTimer(opener);
    dialog.updateTime(hours, minutes);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  /**
   * One minute shows as 00:01:00; after 20 s, 40 s remain and the sound still plays, and 41 s more
   * passes the 60 s mark, so the timer finishes, pauses playback and resets the icon and the text.
   */
  @Test
  public void sleepTimerCountsDownAndStopsTheSound() {
    MainActivity activity = Host.launch().get();
    activity.playButton.performClick();
    setTimer(() -> activity.timerButton.performClick(), 0, 1);
    assertEquals("00:01:00", activity.timerView.getText().toString());
    idleFor(20);
    assertEquals("00:00:40", activity.timerView.getText().toString());
    assertTrue(activity.playerService.isPlaying());
    idleFor(41);
    assertFalse(activity.playerService.isPlaying());
    assertEquals(R.drawable.play64_, background(activity.playButton));
    assertEquals("off", activity.timerView.getText().toString());
  }

  @Test
  public void stopCancelsARunningTimer() {
    MainActivity activity = Host.launch().get();
    activity.playButton.performClick();
    // The timer is set by clicking timerView, then the picker is opened again from the menu and
    // its negative button cancels it; waiting 90 s, past the minute, shows that no countdown is
    // left to pause the sound.
    setTimer(() -> activity.timerView.performClick(), 0, 1);
    Host.idle();
    TimePickerDialog dialog = openTimer(() -> shadowOf(activity).clickMenuItem(ViewIds.menu_timer));
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    Host.idle();
    assertEquals("off", activity.timerView.getText().toString());
    idleFor(90);
    assertTrue(activity.playerService.isPlaying());
    assertEquals("off", activity.timerView.getText().toString());
  }

  @Test
  public void setAsRingtoneAlarmAndNotificationWithStorageMounted() throws Exception {
    // Mounted storage lets the copies be written; the media authority is registered with the
    // shadow resolver, with a null provider, before launch.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowContentResolver.registerProviderInternal("media", null);
    MainActivity activity = Host.launch().get();
    ContentResolver resolver = activity.getContentResolver();
    // The expected size is the byte length of raw s1, the Rain sound at index 0 that the activity
    // starts on.
    AssetFileDescriptor sound = activity.getResources().openRawResourceFd(R.raw.s1);
    long size = sound.getLength();
    sound.close();
    // Three ways to pick: a tap on the background (down and up at one point) opens the list, and
    // item 0 sets the ringtone; menu_alarm sets the alarm; a direct click on the background
    // followed by item 2 sets the notification.
    Runnable[] picks = {
        () -> {
          touch(activity.mainLayout, 100, 100, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
          shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        },
        () -> shadowOf(activity).clickMenuItem(ViewIds.menu_alarm),
        () -> { activity.mainLayout.performClick(); shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); }};
    // These arrays are indexed like picks: the folder the copy lands in, the media flag, the
    // system setting and the expected toast, where the third toast reads the same as the first.
    String[] folders = {Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_ALARMS, Environment.DIRECTORY_NOTIFICATIONS};
    String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION};
    String[] settings = {Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND};
    String[] toasts = {"\"Rain\" is set as ringtone", "\"Rain\" is set as alarm", "\"Rain\" is set as ringtone"};
    for (int i = 0; i < picks.length; i++) {
      picks[i].run();
      // Each copy is named after the sound title with an .mp3 ending and must match the raw
      // resource's byte length.
      File copy = new File(Environment.getExternalStoragePublicDirectory(folders[i]), "Rain.mp3");
      assertEquals(size, copy.length());
      List<ShadowContentResolver.InsertStatement> inserts = shadowOf(resolver).getInsertStatements();
      // The newest insert is taken as the one this pick made; its data path must be the copy's
      // path and the flag for this pick must be true.
      ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
      assertEquals(copy.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
      assertTrue(insert.getContentValues().getAsBoolean(flags[i]));
      // The stored system setting must begin with the inserted row's URI.
      assertTrue(Settings.System.getString(resolver, settings[i]).startsWith(insert.getUri().toString()));
      assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void setAsRingtoneWithoutStorageShowsTheSdcardToast() {
    // With unmounted storage the ringtone action should end in the SD card toast and leave the
    // system ringtone setting unset.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
    MainActivity activity = Host.launch().get();
    shadowOf(activity).clickMenuItem(ViewIds.menu_ringtone);
    assertEquals("No SD card: the sound cannot be saved", ShadowToast.getTextOfLatestToast());
    assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
  }

  @Test
  public void wallpaperMenuSetsTheCurrentBackground() {
    MainActivity activity = Host.launch().get();
    // One forward moves to index 1, so the wallpaper must come from d2, the background shown for
    // that sound.
    activity.findViewById(ViewIds.button_forward).performClick();
    shadowOf(activity).clickMenuItem(ViewIds.menu_wallpaper);
    assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.d2));
  }

  private static void assertOpened(MainActivity activity, String link) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(link, intent.getDataString());
  }

  @Test
  public void rateUsMoreAppsAndTheRateDialogOnTheThirdLaunch() {
    // The first two launches show no rate dialog even after 3 s; each is torn down fully so that
    // the next launch counts as a new one.
    for (int launch = 1; launch <= 2; launch++) {
      ActivityController<MainActivity> controller = Host.launch();
      idleFor(3);
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
      controller.pause().stop().destroy();
    }
    MainActivity activity = Host.launch().get();
    // On the third launch the rate and more-apps menu items open market links, the rate dialog
    // appears after 2.5 s more, and its positive button opens the app's details link again.
    shadowOf(activity).clickMenuItem(ViewIds.menu_rateus);
    assertOpened(activity, "market://details?id=com.renvovo.sounds.core");
    shadowOf(activity).clickMenuItem(ViewIds.menu_more_apps);
    assertOpened(activity, "market://search?q=relaxing+sounds");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Rate us", shadowOf(rate).getTitle().toString());
    rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Host.idle();
    assertOpened(activity, "market://details?id=com.renvovo.sounds.core");
  }

  @Test
  public void backAsksAndYesFinishes() {
    MainActivity activity = Host.launch().get();
    // A back press, sent as down then up, should only bring up the Exit dialog; the activity
    // finishes only after the positive button.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Exit", shadowOf(exit).getTitle().toString());
    assertFalse(activity.isFinishing());
    exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Host.idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void unpluggedHeadphonesOrARingingCallPauseAndTheCallListenerEndsWithTheScreen() {
    ActivityController<MainActivity> controller = Host.launch();
    MainActivity activity = controller.get();
    activity.playButton.performClick();
    // A becoming-noisy broadcast pauses playback and puts the play icon back.
    activity.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    Host.idle();
    assertFalse(activity.playerService.isPlaying());
    assertEquals(R.drawable.play64_, background(activity.playButton));
    activity.playButton.performClick();
    // The phone-state broadcast goes out before the ringing state is set; the ringing state then
    // pauses playback again.
    activity.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    Host.idle();
    ShadowTelephonyManager telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
    Host.idle();
    assertFalse(activity.playerService.isPlaying());
    assertEquals(R.drawable.play64_, background(activity.playButton));
    controller.pause().stop().destroy();
    // After destroy the telephony shadow reports LISTEN_NONE, meaning the call listener was
    // removed.
    assertEquals(PhoneStateListener.LISTEN_NONE, telephony.getEventFlags());
  }

  @Test
  public void settingsSurviveARestart() {
    ActivityController<MainActivity> controller = Host.launch();
    MainActivity activity = controller.get();
    // Sound 2, playAll off and a 1:30 timer are set, then the activity is destroyed and
    // relaunched; all three come back, and the launch counter reads 2 after these two launches.
    activity.findViewById(ViewIds.button_backward).performClick();
    activity.shuffleButton.performClick();
    setTimer(() -> activity.timerButton.performClick(), 1, 30);
    controller.pause().stop().destroy();
    MainActivity again = Host.launch().get();
    assertEquals(2, again.soundIndex);
    assertEquals(R.drawable.d3, background(again.mainLayout));
    assertFalse(again.playAll);
    assertEquals(R.drawable.shuffle64_, background(again.shuffleButton));
    assertEquals(1, again.hours);
    assertEquals(30, again.minutes);
    assertEquals(2, prefs().getInt(SoundConstants.launchNumberKey, 0));
  }

  @Test
  public void savedRemoveAdsHidesTheBannerOnResume() {
    ActivityController<MainActivity> controller = Host.launch();
    assertEquals(View.VISIBLE, controller.get().adView.getVisibility());
    // Saving remove_ads as true while the screen exists takes effect on pause and resume, which
    // hide the banner as INVISIBLE rather than GONE.
    prefs().edit().putBoolean("remove_ads", true).commit();
    controller.pause().resume();
    assertEquals(View.INVISIBLE, controller.get().adView.getVisibility());
  }

  @Test
  public void aFullRoundOfSoundsShowsTheInterstitialOncePerDay() {
    // The stored value is a day of the month; seeding it with a different day (2 on the 1st,
    // otherwise 1) makes today count as new, and three forwards from index 0 complete a round that
    // stores today.
    int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    prefs().edit().putInt("LAST_SHOW_INTERESTIAL", today == 1 ? 2 : 1).commit();
    ActivityController<MainActivity> controller = Host.launch();
    for (int i = 0; i < 3; i++) {
      controller.get().findViewById(ViewIds.button_forward).performClick();
    }
    assertEquals(today, prefs().getInt("LAST_SHOW_INTERESTIAL", 0));
    controller.pause().stop().destroy();
    prefs().edit().putInt("LAST_SHOW_INTERESTIAL", today).commit();
    // Relaunched on index 0 with today stored, the forwards go to 1, then 2, then 0; the stored
    // day is cleared to 0 after the first, and the check expects it still to be 0 after the round,
    // so no day was written.
    MainActivity again = Host.launch().get();
    again.findViewById(ViewIds.button_forward).performClick();
    prefs().edit().putInt("LAST_SHOW_INTERESTIAL", 0).commit();
    again.findViewById(ViewIds.button_forward).performClick();
    again.findViewById(ViewIds.button_forward).performClick();
    assertEquals(0, prefs().getInt("LAST_SHOW_INTERESTIAL", 0));
  }
}
