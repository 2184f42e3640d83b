package com.android.billingclient.api;

import java.util.List;

/** Tests' handle on the billing stand-in's Play account (its controls are package private). */
public final class PlayStoreAccess {

    private PlayStoreAccess() {
    }

    /** The next launched purchase is paid instead of cancelled. */
    public static void payNextPurchase() {
        PlayStore.payNextPurchase();
    }

    /** Purchases owned and not yet consumed. */
    public static List<Purchase> owned() {
        return PlayStore.owned();
    }
}
