/*
 * Applies an inventory query result to ParentsActivity. On success, the "remove_ads" flag becomes
 * true only if that purchase exists and passes verifyPurchase. The flag is then saved, the UI is
 * refreshed and the busy state is cleared.
 */
package com.renvovo.sounds.core;

class InventoryListener implements com.billing.inapp.util.OnQueryInventoryFinishedListener {
        final ParentsActivity activity;

            InventoryListener(ParentsActivity parentsActivity) {
                activity = parentsActivity;
            }

        @Override
		public void onQueryInventoryFinished(com.billing.inapp.util.BillingResult result,
							com.billing.inapp.util.Inventory inv) {

			// Nothing happens once billingHelper is null, and a failed query only shows an error.
			if (activity.billingHelper != null) {
				if (result.isFailure()) {
					activity.showError("Failed to query inventory: " + result);
				} else {

                    com.billing.inapp.util.Purchase purchase = inv.getPurchase("remove_ads");
                    activity.adsRemoved = (purchase != null && activity.verifyPurchase(purchase));

					activity.saveAdsRemoved();
					activity.updateUi();
                    activity.setBusy(false);
				}
			}

		}
    }
