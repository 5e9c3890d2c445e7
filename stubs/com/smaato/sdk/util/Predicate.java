// Stand-in for the Smaato SDK, which no registry serves: only what this app's code calls.
package com.smaato.sdk.util;

public interface Predicate<T> {
    boolean test(T t);
}
