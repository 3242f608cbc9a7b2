/*
 * Holds the five views of the coin income layout, the tab layout among them, as final fields. The
 * generated binding constructor assigns them once, with the views it found in the inflated root.
 */
package calvovan.level.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * Data-binding base of income_detail_activity (the coin income screen): the views the screen reads.
 */
public abstract class IncomeDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PageRefreshLayout refreshView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public IncomeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, HouseToolbar titleBar, TabLayout tabLayout, PageRefreshLayout refreshView, View emptyView, RecyclerView recyclerView) {
    // ViewDataBinding receives the root and the count of observable fields before the views are
    // stored, so the fields are set only once the base binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.refreshView = refreshView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
