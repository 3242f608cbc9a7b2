/*
 * Forwards each page selection of MainActivity's ViewPager2 to updateNavigation, which restyles
 * the tab bar.
 */
package com.welvodor.calvovan.main.ui.activity

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback constructor(val activity: MainActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.updateNavigation(position)
    }
}
