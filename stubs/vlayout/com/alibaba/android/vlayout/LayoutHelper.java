// Stand-in for vlayout's LayoutHelper (vlayout 1.3.0 is served but built on android.support's RecyclerView): how one section of a VirtualLayoutManager list is laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
