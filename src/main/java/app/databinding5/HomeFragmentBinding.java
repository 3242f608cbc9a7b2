/*
 * Abstract data binding that holds typed references to the views of a layout, three of which are
 * nested bindings for included sections. A subclass builds the nested bindings from their root
 * views and passes every reference to the constructor, which only stores them. The parent
 * ViewDataBinding receives the component, root and local field count.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final ImageView backgroundImage;
   @NonNull
   public final PageRefreshLayout refreshLayout;
   /**
    * The three nested bindings below hold null when the subclass found no view for them.
    */
   @NonNull
   public final CityHistoryBinding cityHistory;
   @NonNull
   public final ItemInfoBinding cityHot;
   @NonNull
   public final ItemNoticeBinding cityLoc;
   @NonNull
   public final RecyclerView navList;
   @NonNull
   public final FrameStateLayout stateLayout;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final View topView;
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * Stores each argument unchanged. A subclass must follow this parameter order, which the field
    * order does not reflect.
    */
   public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backgroundImage, PageRefreshLayout refreshLayout,
      CityHistoryBinding cityHistory, ItemInfoBinding cityHot, ItemNoticeBinding cityLoc,
      RecyclerView navList, FrameStateLayout stateLayout, TabLayout tabLayout, View topView,
      ViewPager2 viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.backgroundImage = backgroundImage;
      this.refreshLayout = refreshLayout;
      this.cityHistory = cityHistory;
      this.cityHot = cityHot;
      this.cityLoc = cityLoc;
      this.navList = navList;
      this.stateLayout = stateLayout;
      this.tabLayout = tabLayout;
      this.topView = topView;
      this.viewPager = viewPager;
   }
}
