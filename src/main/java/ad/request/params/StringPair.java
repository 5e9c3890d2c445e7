/*
 * Holds two strings as a fixed pair, each passed through requireNonNull when built.
 */
package ad.request.params;

import com.smaato.sdk.core.util.Objects;

public class StringPair {
    /**
     * Both fields are final, so a pair never changes after construction.
     */
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = Objects.requireNonNull(first);
        this.second = Objects.requireNonNull(second);
    }
}
