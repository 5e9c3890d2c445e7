// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk.sys;

public interface SimInfo {
    String getNetworkCountryIso();

    String getSimCountryIso();
}
