package com.obdabex.recipes.Model;

/**
 * A Play purchase as its original JSON gives it (read with Gson), stored under Purchases/<uid>.
 */
public class PurchaseObject {

    private String orderId;
    private String packageName;
    private String productId;
    private long purchaseTime;
    /**
     * FirebaseMethods.getPurchaseStatus counts 1 as purchased.
     */
    private int purchaseState;
    private String purchaseToken;
    private boolean acknowledged;

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }
}
