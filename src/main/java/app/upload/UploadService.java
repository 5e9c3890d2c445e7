/*
 * Bundles a host, a store and a listener with public component slots, a count and flags that an
 * initializer fills in from outside. The slots start null and nothing here sets them. startUploads
 * only raises the uploading flag.
 */
package app.upload;

/**
 * Uploads queued data through its components. {@link UploadInitializer} builds the components on
 * the host's worker thread, opens the store and starts the uploads.
 */
public final class UploadService {
    /** What the service reports uploads to; the host's settings hold it once initialized. */
    public interface Listener {
    }

    public final UploadHost host;
    public final Listener listener;
    private final UploadStore store;

    public ChunkUploader chunkUploader;
    public UploadScheduler scheduler;
    public UploadQueue queue;
    public UploadRetrier retrier;
    public UploadReceiver receiver;
    public UploadMetrics metrics;

    /** How many components there are, and how many have been initialized. */
    public final int expectedCount = 5;
    /**
     * Starts at zero; UploadInitializerTest expects one initializer run to raise it to
     * expectedCount.
     */
    public int initializedCount;
    public boolean initialized;
    public boolean uploading;

    public UploadService(UploadHost host, UploadStore store, Listener listener) {
        this.host = host;
        this.store = store;
        this.listener = listener;
    }

    public UploadStore getStore() {
        return store;
    }

    /**
     * Sets only the flag: it neither opens the store nor checks initialized, so callers must open
     * the store first.
     */
    public void startUploads() {
        uploading = true;
    }
}
