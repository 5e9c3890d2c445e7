/*
 * Writes each accepted device model string into a caller-supplied map under the lowercase key
 * "devicemodel".
 */
package ad.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeviceModelConsumer implements Consumer<String> {

    public final HashMap<String, String> params;

    public DeviceModelConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public final void accept(String deviceModel) {
        // Replaces any earlier value stored under the same key.
        params.put("devicemodel", deviceModel);
    }
}
