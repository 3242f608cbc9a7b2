// Stand-in for AndroidPicker's OnLinkageSelectedListener (library not served here): the items now picked on the three wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
