/*
 * Binds a filter screen rooted in a FrameLayout: the filter list view, a two-button view, the
 * toolbar and a nested loading view. bind looks up the first three directly. It then finds the
 * loading view's root by id and delegates that view's inner lookups to LoadingBinding.bind,
 * storing the nested binding rather than the raw view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.button.HouseTwoButton;
import com.welvodor.calvovan.base.widget.recyclerview.MoreFilterView;

import app.res4.ViewIds;

public final class FilterMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MoreFilterView filterView;

  @NonNull
  public final HouseTwoButton specialButton;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final LoadingBinding loading;

  public FilterMoreBinding(@NonNull FrameLayout rootView, @NonNull MoreFilterView filterView,
      @NonNull HouseTwoButton specialButton, @NonNull HouseToolbar toolbar,
      @NonNull LoadingBinding loading) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.specialButton = specialButton;
    this.toolbar = toolbar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.base_rv_filter_more;
      MoreFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = ViewIds.base_special_btn;
      HouseTwoButton specialButton = ViewBindings.findChildViewById(rootView, id);
      if (specialButton == null) {
        break missingId;
      }

      id = ViewIds.base_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The loading view is fetched as a plain View because its type is checked later, when
      // LoadingBinding casts it to LinearLayout.
      id = ViewIds.v_loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // If tvwLoading is missing inside the loading view, the nested bind throws its own exception
      // naming that id. The exception propagates out of this method and never reaches the handler
      // below.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      // The FrameLayout cast comes last, so every missing view, including the nested one, is
      // reported before a wrong root type is.
      return new FilterMoreBinding((FrameLayout) rootView, filterView, specialButton, toolbar,
          binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
