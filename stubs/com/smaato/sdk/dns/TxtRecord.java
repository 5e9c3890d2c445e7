// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk.dns;

/** A DNS TXT record: its text and its time to live in seconds. */
public abstract class TxtRecord {
    public abstract String data();

    public abstract int ttl();
}
