/*
 * Binds the cart charges panel: a web container, a content column and a title row. The title row
 * is wrapped in its own TitleCloseBinding instead of being exposed as a raw view. inflate attaches
 * the layout to a caller-supplied parent and binds from it. bind throws naming the first of the
 * three ids it cannot find.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;
import app.ui.binding.TitleCloseBinding;

import java.util.Objects;

public final class ServiceCartChargesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout commonFlWeb;

  @NonNull
  public final LinearLayout commonLlContent;

  /**
   * Holds the nested title binding rather than the title row view itself; that row view is the
   * nested binding's root.
   */
  @NonNull
  public final TitleCloseBinding commonLlTitle;

  public ServiceCartChargesBinding(@NonNull View rootView, @NonNull FrameLayout commonFlWeb,
      @NonNull LinearLayout commonLlContent, @NonNull TitleCloseBinding commonLlTitle) {
    this.rootView = rootView;
    this.commonFlWeb = commonFlWeb;
    this.commonLlContent = commonLlContent;
    this.commonLlTitle = commonLlTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCartChargesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the charges layout is attached to it and becomes this
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_service_cart_charges, parent);
    return bind(parent);
  }

  @NonNull
  public static ServiceCartChargesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = ViewIds.common_fl_web;
      FrameLayout commonFlWeb = ViewBindings.findChildViewById(rootView, id);
      if (commonFlWeb == null) {
        break missingId;
      }

      id = ViewIds.common_ll_content;
      LinearLayout commonLlContent = ViewBindings.findChildViewById(rootView, id);
      if (commonLlContent == null) {
        break missingId;
      }

      id = ViewIds.common_ll_title;
      // Found as a plain View because only its id is checked here; the title's own children are
      // resolved by the nested bind below.
      View commonLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonLlTitle == null) {
        break missingId;
      }
      // Runs only after all three ids were found, and resolves the title row's children through
      // TitleCloseBinding's own bind.
      TitleCloseBinding binding_commonLlTitle = TitleCloseBinding.bind(commonLlTitle);

      return new ServiceCartChargesBinding(rootView, commonFlWeb, commonLlContent,
          binding_commonLlTitle);
    }
    // Reached only from a failed lookup in the block, never from the nested bind, so the message
    // names one of the three common ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
