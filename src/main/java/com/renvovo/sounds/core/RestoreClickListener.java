/*
 * Restores earlier purchases by re-running the inventory query through the activity's
 * inventoryListener, which sets the remove-ads flag. Before billing setup has succeeded, it only
 * shows an error.
 */
package com.renvovo.sounds.core;

import android.view.View;

class RestoreClickListener implements View.OnClickListener {
        final ParentsActivity activity;

            RestoreClickListener(ParentsActivity parentsActivity) {
                activity = parentsActivity;
            }

        public void onClick(View v) {
            if (activity.billingReady) {
                activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
            } else {
                activity.showError("Failed to launch restore. Maybe you didn't set up your Google Play account or have old version of Google Play Services");
            }
        }
    }
