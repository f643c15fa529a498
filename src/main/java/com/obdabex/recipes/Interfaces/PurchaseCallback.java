/*
 * Callback contract reporting a purchase result and whether it was a subscription.
 */
package com.obdabex.recipes.Interfaces;

public interface PurchaseCallback {

    /**
     * isPurchased is a boxed Boolean, so implementers may receive null as well as true or false.
     */
    void savedPurchase(Boolean isPurchased, boolean isSubscription);
}
