package com.renvovo.sounds.core;

class InventoryQueryListener implements com.billing.inapp.util.OnQueryInventoryFinishedListener {

  final MainActivity activity;

  InventoryQueryListener(MainActivity activity){
    this.activity = activity;
  }

  // Called when query inventory is finished
  @Override
  public void onQueryInventoryFinished(com.billing.inapp.util.BillingResult result, com.billing.inapp.util.Inventory inventory) {

    //Have we been disposed of in the meantime? If so quit
    if (activity.billingHelper == null) return;

    //Is it a failure?
    if (result.isFailure()) {
      activity.showError("Failed to query inventory: " + result);
      return;
    }

    ///Check for purchase..
    com.billing.inapp.util.Purchase removeAdsPurchase = inventory.getPurchase("remove_ads");
    // True only for a remove_ads purchase that passes verifyPurchase. A missing or unverified
    // purchase sets false, and that result is saved too.
    activity.adsRemoved = (removeAdsPurchase != null) && activity.verifyPurchase(removeAdsPurchase);
    activity.saveAdsRemoved();
    activity.refreshAdsState();
  }

}
