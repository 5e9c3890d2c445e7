/*
 * Lists DNS record classes; only IN is defined.
 */
package app.sdk.dns;

public enum DnsClass {
    IN;

    private DnsClass() {
    }
}
