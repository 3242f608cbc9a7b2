/*
 * Binds the medal list layout: an arrow image, a RecyclerView of medals and two text views, all
 * looked up under one root. inflate adds the layout to a parent and then binds against that
 * parent, so getRoot returns the parent. bind alone works on any root that already contains the
 * views. A missing child stops the lookups and throws with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class MedalListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvMedalCount;

  public MedalListBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvMedal, @NonNull TextView tvMedal, @NonNull TextView tvMedalCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvMedal = rvMedal;
    this.tvMedal = tvMedal;
    this.tvMedalCount = tvMedalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id on the failing view; a missing
    // base_rv_medal yields a message with that id's name, and tvMedal is never looked up.
    missingId: {
      id = ViewIds.base_iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.base_rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = ViewIds.base_tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = ViewIds.base_tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      return new MedalListBinding(rootView, ivArrow, rvMedal, tvMedal, tvMedalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MedalListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutRes2.base_medal_list_view, parent);
    // Binding the parent rather than an inflated child is what makes getRoot return parent.
    return MedalListBinding.bind(parent);
  }
}
