/*
 * Holds the four views that the screen reads from its layout as final fields. The generated
 * binding constructor assigns them once, with the views it found in the inflated root.
 */
package calvovan.level.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * Data-binding base of all_user_task_activity (the all-tasks screen): the views the screen reads.
 */
public abstract class AllUserTaskActivityBinding extends ViewDataBinding {
  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final PageRefreshLayout refreshView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public AllUserTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, HouseToolbar titleBar, PageRefreshLayout refreshView, View emptyView, RecyclerView recyclerView) {
    // The root and the local field count go to ViewDataBinding, which binds and observes them; the
    // view fields are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshView = refreshView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
