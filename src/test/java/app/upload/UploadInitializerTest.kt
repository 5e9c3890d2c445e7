/*
 * Runs UploadInitializer against a service built on Robolectric SharedPreferences and a fixed
 * clock. It checks every component, the listener handed to the host settings, the open store, the
 * started uploads and the recorded first run time. A second test gives the host a worker thread
 * other than the current one and expects the run to fail.
 */
package app.upload

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadInitializerTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("upload", 0)

    /**
     * The trailing lambda is the host's clock, so each service reports the fixed time now.
     */
    private fun service(now: Long) = UploadService(
        UploadHost(UploadHost.Worker(Thread.currentThread()), UploadHost.Preferences(prefs)) { now },
        UploadStore(),
        object : UploadService.Listener {},
    )

    @Test
    fun runInitializesEveryComponentAndStartsUploads() {
        val service = service(1_000L)
        UploadInitializer(service, UploadConfig()).run()

        listOf(service.chunkUploader, service.scheduler, service.queue, service.retrier, service.receiver)
            .forEach { assertTrue(it.initialized) }
        assertEquals(service.expectedCount, service.initializedCount)
        // The same listener object ends up in the host settings.
        assertSame(service.listener, service.host.settings.uploadListener)
        assertSame(service, service.metrics.service)
        assertTrue(service.initialized && service.store.open && service.uploading)
        // The first run stores its clock time, 1_000.
        assertEquals(1_000L, service.host.preferences.firstRunTime.get())

        // A later run keeps the first run time.
        UploadInitializer(service(2_000L), UploadConfig()).run()
        assertEquals(1_000L, service.host.preferences.firstRunTime.get())
    }

    @Test(expected = IllegalStateException::class)
    fun refusesToRunOffTheWorkerThread() {
        val service = UploadService(
            UploadHost(UploadHost.Worker(Thread()), UploadHost.Preferences(prefs)) { 0L }, UploadStore(), null,
        )
        UploadInitializer(service, UploadConfig()).run()
    }
}
