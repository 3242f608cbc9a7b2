/*
 * Binds a card layout with ten child views, among them four LabelItem rows, a MediaSquareLayout, a
 * NumberButton, an ExpandLinearLayout and its arrow and text, plus the root. Inflate adds the
 * layout straight into a given parent and binds that parent, while bind alone works on any view
 * that already contains the children. Lookups run in field order; the first absent view ends the
 * search and is named in a NullPointerException. A successful bind yields an instance whose final
 * fields are all non-null.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout;
import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.base.widget.expand.ExpandLinearLayout;
import com.welvodor.calvovan.base.widget.numberbutton.NumberButton;

import java.util.Objects;

public final class QuickCardBinding implements ViewBinding {
  /**
   * On the inflate path this is the caller's parent, so it can hold views besides this card.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ExpandLinearLayout expandLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LabelItem materialCodeItem;

  @NonNull
  public final LabelItem materialDescItem;

  @NonNull
  public final LabelItem materialNameItem;

  @NonNull
  public final LabelItem productNoItem;

  @NonNull
  public final LinearLayout expandContent;

  @NonNull
  public final MediaSquareLayout mediaSquare;

  @NonNull
  public final NumberButton numberButton;

  @NonNull
  public final TextView expandText;

  public QuickCardBinding(@NonNull View root, @NonNull ExpandLinearLayout expandLayout,
      @NonNull ImageView arrowIcon, @NonNull LabelItem materialCodeItem,
      @NonNull LabelItem materialDescItem, @NonNull LabelItem materialNameItem,
      @NonNull LabelItem productNoItem, @NonNull LinearLayout expandContent,
      @NonNull MediaSquareLayout mediaSquare, @NonNull NumberButton numberButton,
      @NonNull TextView expandText) {
    this.root = root;
    this.expandLayout = expandLayout;
    this.arrowIcon = arrowIcon;
    this.materialCodeItem = materialCodeItem;
    this.materialDescItem = materialDescItem;
    this.materialNameItem = materialNameItem;
    this.productNoItem = productNoItem;
    this.expandContent = expandContent;
    this.mediaSquare = mediaSquare;
    this.numberButton = numberButton;
    this.expandText = expandText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QuickCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the parent is both the attach target and the view
    // later bound.
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent means the inflated views are found by searching the parent, so bind is
    // called on it rather than on a returned view.
    inflater.inflate(ServiceLayoutIds.srvb_layout_parts_quick_card, parent);
    return bind(parent);
  }

  @NonNull
  public static QuickCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a break exits this block it names the view that
    // was missing.
    missingId: {
      id = ViewIds.srvb_ell;
      ExpandLinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.srvb_li_material_code;
      LabelItem materialCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (materialCodeItem == null) {
        break missingId;
      }

      id = ViewIds.srvb_li_material_desc;
      LabelItem materialDescItem = ViewBindings.findChildViewById(rootView, id);
      if (materialDescItem == null) {
        break missingId;
      }

      id = ViewIds.srvb_li_material_name;
      LabelItem materialNameItem = ViewBindings.findChildViewById(rootView, id);
      if (materialNameItem == null) {
        break missingId;
      }

      id = ViewIds.srvb_li_product_no;
      LabelItem productNoItem = ViewBindings.findChildViewById(rootView, id);
      if (productNoItem == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_expand;
      LinearLayout expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = ViewIds.srvb_meida_square_layout;
      MediaSquareLayout mediaSquare = ViewBindings.findChildViewById(rootView, id);
      if (mediaSquare == null) {
        break missingId;
      }

      id = ViewIds.srvb_number_button;
      NumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      // Several parameters share the type LabelItem, so swapping two of them here would still
      // compile but bind each field to the wrong view; keep the order aligned with the
      // constructor.
      return new QuickCardBinding(rootView, expandLayout, arrowIcon, materialCodeItem,
          materialDescItem, materialNameItem, productNoItem, expandContent, mediaSquare,
          numberButton, expandText);
    }
    // Example: if the material-description item were absent, id was last set to its ID, the break
    // skips the later lookups, and the message names that ID even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
