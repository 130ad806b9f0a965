/*
 * Handles the end of a purchase flow in ParentsActivity. A failure, or a purchase rejected by
 * verifyPurchase, shows an error, clears the busy state and returns early. A successful
 * "remove_ads" purchase thanks the user, sets and saves the flag, refreshes the UI and clears
 * busy. Nothing happens once billingHelper is null.
 */
package com.renvovo.sounds.core;

class PurchaseFinishedListener implements com.billing.inapp.util.OnPurchaseFinishedListener {
        final ParentsActivity activity;

        PurchaseFinishedListener(ParentsActivity parentsActivity) {
            activity = parentsActivity;
        }
        @Override
		public void onPurchaseFinished(
				com.billing.inapp.util.BillingResult result,
						com.billing.inapp.util.Purchase purchase) {
			if (activity.billingHelper != null) {

				if (result.isFailure()) {
					activity.showError("Error purchasing: " + result);
					activity.setBusy(false);

					return;
				}
				if (!activity.verifyPurchase(purchase)) {
					activity.showError(
							"Error purchasing. Authenticity verification failed.");
					activity.setBusy(false);
					return;
				}
                // Purchases of any other item change neither the flag nor the UI.
                if (purchase.getSku().equals("remove_ads")) {
                    activity.showMessage("Thank you for removing ads!");
                    activity.adsRemoved = true;
                    activity.saveAdsRemoved();
                    activity.updateUi();
                    activity.setBusy(false);
                }
			}

		}
    }
