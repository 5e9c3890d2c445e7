// Stand-in for Firebase Remote Config, which no registry serves. There is no server: a fetch
// brings nothing new and succeeds, and the getters answer the defaults set, else the type's zero.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** With no server there is no fetch for the settings to pace, so they are taken and unused. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (values) {
            values.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /** Fetches and activates; with no server nothing changes, so the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    private Object value(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    public long getLong(String key) {
        Object value = value(key);
        // A string that is not a number throws NumberFormatException here, where Firebase answers
        // 0.
        return value instanceof Number ? ((Number) value).longValue()
                : value != null ? Long.parseLong(value.toString()) : 0L;
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        // Only "true", in any case, is true here; Firebase also takes values such as "1" and
        // "yes".
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
