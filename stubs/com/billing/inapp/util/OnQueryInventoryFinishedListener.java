// Stand-in for the billing helper's inventory callback.
package com.billing.inapp.util;

public interface OnQueryInventoryFinishedListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
