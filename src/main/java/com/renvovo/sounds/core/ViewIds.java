/*
 * Integer identifiers for the views and menu items in the app's layouts and menus, plus named
 * attribute values, each under its resource name.
 */
package com.renvovo.sounds.core;

public final class ViewIds {

    /**
     * Banner ad views for the main and web screens, and the holder that contains them.
     */
    public static final int adView = 0x7f0c0026;
    public static final int adViewWeb = 0x7f0c0033;
    public static final int ad_holder = 0x7f0c0020;
    public static final int adjust_height = 0x7f0c0000;
    public static final int adjust_width = 0x7f0c0001;
    public static final int book_now = 0x7f0c0010;
    /**
     * Buttons of the playback bar: backward, forward, open, play and shuffle, grouped in
     * button_holder.
     */
    public static final int button_backward = 0x7f0c0021;
    public static final int button_forward = 0x7f0c0025;
    public static final int button_holder = 0x7f0c001e;
    public static final int button_open = 0x7f0c0022;
    public static final int button_play = 0x7f0c0023;
    public static final int button_rate = 0x7f0c0030;
    /**
     * Shop buttons for buying ad removal and for restoring a purchase, with their holders.
     */
    public static final int button_shop_buy_removeads = 0x7f0c002b;
    public static final int button_shop_restore = 0x7f0c002c;
    public static final int button_shuffle = 0x7f0c0024;
    public static final int button_try_more = 0x7f0c0031;
    public static final int buttons_purchase_holder = 0x7f0c002a;
    public static final int buttons_purchase_holder2 = 0x7f0c002f;
    public static final int buyButton = 0x7f0c000c;
    public static final int buy_now = 0x7f0c0011;
    public static final int buy_with_google = 0x7f0c0012;
    public static final int classic = 0x7f0c0014;
    /**
     * Context menu items for using a sound as ringtone, alarm or notification.
     */
    public static final int context_menu_alarm = 0x7f0c0035;
    public static final int context_menu_notification = 0x7f0c0036;
    public static final int context_menu_ringtone = 0x7f0c0034;
    public static final int donate_with_google = 0x7f0c0013;
    public static final int grayscale = 0x7f0c0015;
    public static final int holo_dark = 0x7f0c0007;
    public static final int holo_light = 0x7f0c0008;
    /**
     * Root layouts of the home and main screens.
     */
    public static final int home_layout = 0x7f0c0019;
    public static final int hybrid = 0x7f0c0003;
    public static final int main_layout = 0x7f0c0018;
    public static final int match_parent = 0x7f0c000e;
    /**
     * Options menu items for the alarm, parents page, more apps, rating, ringtone, timer and
     * wallpaper.
     */
    public static final int menu_alarm = 0x7f0c003c;
    public static final int menu_for_parents = 0x7f0c0037;
    public static final int menu_more_apps = 0x7f0c0039;
    public static final int menu_rateus = 0x7f0c003a;
    public static final int menu_ringtone = 0x7f0c003b;
    public static final int menu_timer = 0x7f0c0038;
    public static final int menu_wallpaper = 0x7f0c003d;
    public static final int monochrome = 0x7f0c0016;
    public static final int none = 0x7f0c0002;
    public static final int normal = 0x7f0c0004;
    /**
     * Root of the parents screen and the text views it holds.
     */
    public static final int parents_layout = 0x7f0c0027;
    /**
     * View that opens the timer picker.
     */
    public static final int pick_timer = 0x7f0c001a;
    public static final int production = 0x7f0c0009;
    public static final int rate_button1 = 0x7f0c001c;
    public static final int remove_ads_textview = 0x7f0c0029;
    public static final int sandbox = 0x7f0c000a;
    public static final int satellite = 0x7f0c0005;
    /**
     * Volume seek bar and the holder it sits in.
     */
    public static final int seekingBar_volume = 0x7f0c001f;
    public static final int selectionDetails = 0x7f0c000d;
    public static final int slide = 0x7f0c0017;
    public static final int strict_sandbox = 0x7f0c000b;
    public static final int terrain = 0x7f0c0006;
    public static final int text_holder = 0x7f0c0028;
    public static final int text_holder2 = 0x7f0c002d;
    public static final int text_view2 = 0x7f0c002e;
    /**
     * Label that shows the timer state or the sound name.
     */
    public static final int timer_view = 0x7f0c001b;
    public static final int volume_holder = 0x7f0c001d;
    /**
     * Web view of the web layout.
     */
    public static final int webView1 = 0x7f0c0032;
    public static final int wrap_content = 0x7f0c000f;
}
