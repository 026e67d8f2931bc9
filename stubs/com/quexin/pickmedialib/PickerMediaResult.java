/*
 * Replacement for the media picker library (not served): what the picker gave back, c() telling
 * whether anything was picked and b() listing it.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    private final List<i> picked;

    PickerMediaResult(List<i> picked) {
        this.picked = picked;
    }

    public boolean c() {
        return !picked.isEmpty();
    }

    public List<i> b() {
        return picked;
    }
}
