/*
 * Gives typed access to the six child views of a layout that has a series image, a number button,
 * an inventory status text, name texts and a divider. inflate attaches the layout to a parent and
 * binds that parent, which then becomes the root. bind either returns a holder with every view
 * present or throws an exception naming the first ID that was not found.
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

import java.util.Objects;

public final class InventoryAmountBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate when created that way, since the layout is inflated
   * directly into it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ListImageView seriesImage;

  @NonNull
  public final ApiCallNumberButton numberButton;

  @NonNull
  public final TextView inventoryStatus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final View divider;

  public InventoryAmountBinding(@NonNull View rootView, @NonNull ListImageView seriesImage,
      @NonNull ApiCallNumberButton numberButton, @NonNull TextView inventoryStatus,
      @NonNull TextView productName, @NonNull TextView seriesName, @NonNull View divider) {
    this.rootView = rootView;
    this.seriesImage = seriesImage;
    this.numberButton = numberButton;
    this.inventoryStatus = inventoryStatus;
    this.productName = productName;
    this.seriesName = seriesName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, and id is updated before each one, so a break out of the labeled
   * block leaves id pointing at the view that was absent.
   */
  @NonNull
  public static InventoryAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_iv_series;
      ListImageView seriesImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesImage == null) {
        break missingId;
      }

      id = ViewIds.srvb_number_button;
      ApiCallNumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_inventory_status;
      TextView inventoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (inventoryStatus == null) {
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

      // Reached only when all six lookups returned non-null views.
      return new InventoryAmountBinding(rootView, seriesImage, numberButton, inventoryStatus,
          productName, seriesName, divider);
    }
    // Example: if the number button is found but the status text is absent, id is
    // srvb_tv_inventory_status, and getResourceName turns it into the readable resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InventoryAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with the parent as root attaches the views to it, so the following bind(parent)
    // searches the freshly added children; a null parent is rejected before inflation starts.
    inflater.inflate(ServiceLayoutIds.srvb_layout_parts_change_invt_amount, parent);
    return bind(parent);
  }
}
