/*
 * Pairs an android Rect with an int type tag. The one-argument constructor sets the tag to 0, and
 * the no-argument one leaves bounds null.
 */
package app.detail.model;

import android.graphics.Rect;

/**
 * Rect的带标记类型的封装
 */
public class IndexedRect {
    public int type;
    public Rect bounds;

    public IndexedRect() {
    }

    public IndexedRect(Rect rect) {
        type = 0;
        bounds = rect;
    }

    public IndexedRect(int type, Rect rect) {
        this.type = type;
        bounds = rect;
    }
}
