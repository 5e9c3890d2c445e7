/*
 * Lists DNS record types; only TXT is defined.
 */
package app.sdk.dns;

public enum RecordType {
    TXT;

    private RecordType() {
    }
}
