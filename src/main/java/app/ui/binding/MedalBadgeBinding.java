/*
 * Holds the medal flag image and medal count text found under a given root; bind does the lookups,
 * and inflate adds the medal layout to a parent before binding. Because inflate passes the parent
 * to bind, the binding's root is that parent, not a separate inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class MedalBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivMedalFlag;

  @NonNull
  public final TextView tvMedalCount;

  public MedalBadgeBinding(@NonNull View rootView, @NonNull ImageView ivMedalFlag,
      @NonNull TextView tvMedalCount) {
    this.rootView = rootView;
    this.ivMedalFlag = ivMedalFlag;
    this.tvMedalCount = tvMedalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalBadgeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each lookup so the error below names the first missing view; if the flag
    // image is absent, the count text is never searched for.
    missingId: {
      id = ViewIds.base_iv_medal_flag;
      ImageView ivMedalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalFlag == null) {
        break missingId;
      }

      id = ViewIds.base_tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      return new MedalBadgeBinding(rootView, ivMedalFlag, tvMedalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MedalBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, which
    // is why bind can then find them under parent.
    inflater.inflate(LayoutRes2.base_medal_view, parent);
    return MedalBadgeBinding.bind(parent);
  }
}
