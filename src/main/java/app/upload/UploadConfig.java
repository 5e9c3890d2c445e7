package app.upload;

/** How the uploads are set up; the defaults apply, so it holds nothing. */
public final class UploadConfig {
}
