/*
 * Binds a layout holding one RecyclerView, either by inflating it into a parent or by searching an
 * existing view. inflate attaches the layout to parent and binds against parent, so rootView is
 * the parent itself. bind throws if the RecyclerView's ID cannot be found.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.Layouts;
import app.res3.ViewIds;

public final class PostTemplateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView templateList;

  public PostTemplateBinding(@NonNull View rootView, @NonNull RecyclerView templateList) {
    this.rootView = rootView;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new views only to a non-null parent, and bind relies
    // on that to find the list.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.posb_layout_post_template, parent);
    return bind(parent);
  }

  @NonNull
  public static PostTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.posp_rv_template;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      return new PostTemplateBinding(rootView, templateList);
    }
    // Reached only when the single lookup failed, so id here is always posp_rv_template.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
