/*
 * Replacement for the media picker library (not served): the picker's options, pictures only (f)
 * and how many may be picked (g).
 */
package com.quexin.pickmedialib;

public class k {
    boolean picturesOnly;
    int count = 1;

    public void f() {
        picturesOnly = true;
    }

    public void g(int count) {
        this.count = count;
    }
}
