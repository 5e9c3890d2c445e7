/*
 * Reports whether automatic time zone is on by reading the global "auto_time_zone" setting through
 * the stored Context's content resolver.
 */
package app.sdk.provider;

import android.content.Context;
import android.provider.Settings;

import com.smaato.sdk.sys.TzSettings;

public final class TzSettingsImpl implements TzSettings {
    public final Context context;

    public TzSettingsImpl(Context context) {
        this.context = context;
    }

    @Override // com.smaato.sdk.sys.TzSettings
    public final boolean isAutoTimeZoneEnabled() {
        // A missing setting reads as the default 0 and gives false; a stored 1 gives true.
        return Settings.Global.getInt(this.context.getContentResolver(), "auto_time_zone", 0) > 0;
    }
}
