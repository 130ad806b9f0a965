/*
 * Runs the main sound-player screen. It restores the current position, timer values, repeat mode
 * and launch count from default shared preferences in onCreate and writes them back in onDestroy.
 * Playback goes through a bound SoundPlayerService, while the listener objects built as fields get
 * this activity and call back into its package-private members. Sound, background and wallpaper
 * resources are all found by position, so the raw "sN" and drawable "dN" resources and the
 * sounds_array entries must line up one-to-one. Banner and interstitial ads appear unless the
 * stored "remove_ads" flag is set, and billing is started only while it is false.
 */
package com.renvovo.sounds.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Listener classes in this package read and write the package-private fields directly, so changing
 * a field's type or meaning affects them too.
 */
public class MainActivity extends Activity {

	
	AdRequest adRequest;
	AdView adView;
	
	
	
	/**
	 * Created only in onCreate when ads are not removed and null otherwise; MainBillingListener
	 * checks for null before querying inventory.
	 */
	com.billing.inapp.util.BillingHelper billingHelper;
	
	/**
	 * Mirrors the "remove_ads" preference and decides banner visibility, whether billing is set up
	 * and whether an interstitial is loaded.
	 */
	boolean adsRemoved = false;
    boolean serviceBound = false;
	/**
	 * True for repeat and false for shuffle; passed to the service on every play and saved under
	 * isRepeatKey.
	 */
	boolean playAll = true;
	ImageButton playButton;
	ImageButton shuffleButton;
	private ImageButton openButton;
	private ImageButton forwardButton;
	private ImageButton backwardButton;
	ImageButton timerButton;
	private ImageButton rateButton;
    final long tickMillis = 1000;
	private SeekBar volumeBar;
	AudioManager audioManager;
	private SharedPreferences prefs;
	SoundPlayerService playerService;
	/**
	 * Starts at 1, is incremented and saved on each onDestroy, and the rate dialog is scheduled
	 * only when the stored value is exactly 3 at launch.
	 */
	private int launchNumber = 1;
	/**
	 * Zero-based position into sounds_array, while resource names use soundIndex + 1, so index 0
	 * maps to "s1" and "d1".
	 */
	int soundIndex = 0;
	int soundResId = 0;
	String soundName = "";
	private IntentFilter noisyPhoneFilter;
	private IntentFilter wallpaperFilter;
	private NoisyAndPhoneStateReceiver noisyPhoneReceiver;
	RelativeLayout mainLayout;
	TextView timerView;
	ActivityCountdown timerHelper;
	/**
	 * The hours and minutes are the last chosen timer duration, defaulting to 0 h 20 min, and they
	 * seed the time picker.
	 */
	int hours;
	int minutes;
	TimePickerDialog timerDialog;
	private InterstitialAd interstitialAd;
    /**
     * Calendar.getInstance takes a snapshot at construction, so DAY_OF_MONTH is the day this
     * activity was created, not the day an ad is shown.
     */
    private Calendar calendar = Calendar.getInstance();
	private int seconds;
	/**
	 * startValue is both the default stored day and the smallest day difference that allows
	 * loading an interstitial.
	 */
	private final int startValue = 1;
	private int lastInterstitialDay = startValue;
	/**
	 * Counts next/previous steps since creation. Because it only grows, it can equal the sound
	 * count once, so the interstitial is tried at most once per activity instance.
	 */
	private int playedCount = 0;

    /**
     * Each listener is built once and keeps a reference to this activity; onCreate attaches them
     * to views, receivers, dialogs and the service binding.
     */
    com.billing.inapp.util.OnQueryInventoryFinishedListener inventoryListener = new InventoryQueryListener(this);
    private SeekBar.OnSeekBarChangeListener volumeListener = new VolumeSeekListener(this);
    private BroadcastReceiver wallpaperReceiver = new WallpaperUpdateReceiver(this);
    private View.OnClickListener layoutClickListener = new ContextMenuClickListener(this);
    private View.OnClickListener rateClickListener = new OpenParentsClickListener(this);
    private View.OnClickListener playClickListener = new PlayPauseClickListener(this);
    private View.OnClickListener forwardClickListener = new NextSoundClickListener(this);
    private View.OnClickListener backwardClickListener = new PreviousSoundClickListener(this);
    private View.OnClickListener shuffleClickListener = new RepeatShuffleClickListener(this);
    private View.OnClickListener openClickListener = new SoundPickerClickListener(this);
    private View.OnClickListener timerPickListener = new ShowDialogClickListener(this);
    private View.OnClickListener timerViewListener = new TimerViewClickListener(this);
    private DialogInterface.OnClickListener timerStopListener = new CancelTimerDialogListener(this);
    private TimePickerDialog.OnTimeSetListener timerSetListener = new TimerTimeSetListener(this);
    private ServiceConnection serviceConnection = new PlayerServiceConnection(this);
	
	/**
	 * Uses int arithmetic, e.g. 1 h 20 min gives 3,600,000 + 1,200,000 = 4,800,000 ms.
	 */
	final long toMillis(int hours, int minutes) {
        return hours * 60 * 60 *1000 + minutes*60 * 1000;
    }
	
    /**
     * Copies a raw resource into the named public external directory as resourceName and returns
     * that File. It reads the resource through an android.resource URI built from the package name
     * and numeric id. An IOException is printed and shown as a toast, and the File object is
     * returned either way.
     */
    private File copyResourceToStorage(String resourceName, int resourceId, String directoryName) {
        File folder = Environment.getExternalStoragePublicDirectory(directoryName);
        File existingFile = new File(folder, resourceName);
        Uri sourceUri = Uri.parse(String.format("android.resource://%s/%s", getPackageName(), resourceId));
        ContentResolver contentResolver = getContentResolver();
        AssetFileDescriptor sourceFile = null;
        try {
            sourceFile = contentResolver.openAssetFileDescriptor(sourceUri, "r");
        } catch (FileNotFoundException e) {
        }
        try {
            // The mkdirs result is not checked, so a missing directory shows up as an IOException
            // when the output stream opens.
            folder.mkdirs();

            // Copies in 1 KB chunks until read returns -1, and try-with-resources closes both
            // streams even when a write throws.
            byte[] buffer = new byte[1024];

            try (FileInputStream sourceFileInputStream = sourceFile.createInputStream();
                    FileOutputStream destinationFileOutputStream = new FileOutputStream(existingFile)) {
                int length = sourceFileInputStream.read(buffer);
                while (length != -1) {
                    destinationFileOutputStream.write(buffer, 0, length);
                    length = sourceFileInputStream.read(buffer);
                }
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
            Toast.makeText(getApplicationContext(), ioe.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
        return existingFile;
    }
	
	/**
	 * Pads values below 10 with one zero, so 7 becomes "07" and 12 stays "12"; larger values are
	 * not truncated.
	 */
	private static String padTwoDigits(int time) {
        return time >= 10 ? String.valueOf(time) :
                "0" + String.valueOf(time);
    }
	
	/**
	 * Splits milliseconds into fields, e.g. 3,725,000 ms is 3725 s, giving 1 h, (3725 - 3600) / 60
	 * = 2 min and 5 s, shown as "01:02:05".
	 */
	String formatTime(long millis) {
        int totalSeconds = (int) ((millis) / 1000);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds - hours * 3600) / 60;
        int seconds = totalSeconds - (hours * 3600) - (minutes * 60);

        return new StringBuilder()
                .append(padTwoDigits(hours)).append(":")
                .append(padTwoDigits(minutes)).append(":")
                .append(padTwoDigits(seconds))
                .toString();
    }
	
	/**
	 * Registers the file in the media store with its title, size, mp3 MIME type and ringtone,
	 * alarm and notification flags. It then makes the new row the system default for the given
	 * RingtoneManager type. Any earlier row with the same DATA path is deleted first, so repeated
	 * calls leave one entry per file.
	 */
	private void setAsSound(String musicName, File file, boolean isRingtone, boolean isAlarm,
                                boolean isNotification, int ringtoneManager) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, musicName);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, SoundConstants.mp3MimeType);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
        values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?",
                new String[] { file.getAbsolutePath() });

        Uri newUri = getContentResolver().insert(uri, values);

        // ringtoneManager holds one of the RingtoneManager.TYPE_ constants, not a manager
        // instance.
        RingtoneManager.setActualDefaultRingtoneUri(MainActivity.this, ringtoneManager,
                newUri);

        // Only alarms have their own message; ringtone and notification both use the ringtone
        // text.
        if(isAlarm) {
            Toast.makeText(getApplicationContext(), "\"" + musicName + "\"" + getResources().getString(StringIds.set_as_alarm_text), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "\"" + musicName + "\"" + getResources().getString(StringIds.set_as_ringtone_text), Toast.LENGTH_LONG).show();
        }

    }
	
    /**
     * Runs on every resume, so a change to the stored "remove_ads" flag made while this screen was
     * away takes effect when the user returns. INVISIBLE keeps the banner's layout space.
     */
    final void refreshAdsState() {
        adsRemoved = prefs.getBoolean("remove_ads", false);
        adView.setVisibility(adsRemoved ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Sets drawable "dN" (N = soundIndex + 1) as the system wallpaper after suggesting the current
     * display size as its dimensions. Only IOException is caught and reported by toast.
     */
    private void setWallpaper() {
        WallpaperManager wallpaperManager = WallpaperManager
                .getInstance(MainActivity.this);
        int imageId = getResources().getIdentifier("d" + (soundIndex + 1),
                "drawable", getPackageName());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        Log.d("debug", "widthPixels X heightPixels : " + widthPixels + "X"
                + heightPixels);
        try {
            wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
            wallpaperManager.setResource(imageId);
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), getResources().getString(StringIds.set_as_wallpaper_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Needs mounted external storage, or it only shows a toast. The current sound name becomes the
     * file name with the mp3 extension and the media title, and the file goes into the public
     * alarms directory.
     */
    private void setAsAlarm() {
        String stateExt = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(stateExt)) {
            soundName = getResources().getStringArray(ArrayIds.sounds_array)[soundIndex];
            File file = copyResourceToStorage(soundName + SoundConstants.dotSeparator + SoundConstants.mp3Extension, soundResId,
                    Environment.DIRECTORY_ALARMS);
            setAsSound(soundName, file, false, true, false, RingtoneManager.TYPE_ALARM);
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(StringIds.set_as_sdcard_text), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same steps as setAsAlarm, but the file goes into the ringtones directory and is flagged as a
     * ringtone.
     */
    private void setAsRingtone() {
        String stateExt = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(stateExt)) {
            soundName = getResources().getStringArray(ArrayIds.sounds_array)[soundIndex];
            File file = copyResourceToStorage(soundName + SoundConstants.dotSeparator + SoundConstants.mp3Extension, soundResId,
                    Environment.DIRECTORY_RINGTONES);
            setAsSound(soundName, file, true, false, false, RingtoneManager.TYPE_RINGTONE);
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(StringIds.set_as_sdcard_text), Toast.LENGTH_LONG)
                    .show();
        }
    }
    
    /**
     * Same steps as setAsAlarm, but the file goes into the notifications directory and is flagged
     * as a notification.
     */
    private void setAsNotification() {
        String stateExt = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(stateExt)) {
            soundName = getResources().getStringArray(ArrayIds.sounds_array)[soundIndex];
            File file = copyResourceToStorage(soundName+ SoundConstants.dotSeparator + SoundConstants.mp3Extension, soundResId,
                    Environment.DIRECTORY_NOTIFICATIONS);
            setAsSound(soundName, file, false, false, true , RingtoneManager.TYPE_NOTIFICATION);
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(StringIds.set_as_sdcard_text), Toast.LENGTH_LONG)
                    .show();
        }
    }

    final void openParents() {
        startActivity(new Intent(this, ParentsActivity.class));
    }

    /**
     * Moves to the next sound and wraps from the last index to 0. It then refreshes the title, the
     * background and, when play_all is off, the name in timerView. The service plays the new index
     * only if it is bound and already playing, so a paused player just changes the selection.
     * Every step also requests a fresh banner.
     */
    final void nextSound() {
        adView.loadAd(adRequest);
        soundIndex++;
        if (soundIndex >= getResources().getStringArray(ArrayIds.sounds_array).length) {
            soundIndex = 0;
        }
        soundResId = getResources().getIdentifier("s" + (soundIndex + 1),
                "raw", getPackageName());
        soundName = getResources().getStringArray(ArrayIds.sounds_array)[soundIndex];
        setTitle(soundName);
        if(! getResources().getBoolean(BooleanIds.play_all)) {
            timerView.setText(soundName);
        }
        mainLayout.setBackgroundResource(getResources().getIdentifier(
                "d" + (soundIndex + 1), "drawable", getPackageName()));
        if (serviceBound && playerService.isPlaying()) {
            playerService.play(soundIndex, playAll);
        }
        // With 10 sounds, the tenth step in either direction triggers showInterstitial, because
        // nextSound and previousSound share this counter.
        playedCount++;
        if(playedCount == getResources().getStringArray(ArrayIds.sounds_array).length) {
            showInterstitial();
        }
    }
    
    /**
     * Mirror of nextSound: index 0 wraps to the last position, so with 10 sounds 0 goes to 9.
     */
    final void previousSound() {
        adView.loadAd(adRequest);
        soundIndex--;
        if (soundIndex < 0) {
            soundIndex = getResources().getStringArray(ArrayIds.sounds_array).length - 1;
        }
        soundResId = getResources().getIdentifier("s" + (soundIndex + 1),
                "raw", getPackageName());
        soundName = getResources().getStringArray(ArrayIds.sounds_array)[soundIndex];
        setTitle(soundName);
        if(! getResources().getBoolean(BooleanIds.play_all)) {
            timerView.setText(soundName);
        }
        mainLayout.setBackgroundResource(getResources().getIdentifier(
                "d" + (soundIndex + 1), "drawable", getPackageName()));

        if (serviceBound && playerService.isPlaying()) {
            playerService.play(soundIndex, playAll);
        }
        playedCount++;
        if(playedCount == getResources().getStringArray(ArrayIds.sounds_array).length) {
            showInterstitial();
        }
    }

    /**
     * Builds HH:MM:SS from the hours, minutes and seconds fields directly, unlike formatTime,
     * which works from a millisecond count.
     */
    final void updateTimerText() {
        timerView.setText(new StringBuilder()
                .append(padTwoDigits(hours))
                .append(":").append(padTwoDigits(minutes))
                .append(":").append(padTwoDigits(seconds)));

    }
    
    /**
     * commit writes to storage synchronously before returning.
     */
    void saveAdsRemoved() {
        prefs.edit().putBoolean("remove_ads", adsRemoved).commit();
    }

	public void showError(String message) {
		showMessage("Error: " + message);
	}
	
	boolean verifyPurchase(com.billing.inapp.util.Purchase purchase) {
		return true;
	}
	
	/**
	 * Does nothing unless the interstitial finished loading, which onCreate requests only on a new
	 * day with ads not removed. When the ad is shown, today's day of month is stored, so a later
	 * launch on the same day skips loading.
	 */
	public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
        	lastInterstitialDay = calendar.get(Calendar.DAY_OF_MONTH);
            prefs.edit().putInt("LAST_SHOW_INTERESTIAL", lastInterstitialDay).commit();
            interstitialAd.show();
        }
    }
	
	public void showMessage(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        bld.create().show();
    }

    /**
     * Yes is handled by RateMarketClickListener, and No just dismisses.
     */
    public void showRateDialog() {
        new AlertDialog.Builder(MainActivity.this).setTitle(
                StringIds.rate_dialog_title).setMessage(
                StringIds.rate_dialog_text).setNegativeButton(
                android.R.string.no, null).setPositiveButton(
                android.R.string.yes, new RateMarketClickListener(this)).create().show();
    }

    /**
     * The superclass back handling is not called; leaving is up to ExitDialogClickListener when
     * the user confirms.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(MainActivity.this)
                .setTitle(StringIds.exit_dialog_title)
                .setMessage(StringIds.exit_dialog_text)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new ExitDialogClickListener(this))
                .create().show();
    }

    /**
     * Handles the long-press menu registered on mainLayout. Handled ids return true, and others
     * return the superclass result.
     */
    @Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.context_menu_alarm) {
            setAsAlarm();
        } else if (item.getItemId() == ViewIds.context_menu_ringtone) {
            setAsRingtone();
        } else if (item.getItemId() == ViewIds.context_menu_notification) {
            setAsNotification();
        } else {
            return super.onContextItemSelected(item);
        }
        return true;

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {


        // Requested before super.onCreate and setContentView so the layout inflates in the chosen
        // orientation, and anything other than portrait_only forces landscape.
        if(getResources().getBoolean(BooleanIds.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.main);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Restores what onDestroy saved; first-run defaults give a 20-minute timer, the first
		// sound and launch number 1.
		minutes = prefs.getInt(SoundConstants.timerMinuteKey,
                20);
        hours = prefs.getInt(SoundConstants.timerHourKey, 0);
        soundIndex = prefs.getInt(SoundConstants.soundPositionKey,
                0);
        launchNumber = prefs.getInt(
                SoundConstants.launchNumberKey, 1);
        // On first run, the repeat mode follows the play_all resource.
        playAll = prefs.getBoolean(SoundConstants.isRepeatKey, getResources().getBoolean(BooleanIds.play_all));

        adsRemoved = prefs.getBoolean("remove_ads", false);
		lastInterstitialDay = prefs.getInt("LAST_SHOW_INTERESTIAL", startValue);

        // MainBillingListener queries inventory once setup succeeds, and that result can set the
        // flag.
        if (!adsRemoved) {
			String base64EncodedPublicKey = getResources().getString(StringIds.b6_4EPK);
			billingHelper = new com.billing.inapp.util.BillingHelper(this, base64EncodedPublicKey);
			billingHelper.startSetup(new MainBillingListener(this));
		}

        // getIdentifier resolves by name and returns 0 when no matching raw resource exists.
        soundResId = getResources().getIdentifier("s" + (soundIndex + 1),
                "raw", getPackageName());
        // One request object is reused for the banner, for every next/previous step and for the
        // interstitial.
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(SoundConstants.testDeviceId4).build();

        adView = (AdView) this.findViewById(ViewIds.adView);
        adView.setVisibility(adsRemoved ? View.INVISIBLE : View.VISIBLE);
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(StringIds.adInterstetialId));

		// Loads only when today's day of month differs from the stored one. For example, stored 5
		// and today 6 gives |6 - 5| = 1 ≥ 1. On the same day the difference is 0, so nothing loads
		// and showInterstitial later finds no ad.
		if (Math.abs(calendar.get(Calendar.DAY_OF_MONTH) - lastInterstitialDay) >= startValue) {
			if(! adsRemoved) {
				interstitialAd.loadAd(adRequest);
			}
    	}



        e_2.a(this);

        // On the third launch, RateDialogRunnable is posted to run 2.5 s later.
        if(launchNumber == 3) {
            new Handler().postDelayed(new RateDialogRunnable(this), 2500L);}
        
        playButton = (ImageButton) findViewById(ViewIds.button_play);
        playButton.setOnClickListener(playClickListener);
        shuffleButton = (ImageButton) findViewById(ViewIds.button_shuffle);
        shuffleButton.setOnClickListener(shuffleClickListener);
        // Shows the repeat icon in repeat mode and the shuffle icon otherwise. The shuffle button
        // is hidden entirely, and the timer button made invisible, when the play_all resource is
        // false.
        if(playAll) {
            shuffleButton.setBackgroundResource(DrawableIds.repeat64_);
        } else {
            shuffleButton.setBackgroundResource(DrawableIds.shuffle64_);
        }
        shuffleButton.setVisibility(getResources().getBoolean(BooleanIds.play_all) ? View.VISIBLE: View.GONE);
        openButton = (ImageButton) findViewById(ViewIds.button_open);
        openButton.setOnClickListener(openClickListener);
        forwardButton = (ImageButton) findViewById(ViewIds.button_forward);
        forwardButton.setOnClickListener(forwardClickListener);
        backwardButton = (ImageButton) findViewById(ViewIds.button_backward);
        backwardButton.setOnClickListener(backwardClickListener);
        timerButton = (ImageButton) findViewById(ViewIds.pick_timer);
        timerButton.setOnClickListener(timerPickListener);
        timerButton.setVisibility(! getResources().getBoolean(BooleanIds.play_all) ? View.INVISIBLE: View.VISIBLE);
        rateButton = (ImageButton) findViewById(ViewIds.rate_button1);
        rateButton.setOnClickListener(rateClickListener);
        // The bar uses the device's music-stream range and starts at the current level.
        volumeBar = (SeekBar) findViewById(ViewIds.seekingBar_volume);
        volumeBar.setMax(audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnSeekBarChangeListener(volumeListener);
        timerView = (TextView) findViewById(ViewIds.timer_view);
        // With play_all on, timerView shows the timer state and responds to taps; otherwise it
        // shows the current sound name, which nextSound and previousSound keep in sync.
        if(getResources().getBoolean(BooleanIds.play_all)) {
            timerView.setText(StringIds.text_timer_off);
            timerView.setOnClickListener(timerViewListener);
        } else {
            timerView.setText(getResources().getStringArray(ArrayIds.sounds_array)[soundIndex]);
        }
        mainLayout = (RelativeLayout) findViewById(ViewIds.main_layout);
        mainLayout.setBackgroundResource(getResources().getIdentifier(
                "d" + (soundIndex + 1), "drawable", getPackageName()));
        // mainLayout carries both a touch and a click listener and is registered for the context
        // menu that onContextItemSelected handles.
        mainLayout.setOnTouchListener(new ControlListener(this));
        mainLayout.setOnClickListener(layoutClickListener);
        registerForContextMenu(mainLayout);
        // Both receivers registered here are unregistered in onDestroy.
        wallpaperFilter = new IntentFilter("com.remind4u2.office.workout.exercises.WALLPAPER_UPDATE_EVENT");
        wallpaperFilter.setPriority(5);
		registerReceiver(wallpaperReceiver, wallpaperFilter);
		noisyPhoneFilter = new IntentFilter();
		noisyPhoneFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		// One receiver takes both audio-becoming-noisy and phone-state broadcasts, and its
		// phoneListener is detached in onDestroy.
		noisyPhoneFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		noisyPhoneReceiver = new NoisyAndPhoneStateReceiver(this);
		registerReceiver(noisyPhoneReceiver, noisyPhoneFilter);
        // BIND_AUTO_CREATE creates the service if it is not running, and onDestroy releases the
        // binding when serviceBound is set.
        bindService(new Intent(MainActivity.this, SoundPlayerService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
        if (serviceBound && playerService.isPlaying() && getResources().getBoolean(BooleanIds.play_all)) {
            playButton.setBackgroundResource(DrawableIds.pause64_);
        }
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		getMenuInflater().inflate(MenuIds.context_menu, menu);
	}
	/**
	 * Builds only dialog id 0, the timer picker, and returns null for any other id. The picker
	 * opens on the stored hours and minutes in 24-hour mode. Its positive button is handled by the
	 * dialog itself and its negative button by timerStopListener.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			timerDialog = new TimerPickerDialog(MainActivity.this,
                    timerSetListener, hours,
                    minutes, true);
			timerDialog.setTitle(StringIds.set_timer);
            timerDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(StringIds.button_start_timer),
                    timerDialog);
			timerDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(StringIds.button_stop_timer), timerStopListener);
			timerDialog.setCanceledOnTouchOutside(true);
			dialog = timerDialog;
			break;
		default:
			dialog = null;
		}
		return dialog;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuIds.main_menu, menu);
		return true;
	}

	/**
	 * Saves each value with its own commit, then stops and unbinds the player if bound and
	 * unregisters both receivers. launchNumber is incremented only while non-negative, so a
	 * negative stored value never changes.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
		if(launchNumber >= 0) {
			launchNumber++;
		}
        prefs.edit().putInt(SoundConstants.timerMinuteKey, minutes)
                .commit();
        prefs.edit().putInt(SoundConstants.timerHourKey, hours)
                .commit();
        prefs.edit().putInt(SoundConstants.soundPositionKey, soundIndex)
        .commit();
        prefs.edit().putInt(SoundConstants.launchNumberKey, launchNumber)
	        .commit();
        prefs.edit().putBoolean(SoundConstants.isRepeatKey, playAll)
        .commit();
        prefs.edit().putInt("LAST_SHOW_INTERESTIAL",lastInterstitialDay).commit();
        if(serviceBound) {
            playerService.stop();
            this.unbindService(serviceConnection);
            serviceBound = false;
        }
        // Clearing the drawable callback drops its reference back to the view being torn down.
        if (mainLayout.getBackground() != null) {
            mainLayout.getBackground().setCallback(null);
        }
        mainLayout.removeAllViews();
		unregisterReceiver(wallpaperReceiver);
        unregisterReceiver(noisyPhoneReceiver);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(noisyPhoneReceiver.phoneListener, PhoneStateListener.LISTEN_NONE);
	}
	/**
	 * The timer item reuses timerButton's listener through performClick, and the rate item appends
	 * the package name to the market link resource.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.menu_for_parents) {
			openParents();
		} else if (item.getItemId() == ViewIds.menu_alarm) {
			setAsAlarm();
		} else if (item.getItemId() == ViewIds.menu_ringtone) {
			setAsRingtone();
		} else if (item.getItemId() == ViewIds.menu_wallpaper) {
			setWallpaper();
		} else if(item.getItemId() == ViewIds.menu_timer) {
            timerButton.performClick();
        } else if (item.getItemId() == ViewIds.menu_more_apps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(StringIds.market_all_apps_link)));
            startActivity(intent);
        } else if(item.getItemId() == ViewIds.menu_rateus) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(StringIds.market_rate_link) + getPackageName()));
            startActivity(intent);
        } else {
            return super.onOptionsItemSelected(item);
		}
        return true;
	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		refreshAdsState();
	}
}
