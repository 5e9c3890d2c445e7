// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk.ub;

/** An ad's markup; it may be shown until {@link #expiresAt()}, in epoch milliseconds. */
public interface AdMarkup {
    long expiresAt();
}
