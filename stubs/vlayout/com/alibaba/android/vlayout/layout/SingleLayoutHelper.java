// Stand-in for vlayout's SingleLayoutHelper (vlayout 1.3.0 is served but built on android.support's RecyclerView): a section of one full-width item.
package com.alibaba.android.vlayout.layout;

public class SingleLayoutHelper extends BaseLayoutHelper {
}
