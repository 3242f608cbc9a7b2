// Stand-in for vlayout's LinearLayoutHelper (vlayout 1.3.0 is served but built on android.support's RecyclerView): a section of full-width rows.
package com.alibaba.android.vlayout.layout;

public class LinearLayoutHelper extends BaseLayoutHelper {

    private int dividerHeight;

    /** Space between rows. */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }
}
