// Stand-in for the billing helper's inventory: the purchases owned, by SKU (none here).
package com.billing.inapp.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
