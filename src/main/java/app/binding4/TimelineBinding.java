/*
 * Binds a FrameLayout root to a nested close-title binding, a RecyclerView and a nested loading
 * binding. bind finds each view, wraps the title and loading views in their own bindings as soon
 * as each is found, and casts the root. There is no inflate, so the caller supplies an
 * already-inflated root.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;
import app.ui.binding.TitleCloseBinding;

public final class TimelineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TitleCloseBinding title;

  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final LoadingBinding loading;

  public TimelineBinding(@NonNull FrameLayout rootView, @NonNull TitleCloseBinding title,
      @NonNull RecyclerView timeline, @NonNull LoadingBinding loading) {
    this.rootView = rootView;
    this.title = title;
    this.timeline = timeline;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_ll_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before the list lookup, so a failure inside
      // TitleCloseBinding.bind surfaces before a missing list would be reported.
      TitleCloseBinding binding_title = TitleCloseBinding.bind(title);

      id = ViewIds.srvb_rv_time_line;
      RecyclerView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      // The root must be a FrameLayout, and the cast is tried only after every child lookup has
      // passed.
      return new TimelineBinding((FrameLayout) rootView, binding_title, timeline, binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
