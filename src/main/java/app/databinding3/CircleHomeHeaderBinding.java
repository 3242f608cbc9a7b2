/*
 * Keeps final references to the circle home header's views, each handed in once by a subclass
 * after it has found them in its layout. The header root is a CollapsibleToolbar held in
 * motionLayout. ivwCircleIcon is a ShapeableImageView and msgView a MsgView, so callers can use
 * their own methods without a cast. Join state is spread over two groups: fltJoin with ivwJoin and
 * tvwJoin, and the separate btnJoin and btnJoined rows.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import com.welvodor.calvovan.base.widget.msg.MsgView;

/**
 * Data-binding base for the circle home's collapsing header (back, search, messages, the circle's
 * icon, name, heat and description, join and joined buttons); CircleHomeBindingImpl supplies the views.
 */
public abstract class CircleHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final FrameLayout fltJoin;

  @NonNull
  public final ImageView ivwBack;

  @NonNull
  public final ImageView ivwJoin;

  @NonNull
  public final ShapeableImageView ivwCircleIcon;

  @NonNull
  public final ImageView ivwSearch;

  @NonNull
  public final LinearLayout btnJoined;

  @NonNull
  public final LinearLayout btnJoin;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final TextView tvwJoined;

  @NonNull
  public final TextView tvwDesc;

  @NonNull
  public final TextView tvwHeat;

  @NonNull
  public final TextView tvwJoin;

  @NonNull
  public final TextView tvwTitle;

  @NonNull
  public final View vBottom;

  /**
   * Parameters follow the field order one to one; views of the same type, such as the five
   * TextViews, must not be swapped by a subclass, because the compiler would not notice. The
   * binding component, root and local field count go straight to ViewDataBinding.
   */
  public CircleHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsibleToolbar motionLayout, FrameLayout fltJoin, ImageView ivwBack, ImageView ivwJoin,
      ShapeableImageView ivwCircleIcon, ImageView ivwSearch, LinearLayout btnJoined, LinearLayout btnJoin,
      MsgView msgView, TextView tvwJoined, TextView tvwDesc, TextView tvwHeat, TextView tvwJoin,
      TextView tvwTitle, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.fltJoin = fltJoin;
    this.ivwBack = ivwBack;
    this.ivwJoin = ivwJoin;
    this.ivwCircleIcon = ivwCircleIcon;
    this.ivwSearch = ivwSearch;
    this.btnJoined = btnJoined;
    this.btnJoin = btnJoin;
    this.msgView = msgView;
    this.tvwJoined = tvwJoined;
    this.tvwDesc = tvwDesc;
    this.tvwHeat = tvwHeat;
    this.tvwJoin = tvwJoin;
    this.tvwTitle = tvwTitle;
    this.vBottom = vBottom;
  }
}
