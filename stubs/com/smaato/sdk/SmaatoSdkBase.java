// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk;

/** The SDK's base holder; its providers read the static {@link #a} before they answer. */
public class SmaatoSdkBase {
    public static int a;
}
