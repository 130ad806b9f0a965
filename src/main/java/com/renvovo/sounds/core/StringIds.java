/*
 * Integer identifiers for the app's string resources. The listeners pass them to getString,
 * setText and setTitle.
 */
package com.renvovo.sounds.core;

public final class StringIds {

	/**
	 * Labels for the accept and decline choices. accept pairs with decline further down.
	 */
	public static final int accept = 0x7f060002;
	/**
	 * Ad identifier strings for the interstitial and the ad unit.
	 */
	public static final int adInterstetialId = 0x7f060027;
	public static final int adUnitId = 0x7f060026;
	public static final int app_name = 0x7f06005a;
	public static final int b6_4EPK = 0x7f060059;
	/**
	 * Button labels for the info pages, the rate and suggest actions, and the ad-removal shop with
	 * its buy, subscribe and restore actions.
	 */
	public static final int button_even_more_app = 0x7f060039;
	public static final int button_get_ringtone = 0x7f06003a;
	public static final int button_howtobreath = 0x7f060033;
	public static final int button_howtomusictherapy = 0x7f060034;
	public static final int button_howtorelax = 0x7f060032;
	public static final int button_howtosleep = 0x7f060031;
	public static final int button_rate = 0x7f060037;
	public static final int button_shop_buy_removeads = 0x7f06002b;
	public static final int button_shop_restore = 0x7f06002d;
	public static final int button_shop_subscribe_removeads = 0x7f06002c;
	/**
	 * Labels for the buttons that start and stop the sleep timer.
	 */
	public static final int button_start_timer = 0x7f06004c;
	public static final int button_stop_timer = 0x7f06004d;
	public static final int button_suggest = 0x7f060036;
	public static final int button_try_more = 0x7f060038;
	public static final int chooserTitle = 0x7f06003b;
	/**
	 * Texts for Google Play services and Android Wear prompts: enable, install, update, sign-in,
	 * network and unsupported cases.
	 */
	public static final int common_android_wear_notification_needs_update_text = 0x7f060009;
	public static final int common_android_wear_update_text = 0x7f060016;
	public static final int common_android_wear_update_title = 0x7f060014;
	public static final int common_google_play_services_enable_button = 0x7f060012;
	public static final int common_google_play_services_enable_text = 0x7f060011;
	public static final int common_google_play_services_enable_title = 0x7f060010;
	public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f06000b;
	public static final int common_google_play_services_install_button = 0x7f06000f;
	public static final int common_google_play_services_install_text_phone = 0x7f06000d;
	public static final int common_google_play_services_install_text_tablet = 0x7f06000e;
	public static final int common_google_play_services_install_title = 0x7f06000c;
	public static final int common_google_play_services_invalid_account_text = 0x7f06001a;
	public static final int common_google_play_services_invalid_account_title = 0x7f060019;
	public static final int common_google_play_services_needs_enabling_title = 0x7f06000a;
	public static final int common_google_play_services_network_error_text = 0x7f060018;
	public static final int common_google_play_services_network_error_title = 0x7f060017;
	public static final int common_google_play_services_notification_needs_installation_title = 0x7f060007;
	public static final int common_google_play_services_notification_needs_update_title = 0x7f060008;
	public static final int common_google_play_services_notification_ticker = 0x7f060006;
	public static final int common_google_play_services_sign_in_failed_text = 0x7f060024;
	public static final int common_google_play_services_sign_in_failed_title = 0x7f060023;
	public static final int common_google_play_services_unknown_issue = 0x7f06001b;
	public static final int common_google_play_services_unsupported_text = 0x7f06001d;
	public static final int common_google_play_services_unsupported_title = 0x7f06001c;
	public static final int common_google_play_services_update_button = 0x7f06001e;
	public static final int common_google_play_services_update_text = 0x7f060015;
	public static final int common_google_play_services_update_title = 0x7f060013;
	public static final int common_open_on_phone = 0x7f060021;
	public static final int common_signin_button_text = 0x7f06001f;
	public static final int common_signin_button_text_long = 0x7f060020;
	public static final int commono_google_play_services_api_unavailable_text = 0x7f060022;
	/**
	 * Titles and messages for the calendar and picture prompts.
	 */
	public static final int create_calendar_message = 0x7f060005;
	public static final int create_calendar_title = 0x7f060004;
	public static final int decline = 0x7f060003;
	/**
	 * Title and body text for the exit dialog.
	 */
	public static final int exit_dialog_text = 0x7f06003d;
	public static final int exit_dialog_title = 0x7f06003e;
	public static final int help_us_main_text = 0x7f06003c;
	public static final int howto_main_text = 0x7f060035;
	/**
	 * RateMarketClickListener appends the package name to market_rate_link before opening it.
	 * market_all_apps_link is the store link for all apps.
	 */
	public static final int market_all_apps_link = 0x7f060029;
	public static final int market_rate_link = 0x7f060028;
	/**
	 * Main and secondary texts for the parents page, including its done state.
	 */
	public static final int parents_main_text = 0x7f06002e;
	public static final int parents_main_text_done = 0x7f06002f;
	public static final int parents_second_text = 0x7f060030;
	/**
	 * Title and body text for the rate dialog.
	 */
	public static final int rate_dialog_text = 0x7f06003f;
	public static final int rate_dialog_title = 0x7f060040;
	/**
	 * Texts for setting a sound as alarm, ringtone or notification, or saving it to the SD card,
	 * plus the error text for a failed wallpaper.
	 */
	public static final int set_as_alarm_text = 0x7f060041;
	public static final int set_as_notification_text = 0x7f060043;
	public static final int set_as_ringtone_text = 0x7f060042;
	public static final int set_as_sdcard_text = 0x7f060044;
	public static final int set_as_wallpaper_error = 0x7f06005e;
	/**
	 * RepeatShuffleClickListener shows set_shuffle when playAll turns off and set_repeat when it
	 * turns on.
	 */
	public static final int set_repeat = 0x7f060045;
	public static final int set_shuffle = 0x7f060046;
	/**
	 * TimerTimeSetListener puts set_timer as the timer dialog title after a time is picked.
	 */
	public static final int set_timer = 0x7f06004b;
	/**
	 * Labels for sound on and off.
	 */
	public static final int sound_off = 0x7f06004a;
	public static final int sound_on = 0x7f060049;
	/**
	 * ExitDialogClickListener compares this string with SoundConstants.googlePlayName, so its text
	 * decides whether the exit path calls e_2.
	 */
	public static final int store_market = 0x7f06002a;
	public static final int store_picture_message = 0x7f060001;
	public static final int store_picture_title = 0x7f060000;
	/**
	 * Labels for text on and off.
	 */
	public static final int text_off = 0x7f060048;
	public static final int text_on = 0x7f060047;
	/**
	 * CancelTimerDialogListener shows this text when it cancels the countdown.
	 */
	public static final int text_timer_off = 0x7f06005f;
	/**
	 * Titles for the options and context menu entries.
	 */
	public static final int title_menu_alarm = 0x7f060056;
	public static final int title_menu_games = 0x7f060054;
	public static final int title_menu_helpus = 0x7f06004f;
	public static final int title_menu_howto = 0x7f06004e;
	public static final int title_menu_more_apps = 0x7f060052;
	public static final int title_menu_notification = 0x7f060058;
	public static final int title_menu_parents = 0x7f06005b;
	public static final int title_menu_rateus = 0x7f060053;
	public static final int title_menu_remove_ads = 0x7f060051;
	public static final int title_menu_ringtone = 0x7f060057;
	public static final int title_menu_ringtone_market = 0x7f060055;
	public static final int title_menu_ringtones = 0x7f06005c;
	public static final int title_menu_timer = 0x7f060050;
	public static final int title_menu_wallpaper = 0x7f06005d;
	public static final int wallet_buy_button_place_holder = 0x7f060025;
}
