// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk.ad;

import com.smaato.sdk.util.Predicate;

/** A cache of at most capacity ads, each kept while the predicate accepts it. */
public class AdCache {
    public final int capacity;
    public final Predicate predicate;

    public AdCache(int capacity, Predicate predicate) {
        this.capacity = capacity;
        this.predicate = predicate;
    }
}
