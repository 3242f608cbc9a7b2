/*
 * Holds seven views of a post header: a head view, a more icon, name, time and title texts, a
 * RelativeLayout and the root LinearLayout. They are public final fields set once by the
 * constructor from views that PostHeadBindingImpl finds. ViewDataBinding receives the component,
 * root and local field count for its rebind handling.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.post.base.ui.widget.PostHeadView;

public abstract class PostHeadBinding extends ViewDataBinding {
  @NonNull
  public final PostHeadView headView;

  @NonNull
  public final ImageView ivwMore;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rltHead;

  @NonNull
  public final TextView tvwName;

  @NonNull
  public final TextView tvwTime;

  @NonNull
  public final TextView tvwTitle;

  /**
   * Views are stored in the order given, with no checks. The subclass passes them in this
   * parameter order, so reordering parameters here needs the same change in its super call.
   */
  public PostHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostHeadView headView, ImageView ivwMore, LinearLayout rootLayout, RelativeLayout rltHead,
      TextView tvwName, TextView tvwTime, TextView tvwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivwMore = ivwMore;
    this.rootLayout = rootLayout;
    this.rltHead = rltHead;
    this.tvwName = tvwName;
    this.tvwTime = tvwTime;
    this.tvwTitle = tvwTitle;
  }
}
