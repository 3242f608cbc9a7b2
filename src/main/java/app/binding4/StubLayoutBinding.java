/*
 * Binds a layout holding two ViewStubs, one for a normal user and one for a sigh user. inflate
 * attaches the layout into the parent and binds on the parent; bind resolves both stubs in order
 * and throws naming the first missing id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

public final class StubLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Inflating a ViewStub replaces it in its parent, so after that a fresh lookup by this id no
   * longer finds the stub.
   */
  @NonNull
  public final ViewStub normalUserStub;

  @NonNull
  public final ViewStub sighUserStub;

  public StubLayoutBinding(@NonNull View rootView, @NonNull ViewStub normalUserStub,
      @NonNull ViewStub sighUserStub) {
    this.rootView = rootView;
    this.normalUserStub = normalUserStub;
    this.sighUserStub = sighUserStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout's views land directly under parent, which is why bind is then called on parent.
    inflater.inflate(ServiceLayoutIds.srvb_layout_unit_price, parent);
    return bind(parent);
  }

  @NonNull
  public static StubLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_stub_normal_user;
      ViewStub normalUserStub = ViewBindings.findChildViewById(rootView, id);
      if (normalUserStub == null) {
        break missingId;
      }

      id = ViewIds.srvb_stub_sigh_user;
      ViewStub sighUserStub = ViewBindings.findChildViewById(rootView, id);
      if (sighUserStub == null) {
        break missingId;
      }

      return new StubLayoutBinding(rootView, normalUserStub, sighUserStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
