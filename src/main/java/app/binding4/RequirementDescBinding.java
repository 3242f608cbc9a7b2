/*
 * Binds a root to a description edit field and a media square layout. bind finds the edit field
 * first and the media layout second. inflate attaches the requirement layout to a parent and binds
 * the parent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout;

import java.util.Objects;

public final class RequirementDescBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final MediaSquareLayout mediaLayout;

  public RequirementDescBinding(@NonNull View rootView, @NonNull EditText description,
      @NonNull MediaSquareLayout mediaLayout) {
    this.rootView = rootView;
    this.description = description;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_et_requirement_desc;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This lookup is reached only when the description was found. If both views are missing, the
      // exception names the description's id, not this one.
      id = ViewIds.srvb_meida_square_layout;
      MediaSquareLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      return new RequirementDescBinding(rootView, description, mediaLayout);
    }
    // Resources.getResourceName throws Resources.NotFoundException when the id is unknown to the
    // resources, and that exception would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RequirementDescBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout's views are added to parent, and the binding's root is parent rather than the
    // inflated layout.
    inflater.inflate(ServiceLayoutIds.srvb_layout_requirement_desc, parent);
    return bind(parent);
  }
}
