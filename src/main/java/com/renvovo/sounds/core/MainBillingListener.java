/*
 * After a successful billing setup, and only while MainActivity still holds a helper, starts an
 * asynchronous inventory query answered by the activity's inventoryListener.
 */
package com.renvovo.sounds.core;

class MainBillingListener implements com.billing.inapp.util.OnSetupFinishedListener {

	final MainActivity activity;
	
		MainBillingListener(MainActivity mainActivity) {
			activity = mainActivity;
		}

		@Override
		public void onSetupFinished(com.billing.inapp.util.BillingResult result) {
			if (result.isSuccess() && activity.billingHelper != null) {
				activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
			}
		}
	}
