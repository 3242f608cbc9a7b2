/*
 * Gives typed access to the ten child views of an inflated layout, so callers never repeat ID
 * lookups. inflate adds the layout to a given parent and then calls bind on that parent. bind
 * looks each required child up in a fixed order. It either builds the holder with all of them or
 * throws an exception naming the first ID it could not find. Every field is final and set once, so
 * a binding always reflects the view tree as it was when bind ran.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import android.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton;
import com.welvodor.calvovan.service.base.ui.widget.ActualFutureTagView;
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout;

import java.util.Objects;

public final class ChangeAmountBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view created by the
   * inflation.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ListImageView seriesImage;

  @NonNull
  public final ApiCallNumberButton numberButton;

  @NonNull
  public final ActualFutureTagView futureTag;

  @NonNull
  public final TextView materialDesc;

  @NonNull
  public final UnitPriceLayout priceLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space space;

  /**
   * Stores the references exactly as given and checks none of them; the NonNull annotations are
   * only lint hints, so bind is the path that ensures every field was actually found.
   */
  public ChangeAmountBinding(@NonNull View rootView, @NonNull ListImageView seriesImage,
      @NonNull ApiCallNumberButton numberButton, @NonNull ActualFutureTagView futureTag,
      @NonNull TextView materialDesc, @NonNull UnitPriceLayout priceLayout,
      @NonNull TextView productName, @NonNull TextView seriesName, @NonNull View divider,
      @NonNull Barrier barrier, @NonNull Space space) {
    this.rootView = rootView;
    this.seriesImage = seriesImage;
    this.numberButton = numberButton;
    this.futureTag = futureTag;
    this.materialDesc = materialDesc;
    this.priceLayout = priceLayout;
    this.productName = productName;
    this.seriesName = seriesName;
    this.divider = divider;
    this.barrier = barrier;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The labeled block lets any failed lookup jump past the constructor call. Because id is
   * reassigned just before each lookup, after a break it still holds the ID of the view that was
   * missing.
   */
  @NonNull
  public static ChangeAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_iv_series;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      ListImageView seriesImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesImage == null) {
        break missingId;
      }

      id = ViewIds.srvb_number_button;
      ApiCallNumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_tag_actual_future;
      ActualFutureTagView futureTag = ViewBindings.findChildViewById(rootView, id);
      if (futureTag == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_material_desc;
      TextView materialDesc = ViewBindings.findChildViewById(rootView, id);
      if (materialDesc == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price;
      UnitPriceLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = ViewIds.srvb_v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.srvoc_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.srvoc_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ChangeAmountBinding(rootView, seriesImage, numberButton, futureTag, materialDesc,
          priceLayout, productName, seriesName, divider, barrier, space);
    }
    // Example: if the image and number button are found but the tag lookup returns null, id is
    // still srvb_tag_actual_future, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so bind(parent) finds them
    // beneath it and the binding's root is parent itself; a null parent fails in requireNonNull
    // before anything is inflated.
    inflater.inflate(ServiceLayoutIds.srvb_layout_parts_change_amount, parent);
    return bind(parent);
  }
}
