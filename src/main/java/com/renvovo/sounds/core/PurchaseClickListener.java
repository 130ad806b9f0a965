/*
 * When billing is ready, starts the purchase flow for the "remove_ads" item and sends the outcome
 * to the activity's purchaseFinishedListener; otherwise it shows an error.
 */
package com.renvovo.sounds.core;

import android.view.View;

class PurchaseClickListener implements View.OnClickListener {
        final ParentsActivity activity;

            PurchaseClickListener(ParentsActivity parentsActivity) {
                activity = parentsActivity;
            }

        public void onClick(View v) {

            // The busy state is set before the readiness check, so it is set in both branches.
            activity.setBusy(true);
            if (activity.billingReady) {
                activity.billingHelper.launchPurchaseFlow(activity, "remove_ads", 10001, activity.purchaseFinishedListener, "");
            } else {
                activity.showError("Failed to launch purchase. Maybe you didn't set up your Google Play account or have old version of Google Play Services");
            }
        }
    }
