// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk.inject;

public interface Provider<T> {
    T get();
}
