/*
 * Tests the parents screen as reached from MainActivity. openParents launches the main screen,
 * runs an opener, checks that the next started activity targets ParentsActivity and builds it from
 * that very intent, then drains the looper so that work posted during setup runs. Under
 * Robolectric the purchase ends in an error dialog and restore finds nothing, so remove_ads stays
 * false throughout.
 */
package com.renvovo.sounds.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ParentsActivityTest {

  /**
   * Kept in a field so a test can pause and resume the main screen after opening the parents
   * screen.
   */
  private ActivityController<MainActivity> main;

  private ParentsActivity openParents(Runnable opener) {
    main = Host.launch();
    opener.run();
    Intent intent = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(ParentsActivity.class.getName(), intent.getComponent().getClassName());
    ParentsActivity parents = Robolectric.buildActivity(ParentsActivity.class, intent).setup().get();
    Host.idle();
    return parents;
  }

  private static boolean adsRemovedSaved(ParentsActivity parents) {
    // The default is true, so a false result proves that remove_ads was stored as false, not
    // merely left unset.
    return PreferenceManager.getDefaultSharedPreferences(parents).getBoolean("remove_ads", true);
  }

  @Test
  public void forParentsOpensTheScreenWithAdsNotRemoved() {
    // Opened from the menu, the screen shows the purchase offer, billing reports ready, and
    // remove_ads is stored as false.
    ParentsActivity parents = openParents(() -> shadowOf(main.get()).clickMenuItem(ViewIds.menu_for_parents));
    assertEquals("Remove the ads from the app with one purchase.",
        ((TextView) parents.findViewById(ViewIds.remove_ads_textview)).getText().toString());
    assertTrue(parents.billingReady);
    assertFalse(adsRemovedSaved(parents));
  }

  @Test
  public void buyEndsInTheErrorDialogAndEnablesTheButtonsAgain() {
    // rate_button1 on the main screen also leads to ParentsActivity.
    ParentsActivity parents = openParents(() -> main.get().findViewById(ViewIds.rate_button1).performClick());
    View buy = parents.findViewById(ViewIds.button_shop_buy_removeads);
    buy.performClick();
    // The buy button is disabled at once; after the looper drains, the purchase has failed with an
    // error dialog, both buttons are enabled again and remove_ads is still false.
    assertFalse(buy.isEnabled());
    Host.idle();
    AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(error).getMessage().toString().startsWith("Error: Error purchasing: "));
    assertTrue(buy.isEnabled());
    assertTrue(parents.findViewById(ViewIds.button_shop_restore).isEnabled());
    assertFalse(adsRemovedSaved(parents));
  }

  @Test
  public void restoreFindsNothingAndTheBannerStays() {
    ParentsActivity parents = openParents(() -> shadowOf(main.get()).clickMenuItem(ViewIds.menu_for_parents));
    // The main screen is paused before restore and resumed after it, so its resume sees whatever
    // restore saved; the banner stays visible.
    main.pause();
    parents.findViewById(ViewIds.button_shop_restore).performClick();
    Host.idle();
    assertFalse(adsRemovedSaved(parents));
    assertEquals("Remove the ads from the app with one purchase.",
        ((TextView) parents.findViewById(ViewIds.remove_ads_textview)).getText().toString());
    main.resume();
    assertEquals(View.VISIBLE, main.get().adView.getVisibility());
  }
}
