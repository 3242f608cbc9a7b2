/*
 * Wraps a layout whose root is a PostDetailContentLayout. bind casts the given view and stores
 * that same object in both contentLayout and contentLayoutAlias, and getRoot returns
 * contentLayout.
 */
package app.databinding.post;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.calvovan.post.base.ui.widget.PostDetailContentLayout;

public final class PostDetailContentBinding implements ViewBinding {
  @NonNull
  public final PostDetailContentLayout contentLayout;

  @NonNull
  public final PostDetailContentLayout contentLayoutAlias;

  public PostDetailContentBinding(@NonNull PostDetailContentLayout contentLayout,
      @NonNull PostDetailContentLayout contentLayoutAlias) {
    this.contentLayout = contentLayout;
    this.contentLayoutAlias = contentLayoutAlias;
  }

  @Override
  @NonNull
  public PostDetailContentLayout getRoot() {
    return contentLayout;
  }

  @NonNull
  public static PostDetailContentBinding bind(@NonNull View rootView) {
    // A null view would pass the casts below unchanged, so this check is what keeps the binding's
    // fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PostDetailContentLayout contentLayout = (PostDetailContentLayout) rootView;

    return new PostDetailContentBinding((PostDetailContentLayout) rootView, contentLayout);
  }
}
