// Stand-in for the in-app billing helper (Google Play billing is not rebuilt here). It answers as
// an account that bought nothing: setup succeeds, the inventory holds no purchase, and a purchase
// flow ends in a failure. Answers come later through the main looper, as the real service's do.
package com.billing.inapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Inventory inventory = new Inventory();

    public BillingHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(final OnSetupFinishedListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final OnQueryInventoryFinishedListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refresh successful."), inventory);
            }
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   final OnPurchaseFinishedListener listener, String payload) {
        handler.post(new Runnable() {
            public void run() {
                listener.onPurchaseFinished(new BillingResult(BillingResult.BILLING_UNAVAILABLE, "Billing is not available."), null);
            }
        });
    }
}
