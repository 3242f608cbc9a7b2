// Stand-in for vlayout's MarginLayoutHelper (vlayout 1.3.0 is served but built on android.support's RecyclerView): a section's margin outside and padding inside its background.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stores plain margin and padding values. In this stub, VirtualLayoutManager's decoration turns
 * them into item offsets and background bounds, since the helper does no layout of its own.
 */
public abstract class MarginLayoutHelper extends LayoutHelper {

    private int marginLeft, marginTop, marginRight, marginBottom;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public int getMarginLeft() { return marginLeft; }

    public int getMarginTop() { return marginTop; }

    public int getMarginRight() { return marginRight; }

    public int getMarginBottom() { return marginBottom; }

    public int getPaddingLeft() { return paddingLeft; }

    public int getPaddingTop() { return paddingTop; }

    public int getPaddingRight() { return paddingRight; }

    public int getPaddingBottom() { return paddingBottom; }
}
