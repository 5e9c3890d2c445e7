/*
 * Bundles what an upload service runs on: a worker thread check, a settings holder for the upload
 * listener, a warning log, preference-backed values and a clock. The host is built with its
 * worker, preferences and clock and creates its own settings and log; callers reach them through
 * the getters or the public fields.
 */
package app.upload;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/** What an {@link UploadService} runs on: its worker thread, settings, log, preferences and clock. */
public final class UploadHost {
    /** The thread the service's work must run on. */
    public static final class Worker {
        public final Thread thread;

        public Worker(Thread thread) {
            this.thread = thread;
        }

        public void checkOnWorkerThread() {
            // Compares thread identity, so a call from any other thread, even one with the same
            // name, throws IllegalStateException.
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Not on the upload worker thread");
            }
        }
    }

    public static final class Settings {
        /**
         * Null until a caller assigns it.
         */
        public UploadService.Listener uploadListener;
    }

    public static final class Log {
        /** Writes a message and its values at one level. */
        public static final class Channel {
            public final Level level;

            public Channel(Level level) {
                this.level = level;
            }

            public void log(String message, Object... values) {
                // Values are appended in brackets, so log("retry", 3, "a") writes "retry [3, a]"
                // to the logger named upload.
                Logger.getLogger("upload").log(level, message + " " + Arrays.toString(values));
            }
        }

        public final Channel warning = new Channel(Level.WARNING);
    }

    /** A long kept in shared preferences, 0 while unset. */
    public static final class LongPreference {
        private final SharedPreferences preferences;
        private final String key;

        public LongPreference(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public long get() {
            return preferences.getLong(key, 0L);
        }

        public void set(long value) {
            // apply updates the in-memory value at once and writes it to disk in the background,
            // so a get right after the set sees the new value.
            preferences.edit().putLong(key, value).apply();
        }
    }

    public static final class Preferences {
        public final LongPreference firstRunTime;

        public Preferences(SharedPreferences preferences) {
            firstRunTime = new LongPreference(preferences, "first_run_time");
        }
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public final Settings settings = new Settings();
    public final Clock clock;
    private final Worker worker;
    private final Log log = new Log();
    private final Preferences preferences;

    public UploadHost(Worker worker, Preferences preferences, Clock clock) {
        this.worker = worker;
        this.preferences = preferences;
        this.clock = clock;
    }

    public Worker getWorker() {
        return worker;
    }

    public Log getLog() {
        return log;
    }

    public Preferences getPreferences() {
        return preferences;
    }
}
