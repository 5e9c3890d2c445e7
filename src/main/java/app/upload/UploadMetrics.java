/*
 * Keeps the upload service it was built with in a public final field.
 */
package app.upload;

/** Counts the uploads of a service. */
public final class UploadMetrics {
    public final UploadService service;

    public UploadMetrics(UploadService service) {
        this.service = service;
    }
}
