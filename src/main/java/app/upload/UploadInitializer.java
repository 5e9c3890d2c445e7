/*
 * Builds the upload service's components in sequence on the worker thread, assigning each to the
 * shared service before constructing the next, then sets the listener, metrics, ready flag and
 * store before starting uploads.
 */
package app.upload;

public final class UploadInitializer implements Runnable {
    public final UploadService service;
    public final UploadConfig cfg;

    public UploadInitializer(UploadService service, UploadConfig cfg) {
        this.service = service;
        this.cfg = cfg;
    }

    @Override
    public void run() {
        UploadService s = service;
        s.host.getWorker().checkOnWorkerThread();

        {
            ChunkUploader d = new ChunkUploader(s);
            d.initialize();
            s.chunkUploader = d;
        }

        s.host.settings.uploadListener = s.listener;

        {
            UploadScheduler d = new UploadScheduler(s);
            d.initialize();
            s.scheduler = d;
        }
        {
            UploadQueue d = new UploadQueue(s);
            d.initialize();
            s.queue = d;
        }
        {
            UploadRetrier d = new UploadRetrier(s);
            d.initialize();
            s.retrier = d;
        }
        {
            UploadReceiver d = new UploadReceiver(s);
            d.initialize();
            s.receiver = d;
        }

        s.metrics = new UploadMetrics(s);

        // A count mismatch only logs a warning, and startup still continues.
        if (s.initializedCount != s.expectedCount) {
            s.host.getLog().warning.log("Not all upload components initialized", s.initializedCount, s.expectedCount);
        }
        service.initialized = true;
        s.host.getWorker().checkOnWorkerThread();
        s.getStore().open();
        // Record the first run time once
        if (s.host.getPreferences().firstRunTime.get() == 0L) s.host.getPreferences().firstRunTime.set(s.host.clock.currentTimeMillis());
        // Uploads start only after the initialized flag is set and the store is opened.
        service.startUploads();
    }
}
