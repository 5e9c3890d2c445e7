/*
 * open() sets a public flag that no method here clears.
 */
package app.upload;

/** Where the uploads wait; it must be opened before they start. */
public final class UploadStore {
    public boolean open;

    public void open() {
        open = true;
    }
}
