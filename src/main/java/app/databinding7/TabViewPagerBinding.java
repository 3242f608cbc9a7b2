/*
 * Abstract data-binding base for a tabbed pager screen. It holds eight views in final fields, set
 * once by the constructor after ViewDataBinding is initialized with the component, root and local
 * field count. TabViewPagerBindingImpl supplies the views from its mapped array.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;

public abstract class TabViewPagerBinding extends ViewDataBinding {
  /**
   * TabViewPagerBindingImpl fills this from bindings[3], the view with id container_tabLayout; the
   * layout's root view goes to frameState instead.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameStateLayout frameState;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView moreTab;

  @NonNull
  public final ImageView searchTab;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 viewPager;

  public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView background, FrameStateLayout frameState, TabLayout tabLayout,
      ImageView moreTab, ImageView searchTab, View viewTop, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.background = background;
    this.frameState = frameState;
    this.tabLayout = tabLayout;
    this.moreTab = moreTab;
    this.searchTab = searchTab;
    this.viewTop = viewTop;
    this.viewPager = viewPager;
  }
}
