/*
 * Stores each accepted coppa integer as text under "coppa" in a caller-supplied map.
 */
package ad.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaConsumer implements Consumer<Integer> {

    public final HashMap<String, String> params;

    public CoppaConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public final void accept(Integer coppa) {
        // String.valueOf turns 1 into "1", and a null Integer into the text "null".
        params.put("coppa", String.valueOf(coppa));
    }
}
