/*
 * After a successful setup with a non-null helper, marks ParentsActivity's billing as ready and
 * queries inventory asynchronously. billingReady gates both the purchase and restore click
 * handlers.
 */
package com.renvovo.sounds.core;

class ParentsBillingListener implements com.billing.inapp.util.OnSetupFinishedListener {
	final ParentsActivity activity;

        ParentsBillingListener(ParentsActivity parentsActivity) {
            activity = parentsActivity;
        }

        @Override
        public void onSetupFinished(com.billing.inapp.util.BillingResult result) {
            if (result.isSuccess() && activity.billingHelper != null) {
                activity.billingReady = true;
                activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
            }
        }
    }
