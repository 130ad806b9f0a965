// Stand-in for the billing helper's setup callback.
package com.billing.inapp.util;

public interface OnSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
