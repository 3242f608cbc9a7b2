/*
 * Binds a list-item layout with a ListImageView, four text views and a divider, built either by
 * inflating the layout into a caller-supplied parent or by binding a view that already contains
 * it. On the inflate path the parent itself becomes the root. Lookups follow field order, and the
 * first view not found aborts with a NullPointerException naming its resource ID. The finished
 * instance only holds references and has no other state.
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

import java.util.Objects;

public final class InventoryItemBinding implements ViewBinding {
  /**
   * When built through inflate this is the parent passed in, not a view created by the inflater,
   * so it may contain other views too.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ListImageView image;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInventoryStatus;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final View divider;

  public InventoryItemBinding(@NonNull View root, @NonNull ListImageView image,
      @NonNull TextView tvAmount, @NonNull TextView tvInventoryStatus,
      @NonNull TextView tvProductName, @NonNull TextView tvSeriesName, @NonNull View divider) {
    this.root = root;
    this.image = image;
    this.tvAmount = tvAmount;
    this.tvInventoryStatus = tvInventoryStatus;
    this.tvProductName = tvProductName;
    this.tvSeriesName = tvSeriesName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflater attaches the views to parent, so its return value is dropped and bind runs on
    // the parent.
    inflater.inflate(ServiceLayoutIds.srvb_layout_parts_invt_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static InventoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing view jump straight to the shared error path; id keeps
    // the ID of the lookup that failed.
    missingId: {
      id = ViewIds.srvb_iv_series;
      ListImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_inventory_status;
      TextView tvInventoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryStatus == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = ViewIds.srvb_v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every field of the new instance is
      // non-null.
      return new InventoryItemBinding(rootView, image, tvAmount, tvInventoryStatus, tvProductName,
          tvSeriesName, divider);
    }
    // Converts the numeric ID into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
