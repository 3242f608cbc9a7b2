/*
 * Gives typed access to an engineer info card: a max-lines flex box, a call icon, a description, a
 * head image, a job number and a name. bind collects the six children in a fixed order and returns
 * a binding only when all six are present. inflate attaches the card layout to a caller-supplied
 * parent and then binds that parent. The parent itself therefore becomes rootView, and getRoot
 * returns it rather than a view created from the layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;

import java.util.Objects;

public final class EngineerInfoBinding implements ViewBinding {
  /**
   * Not narrowed to a layout type; when the binding comes from inflate, this is the parent that
   * was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexBoxLayoutMaxLines flexBoxLayout;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final TextView jobNumberText;

  @NonNull
  public final TextView nameText;

  public EngineerInfoBinding(@NonNull View rootView,
      @NonNull FlexBoxLayoutMaxLines flexBoxLayout, @NonNull ImageView callButton,
      @NonNull TextView descriptionText, @NonNull ShapeableImageView headImage,
      @NonNull TextView jobNumberText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.callButton = callButton;
    this.descriptionText = descriptionText;
    this.headImage = headImage;
    this.jobNumberText = jobNumberText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EngineerInfoBinding bind(@NonNull View view) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.flexbox_layout;
      // findChildViewById casts its result to the declared type without a check, so a different
      // widget under this id fails with ClassCastException here, not with the missing-view
      // message.
      FlexBoxLayoutMaxLines flexBoxLayout = ViewBindings.findChildViewById(view, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoc_engineer_info_call;
      ImageView callButton = ViewBindings.findChildViewById(view, id);
      if (callButton == null) {
        break missingId;
      }

      id = ViewIds.srvoc_engineer_info_des;
      TextView descriptionText = ViewBindings.findChildViewById(view, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_engineer_info_head;
      ShapeableImageView headImage = ViewBindings.findChildViewById(view, id);
      if (headImage == null) {
        break missingId;
      }

      id = ViewIds.srvoc_engineer_info_jobNumber;
      TextView jobNumberText = ViewBindings.findChildViewById(view, id);
      if (jobNumberText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_engineer_info_name;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      return new EngineerInfoBinding(view, flexBoxLayout, callButton, descriptionText, headImage,
          jobNumberText, nameText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EngineerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the layout's views to parent, and bind then searches
    // parent's children, so a null parent is rejected here with the message "parent" before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.srvoc_engineer_info_layout, parent);
    return bind(parent);
  }
}
