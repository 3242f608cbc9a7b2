package app.databinding4;

import android.view.View;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the search result page: the tab strip over the pager of result pages.
 * Subclasses set each one once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class TabPagerBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rootLayout is the layout root, slot 0 in TabPagerBinding. Views come in field order.
   */
  public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
