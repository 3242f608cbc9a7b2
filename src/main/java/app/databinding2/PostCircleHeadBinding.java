/*
 * Holds the eleven views of a header layout: a head view, back, circle and more icons, circle and
 * name texts, a top bar and the enclosing layouts. Each view is a public final field set once in
 * the constructor. PostCircleHeadBindingImpl locates the views and passes them in, and
 * ViewDataBinding takes the first three arguments for its rebind handling.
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

public abstract class PostCircleHeadBinding extends ViewDataBinding {
  @NonNull
  public final PostHeadView headView;

  @NonNull
  public final ImageView ivwBack;

  @NonNull
  public final ImageView ivwCircle;

  @NonNull
  public final ImageView ivwMore;

  @NonNull
  public final LinearLayout lltCircle;

  @NonNull
  public final LinearLayout lltCircleContent;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rltHead;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvwCircle;

  @NonNull
  public final TextView tvwName;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observable
   * fields the binding tracks, and the only caller shown passes 0. The remaining arguments are
   * stored as given, without checks.
   */
  public PostCircleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostHeadView headView, ImageView ivwBack, ImageView ivwCircle, ImageView ivwMore,
      LinearLayout lltCircle, LinearLayout lltCircleContent, LinearLayout rootLayout,
      RelativeLayout rltHead, View topBar, TextView tvwCircle, TextView tvwName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivwBack = ivwBack;
    this.ivwCircle = ivwCircle;
    this.ivwMore = ivwMore;
    this.lltCircle = lltCircle;
    this.lltCircleContent = lltCircleContent;
    this.rootLayout = rootLayout;
    this.rltHead = rltHead;
    this.topBar = topBar;
    this.tvwCircle = tvwCircle;
    this.tvwName = tvwName;
  }
}
