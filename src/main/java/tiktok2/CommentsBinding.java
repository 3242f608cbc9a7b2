/*
 * Declares the data-binding holder for a layout with a comment RecyclerView and a bottom TextView.
 * The constructor passes the binding component, root and local field count up to ViewDataBinding
 * and keeps both views.
 */
package tiktok2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView bottomText;

  public CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentList, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.bottomText = bottomText;
  }
}
