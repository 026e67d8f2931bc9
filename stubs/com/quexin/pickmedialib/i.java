/*
 * Replacement for the media picker library (not served): one picked file, c() being its path.
 */
package com.quexin.pickmedialib;

public class i {
    private final String path;

    i(String path) {
        this.path = path;
    }

    public String c() {
        return path;
    }
}
