/*
 * Wraps a single medal wear image found under a root view; inflate attaches the medal wear layout
 * to a parent and binds that parent. With only one child to find, bind checks it directly instead
 * of using a labelled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class MedalWearBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivMedalWear;

  public MedalWearBinding(@NonNull View rootView, @NonNull ImageView ivMedalWear) {
    this.rootView = rootView;
    this.ivMedalWear = ivMedalWear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalWearBinding bind(@NonNull View rootView) {
    int id = ViewIds.base_iv_medal_wear;
    ImageView ivMedalWear = ViewBindings.findChildViewById(rootView, id);
    if (ivMedalWear == null) {
      // The message carries the full resource name of base_iv_medal_wear, the only view this
      // binding needs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MedalWearBinding(rootView, ivMedalWear);
  }

  @NonNull
  public static MedalWearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.base_medal_wear_view, parent);
    // getRoot on the result returns parent itself.
    return MedalWearBinding.bind(parent);
  }
}
