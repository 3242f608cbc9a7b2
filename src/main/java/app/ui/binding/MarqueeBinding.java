/*
 * Binds a layout with a MarqueeListView and a title text view. inflate adds the views to parent
 * and binds against it. bind looks both children up by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.textview.MarqueeListView;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class MarqueeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MarqueeListView marqueeListView;

  @NonNull
  public final TextView tvTitle;

  public MarqueeBinding(@NonNull View rootView, @NonNull MarqueeListView marqueeListView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.marqueeListView = marqueeListView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.base_view_home_marquee, parent);
    // The stored root is parent, not a separate inflated view, since the two-argument inflate
    // attached the views to parent.
    return bind(parent);
  }

  @NonNull
  public static MarqueeBinding bind(@NonNull View rootView) {
    // If marqueeListView is found but tvw_title is not, id ends on tvw_title and the message uses
    // its resource name.
    int id;
    missingId: {
      id = ViewIds.marqueeListView;
      MarqueeListView marqueeListView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeListView == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MarqueeBinding(rootView, marqueeListView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
