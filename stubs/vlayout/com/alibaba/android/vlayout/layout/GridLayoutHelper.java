// Stand-in for vlayout's GridLayoutHelper (vlayout 1.3.0 is served but built on android.support's RecyclerView): a section laid out in columns with gaps.
package com.alibaba.android.vlayout.layout;

public class GridLayoutHelper extends BaseLayoutHelper {

    private final int spanCount;
    private int vGap;
    private int hGap;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(spanCount, 1);
    }

    public int getSpanCount() {
        return spanCount;
    }

    /** The same space between rows and between columns. */
    public void setGap(int gap) {
        setVGap(gap);
        setHGap(gap);
    }

    /** Space between rows. */
    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    public int getVGap() {
        return vGap;
    }

    /** Space between columns. */
    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public int getHGap() {
        return hGap;
    }

    /** Whether fewer items than columns are widened to fill the row. */
    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public boolean isAutoExpand() {
        return autoExpand;
    }
}
