// Stand-in for the in-app billing library (an outside service, not rebuilt): it reaches no store,
// so nothing is bought. Only a test's own call to markPurchased() marks a product bought.
package com.anjlab.android.iab.v3;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    private final Set<String> purchased = new HashSet<>();

    public BillingProcessor(Context context) {
    }

    /**
     * Reads only this set, whereas the library checks purchases cached from Google Play.
     */
    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /** For tests only: the app itself never calls it. */
    public void markPurchased(String productId) {
        purchased.add(productId);
    }
}
