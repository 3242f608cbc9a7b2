/*
 * Holds the views of a row showing a series image, a series name, a unit price layout, a number
 * button from the base widget library, and a divider. bind checks all five ids beneath the given
 * root in field order and throws with the first missing id's resource name. inflate adds this
 * layout's children to a parent and binds that parent, so getRoot returns the parent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton;
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout;

import java.util.Objects;

public final class ServerInfoChangeAmountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ListImageView srvbIvSeries;

  @NonNull
  public final ApiCallNumberButton srvbNumberButton;

  /**
   * Despite the name this is a UnitPriceLayout, not a TextView, and the lookup's implicit cast
   * requires that class.
   */
  @NonNull
  public final UnitPriceLayout srvbTvPrice;

  @NonNull
  public final TextView srvbTvSeriesName;

  /**
   * Typed as plain View, so any widget carrying srvb_v_divider satisfies the lookup; only its
   * absence fails bind.
   */
  @NonNull
  public final View srvbVDivider;

  /**
   * Stores the root and the five child references without checks. Only bind guarantees they come
   * from one tree.
   */
  public ServerInfoChangeAmountBinding(@NonNull View rootView,
      @NonNull ListImageView srvbIvSeries, @NonNull ApiCallNumberButton srvbNumberButton,
      @NonNull UnitPriceLayout srvbTvPrice, @NonNull TextView srvbTvSeriesName,
      @NonNull View srvbVDivider) {
    this.rootView = rootView;
    this.srvbIvSeries = srvbIvSeries;
    this.srvbNumberButton = srvbNumberButton;
    this.srvbTvPrice = srvbTvPrice;
    this.srvbTvSeriesName = srvbTvSeriesName;
    this.srvbVDivider = srvbVDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerInfoChangeAmountBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still set to the failing
    // lookup. For example, if srvb_iv_series and srvb_number_button exist but srvb_tv_price does
    // not, the message names srvb_tv_price.
    missingId: {
      id = ViewIds.srvb_iv_series;
      ListImageView srvbIvSeries = ViewBindings.findChildViewById(rootView, id);
      if (srvbIvSeries == null) {
        break missingId;
      }

      id = ViewIds.srvb_number_button;
      ApiCallNumberButton srvbNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (srvbNumberButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price;
      UnitPriceLayout srvbTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvPrice == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_series_name;
      TextView srvbTvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvSeriesName == null) {
        break missingId;
      }

      id = ViewIds.srvb_v_divider;
      View srvbVDivider = ViewBindings.findChildViewById(rootView, id);
      if (srvbVDivider == null) {
        break missingId;
      }

      return new ServerInfoChangeAmountBinding(rootView, srvbIvSeries, srvbNumberButton,
          srvbTvPrice, srvbTvSeriesName, srvbVDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ServerInfoChangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_customer_server_info_change_amount, parent);
    return ServerInfoChangeAmountBinding.bind(parent);
  }
}
