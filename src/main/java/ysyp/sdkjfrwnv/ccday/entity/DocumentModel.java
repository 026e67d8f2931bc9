/*
 * Immutable pair of a file's display name and absolute path; the file picker builds it and reads
 * it back when a file is chosen.
 */
package ysyp.sdkjfrwnv.ccday.entity;

/**
 * A text file found on the device.
 */
public class DocumentModel {
    private final String title;
    private final String path;

    public DocumentModel(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
