/*
 * Binds a bar whose root is a CardView holding a like icon, three LinearLayouts and three
 * TextViews. bind looks up each child by id in a fixed order. It either returns a binding holding
 * all of them or throws an exception naming the first id it could not find. PostDetailBindingImpl
 * calls it for the bar in its layout. It implements plain ViewBinding, so it has no rebind cycle.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ids.IdRes2;

public final class ZanBarBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llReference;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView storeTimes;

  @NonNull
  public final TextView tvBottomViewDialog;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Stores the views as given; bind is the path that finds every one of them first.
   */
  public ZanBarBinding(@NonNull CardView root, @NonNull ImageView ivZan,
      @NonNull LinearLayout llJoin, @NonNull LinearLayout llReference, @NonNull LinearLayout llZan,
      @NonNull TextView storeTimes, @NonNull TextView tvBottomViewDialog,
      @NonNull TextView tvZanNum) {
    this.root = root;
    this.ivZan = ivZan;
    this.llJoin = llJoin;
    this.llReference = llReference;
    this.llZan = llZan;
    this.storeTimes = storeTimes;
    this.tvBottomViewDialog = tvBottomViewDialog;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ZanBarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup. If ll_join is missing, for example, id equals
      // ll_join when the break leaves the block, and the exception message names it.
      id = IdRes2.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = IdRes2.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = IdRes2.ll_reference;
      LinearLayout llReference = ViewBindings.findChildViewById(rootView, id);
      if (llReference == null) {
        break missingId;
      }

      id = IdRes2.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = IdRes2.storeTimes;
      TextView storeTimes = ViewBindings.findChildViewById(rootView, id);
      if (storeTimes == null) {
        break missingId;
      }

      id = IdRes2.tv_bottom_view_dialog;
      TextView tvBottomViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomViewDialog == null) {
        break missingId;
      }

      id = IdRes2.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ZanBarBinding((CardView) rootView, ivZan, llJoin, llReference, llZan, storeTimes,
          tvBottomViewDialog, tvZanNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
