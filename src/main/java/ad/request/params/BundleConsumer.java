/*
 * Writes each accepted bundle string into a caller-supplied map under the key "bundle".
 */
package ad.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class BundleConsumer implements Consumer<String> {

    public final HashMap<String, String> params;

    public BundleConsumer(HashMap<String, String> params) {
        // Holds the caller's own map, so entries written here appear there.
        this.params = params;
    }

    @Override
    public final void accept(String bundle) {
        params.put("bundle", bundle);
    }
}
