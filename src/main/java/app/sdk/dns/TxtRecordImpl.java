/*
 * Immutable value holder for a DNS TXT record's text and time-to-live. It implements the TxtRecord
 * accessors and adds value-based equality, hashing and a string form.
 */
package app.sdk.dns;

import com.smaato.sdk.dns.TxtRecord;

import java.util.Objects;

public final class TxtRecordImpl extends TxtRecord {
    public final String data;
    public final int ttl;

    public TxtRecordImpl(String data, int ttl) {
        // Null text fails here with a NullPointerException carrying "Null data", so data(), equals
        // and hashCode never meet a null.
        Objects.requireNonNull(data, "Null data");
        this.data = data;
        this.ttl = ttl;
    }

    @Override // com.smaato.sdk.dns.TxtRecord
    public final String data() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TxtRecord, not only this class, and compares through its data() and ttl()
        // accessors.
        if (obj instanceof TxtRecord) {
            TxtRecord txtRecord = (TxtRecord) obj;
            if (this.data.equals(txtRecord.data()) && this.ttl == txtRecord.ttl()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the text hash and the ttl using the multiplier 1000003. Int multiplication wraps
        // on overflow.
        return ((this.data.hashCode() ^ 1000003) * 1000003) ^ this.ttl;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TxtRecord{data=");
        builder.append(this.data);
        builder.append(", ttl=");
        builder.append(this.ttl);
        builder.append("}");
        return builder.toString();
    }

    @Override // com.smaato.sdk.dns.TxtRecord
    public final int ttl() {
        return this.ttl;
    }
}
