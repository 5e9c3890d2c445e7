/*
 * Stateless singleton test that accepts ad markup only while its expiry time is still ahead of the
 * current clock.
 */
package app.sdk.provider;

import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.util.Predicate;

public final class UnexpiredAdPredicate implements Predicate {
    public static final UnexpiredAdPredicate INSTANCE = new UnexpiredAdPredicate();

    @Override // com.smaato.sdk.util.Predicate
    public final boolean test(Object obj) {
        // With expiresAt 10000 and a clock of 9000, the difference is 1000 and the test passes. At
        // the exact expiry instant the difference is 0 and it fails. Input that is not AdMarkup
        // throws a ClassCastException.
        return ((AdMarkup) obj).expiresAt() - System.currentTimeMillis() > 0;
    }
}
