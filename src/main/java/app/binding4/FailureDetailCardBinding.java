/*
 * Gives typed access to a failure-detail card made of a media read layout, an order goods layout
 * and three text views for failure code, failure description and sn code. inflate adds the
 * layout's views straight into the given parent and binds against that parent, so the parent
 * itself becomes the root; bind can also be called on an already-inflated root. Lookups run in a
 * fixed order and stop at the first missing view, whose resource name goes into the thrown
 * exception.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.selector.widget.square.MediaSquareReadLayout;
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderGoodsLayout;

import java.util.Objects;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

public final class FailureDetailCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MediaSquareReadLayout readLayout;

  @NonNull
  public final EngineerOrderGoodsLayout goodsLayout;

  @NonNull
  public final TextView failureCodeView;

  @NonNull
  public final TextView failureDescView;

  @NonNull
  public final TextView snCodeView;

  public FailureDetailCardBinding(@NonNull View rootView,
      @NonNull MediaSquareReadLayout readLayout, @NonNull EngineerOrderGoodsLayout goodsLayout,
      @NonNull TextView failureCodeView, @NonNull TextView failureDescView,
      @NonNull TextView snCodeView) {
    this.rootView = rootView;
    this.readLayout = readLayout;
    this.goodsLayout = goodsLayout;
    this.failureCodeView = failureCodeView;
    this.failureDescView = failureDescView;
    this.snCodeView = snCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached into it and it is then used as the root
    // for bind; a null parent fails here with a clear message rather than inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_failure_detail_card, parent);
    return bind(parent);
  }

  /**
   * Example: if the first two lookups succeed but srvb_tv_failure_code is absent, id still holds
   * that value when the block is left, so the message names it and the two remaining lookups never
   * run.
   */
  @NonNull
  public static FailureDetailCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_media_square_read_layout;
      MediaSquareReadLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_series_item_layout;
      EngineerOrderGoodsLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_failure_code;
      TextView failureCodeView = ViewBindings.findChildViewById(rootView, id);
      if (failureCodeView == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_failure_desc;
      TextView failureDescView = ViewBindings.findChildViewById(rootView, id);
      if (failureDescView == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_sn_code;
      TextView snCodeView = ViewBindings.findChildViewById(rootView, id);
      if (snCodeView == null) {
        break missingId;
      }

      return new FailureDetailCardBinding(rootView, readLayout, goodsLayout, failureCodeView,
          failureDescView, snCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
