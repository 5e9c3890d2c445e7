/*
 * Writes each accepted carrier string into a caller-supplied map under the key "carrier".
 */
package ad.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CarrierConsumer implements Consumer<String> {

    public final HashMap<String, String> params;

    public CarrierConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public final void accept(String carrier) {
        // A later call replaces the earlier carrier value rather than adding a second.
        params.put("carrier", carrier);
    }
}
