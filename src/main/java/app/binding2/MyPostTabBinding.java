/*
 * Gives typed access to a layout whose root is a PageRefreshLayout holding one RecyclerView.
 * bind() finds the RecyclerView below the root and reuses the root itself as userSrlPost, so
 * rootView and userSrlPost are the same object. If the RecyclerView is absent, bind() throws a
 * NullPointerException naming that view's resource.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class MyPostTabBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView userRvMyPostTab;

  @NonNull
  public final PageRefreshLayout userSrlPost;

  public MyPostTabBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView userRvMyPostTab, @NonNull PageRefreshLayout userSrlPost) {
    this.rootView = rootView;
    this.userRvMyPostTab = userRvMyPostTab;
    this.userSrlPost = userSrlPost;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPostTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.user_rv_my_post_tab;
      RecyclerView userRvMyPostTab = ViewBindings.findChildViewById(rootView, id);
      if (userRvMyPostTab == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById only searches below the root, so the
      // root is cast instead; a root of another type fails with ClassCastException.
      PageRefreshLayout userSrlPost = (PageRefreshLayout) rootView;

      return new MyPostTabBinding((PageRefreshLayout) rootView, userRvMyPostTab, userSrlPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
