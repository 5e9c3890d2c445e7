/*
 * Adapts an Android TelephonyManager to the SDK's SimInfo interface. It forwards the network and
 * SIM country-code queries to the manager unchanged and returns whatever it reports.
 */
package app.sdk.provider;

import android.telephony.TelephonyManager;

import com.smaato.sdk.sys.SimInfo;

public final class SimInfoImpl implements SimInfo {
    public final TelephonyManager telephonyManager;

    public SimInfoImpl(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override // com.smaato.sdk.sys.SimInfo
    public final String getNetworkCountryIso() {
        return this.telephonyManager.getNetworkCountryIso();
    }

    @Override // com.smaato.sdk.sys.SimInfo
    public final String getSimCountryIso() {
        return this.telephonyManager.getSimCountryIso();
    }
}
