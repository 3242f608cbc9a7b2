/*
 * Abstract data binding that keeps a status view, a RecyclerView and a ViewPager2 in final fields;
 * a subclass finds them and passes them in, in alphabetical field order.
 */
package app.databinding6;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.status.StatusView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the instructions page (detail_fra_instructions): the tag row above the pages and the status view.
 */
public abstract class PagerContentBinding extends ViewDataBinding {
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns each view once after ViewDataBinding is set up; no null check is made.
   */
  public PagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusView statusView, RecyclerView topRecyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.topRecyclerView = topRecyclerView;
    this.viewPager = viewPager;
  }
}
