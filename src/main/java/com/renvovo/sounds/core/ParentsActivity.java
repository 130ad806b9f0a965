/*
 * Reads the saved remove_ads flag from default preferences, starts billing setup, wires the buy
 * and restore buttons and shows the text for the flag. Each listener object is built with this
 * activity, which gives it the package-level fields and helpers: saveAdsRemoved writes adsRemoved
 * back under the same key, updateUi picks the text and setBusy toggles both buttons together.
 */
package com.renvovo.sounds.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * The "for parents" screen: buys or restores remove_ads.
 */
public class ParentsActivity extends Activity {

	com.billing.inapp.util.BillingHelper billingHelper;
	/**
	 * Mirrors the "remove_ads" preference: read in onCreate, written by saveAdsRemoved and used by
	 * updateUi to choose the text.
	 */
	boolean adsRemoved = false;
	/**
	 * Starts false; ParentsActivityTest expects it to be true once setup has run and the main
	 * looper has been drained.
	 */
	boolean billingReady = false;
	/**
	 * Created with the object, before onCreate runs, so they already exist when billingHelper is
	 * made; each holds this activity.
	 */
	com.billing.inapp.util.OnQueryInventoryFinishedListener inventoryListener = new InventoryListener(this);
	com.billing.inapp.util.OnPurchaseFinishedListener purchaseFinishedListener = new PurchaseFinishedListener(this);
	private SharedPreferences prefs;
	private Button buyButton;
	private Button restoreButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.parents);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to false, so a fresh install shows the purchase offer.
		adsRemoved = prefs.getBoolean("remove_ads", false);
		// The helper gets this activity and a string resource, and setup begins at once with a
		// listener that also holds this activity.
		billingHelper = new com.billing.inapp.util.BillingHelper(this, getResources().getString(StringIds.b6_4EPK));
		billingHelper.startSetup(new ParentsBillingListener(this));
		buyButton = (Button) findViewById(ViewIds.button_shop_buy_removeads);
		buyButton.setOnClickListener(new PurchaseClickListener(this));
		restoreButton = (Button) findViewById(ViewIds.button_shop_restore);
		restoreButton.setOnClickListener(new RestoreClickListener(this));
		// Runs after adsRemoved has been read, so the first text shown matches the stored flag.
		updateUi();
	}

	void saveAdsRemoved() {
		// commit() writes synchronously; MainActivityTest shows that this same key hides the main
		// screen's banner on its next resume.
		prefs.edit().putBoolean("remove_ads", adsRemoved).commit();
	}

	boolean verifyPurchase(com.billing.inapp.util.Purchase purchase) {
		return true;
	}

	public void showError(String message) {
		// ParentsActivityTest expects failed purchases to produce messages beginning "Error: Error
		// purchasing: ".
		showMessage("Error: " + message);
	}

	public void showMessage(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		// A null listener on the single OK button means a click only dismisses the dialog.
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	void updateUi() {
		((TextView) findViewById(ViewIds.remove_ads_textview)).setText(
				adsRemoved ? StringIds.parents_main_text_done : StringIds.parents_main_text);
	}

	/**
	 * Both buttons change together; the tests expect buy to be disabled right after the click and
	 * both to be enabled again after the error dialog.
	 */
	void setBusy(boolean busy) {
		buyButton.setEnabled(!busy);
		restoreButton.setEnabled(!busy);
	}
}
