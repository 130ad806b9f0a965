// Stand-in for the billing helper's purchase callback.
package com.billing.inapp.util;

public interface OnPurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
