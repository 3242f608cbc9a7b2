/*
 * Declares the five views of a row layout, a StarCheckText, an AvatarView, two TextViews and a
 * plain View, as final fields that a subclass sets once by passing them in this constructor's
 * parameter order.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.AvatarView;

public abstract class FollowItemBinding extends ViewDataBinding {
  @NonNull
  public final StarCheckText followView;

  @NonNull
  public final AvatarView headView;

  @NonNull
  public final TextView tvwFans;

  @NonNull
  public final TextView tvwName;

  @NonNull
  public final View vDivid;

  public FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarCheckText followView, AvatarView headView, TextView tvwFans, TextView tvwName,
      View vDivid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.headView = headView;
    this.tvwFans = tvwFans;
    this.tvwName = tvwName;
    this.vDivid = vDivid;
  }
}
