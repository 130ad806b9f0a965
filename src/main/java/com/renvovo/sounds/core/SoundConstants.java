/*
 * Shared string keys, page names, store and mp3 values, and the ad test device set used across the
 * app. googlePlayName must match the store_market text exactly, because ExitDialogClickListener
 * compares the two strings with equals.
 */
package com.renvovo.sounds.core;

import com.google.ads.AdRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SoundConstants {

  /**
   * Key strings for timer, sound, volume, ringtone, tab and launch values, plus form state
   * markers.
   */
  public static String packSoundNumberKey = "PACK_SOUND_NUMBER";
  public static String howtoPage = "howto";
  public static String howto1Page = "howto1";
  public static String howto2Page = "howto2";
  public static String howto3Page = "howto3";
  public static String howto4Page = "howto4";
  public static String leadboltFormKey = "leadbolt_form";
  public static String filledValue = "filled";
  public static String notFilledValue = "not_filled";
  /**
   * WallpaperUpdateReceiver reads this key from broadcast extras as the int index of the
   * wallpaper.
   */
  public static String wallpaperPositionKey = "WALLPAPER_POSITION";
  public static String timerMinuteKey = "TIMER_MINUTE";
  public static String timerHourKey = "TIMER_HOUR";
  public static String isRepeatKey = "IS_REPEAT";
  public static String soundPositionKey = "SOUND_POSITION";
  public static String launchNumberKey = "LAUNCH_NUMBER";
  public static String soundVolumeKey = "SOUND_VOLUME";
  public static String textOnKey = "TEXT_ON";
  public static String ringtonePositionKey = "RINGTONE_POSITION";
  public static String tabPositionKey = "TAB_POSITION";
  //google play name
  public static String googlePlayName = "Google Play";
  /**
   * Pieces for building and typing mp3 files: a base name plus dotSeparator plus mp3Extension
   * gives "name.mp3", and mp3MimeType is the matching type string.
   */
  public static String dotSeparator = ".";
  public static String mp3Extension = "mp3";
  public static String mp3MimeType = "audio/mp3";
  //test devices id
  public static String testDeviceId1 = "0D594134502B403957F631240C0C548B";
  public static String testDeviceId2 = "1243EEAE5EFCE6959F88599413241256";
  public static String testDeviceId3 = "B64767B4A3FC3002DF59DF4D996AD4CC";
  public static String testDeviceId4 = "9CAB91BD3D5EBDA256103D54DCD788C0";
  /**
   * The ad library's emulator constant, included in the set with the device IDs.
   */
  public static String testEmulatorId = AdRequest.TEST_EMULATOR;
  /**
   * Built once when the class loads, from the four device ID strings and the emulator constant.
   * Reassigning one of the ID fields later does not change what the set contains.
   */
  public static Set testDeviceIds = new HashSet(Arrays.asList(testDeviceId1, testDeviceId2, testEmulatorId, testDeviceId3, testDeviceId4));

}
