/*
 * Binds the notice list screen's seven required child views beneath a FrameLayout root. bind looks
 * up an app bar, a collapsible toolbar, a coordinator layout, a top image, a recycler view, a
 * paging refresh layout and a toolbar, in that order. It returns the holder only when all seven
 * are found and otherwise throws a NullPointerException naming the first missing id. The fields
 * are final and public, so callers read the views directly after binding.
 */
package notice2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import notice.resource.NoticeViewIds;

public final class NoticeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsibleToolbar collapsibleToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView noticeIvTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public NoticeListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsibleToolbar collapsibleToolbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView noticeIvTop, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsibleToolbar = collapsibleToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.noticeIvTop = noticeIvTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search the whole subtree under the root, so the views can sit at any depth inside the
   * coordinator and app bar.
   */
  @NonNull
  public static NoticeListBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first missing view. If appBarLayout is absent, no later id is even
    // tried, and the message always names appBarLayout.
    missingId: {
      id = NoticeViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The collapsibleToolbar field is filled from the constraintToolbar id, so renaming either
      // one does not rename the other.
      id = NoticeViewIds.constraintToolbar;
      CollapsibleToolbar collapsibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleToolbar == null) {
        break missingId;
      }

      id = NoticeViewIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_iv_top;
      ImageView noticeIvTop = ViewBindings.findChildViewById(rootView, id);
      if (noticeIvTop == null) {
        break missingId;
      }

      id = NoticeViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = NoticeViewIds.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = NoticeViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout for this cast to succeed.
      return new NoticeListBinding((FrameLayout) rootView, appBarLayout, collapsibleToolbar,
          coordinatorLayout, noticeIvTop, recyclerView, refreshLayout, toolbar);
    }
    // id still holds the value from the lookup that failed, because every step assigns id before
    // it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
