// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
