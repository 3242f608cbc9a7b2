package app.databinding4;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a search result list page: its title, the "more" text, the refreshable list and its status view.
 * Subclasses set each one once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ResultListBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleText;

  /**
   * rootLayout is the layout root, slot 0 in ProductResultBinding. Views come in field order.
   */
  public ResultListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView moreText, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView, RelativeLayout rootLayout, StatusView statusView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.moreText = moreText;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.titleText = titleText;
  }
}
