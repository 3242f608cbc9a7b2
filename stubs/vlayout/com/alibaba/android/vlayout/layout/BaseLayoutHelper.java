// Stand-in for vlayout's BaseLayoutHelper (vlayout 1.3.0 is served but built on android.support's RecyclerView): a section with a background colour.
package com.alibaba.android.vlayout.layout;

public abstract class BaseLayoutHelper extends MarginLayoutHelper {

    private int bgColor;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
