/*
 * Gives typed access to a LinearLayout screen holding a header RecyclerView and a
 * PageRefreshLayout. bind() finds both below the passed root, in that order, and throws a
 * NullPointerException naming the resource of the first one that is missing.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class SelectionExcelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView userRvSelectionExcelHeader;

  @NonNull
  public final PageRefreshLayout userSrlSelection;

  public SelectionExcelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userRvSelectionExcelHeader,
      @NonNull PageRefreshLayout userSrlSelection) {
    this.rootView = rootView;
    this.userRvSelectionExcelHeader = userRvSelectionExcelHeader;
    this.userSrlSelection = userSrlSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionExcelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.user_rv_selection_excel_header;
      RecyclerView userRvSelectionExcelHeader = ViewBindings.findChildViewById(rootView, id);
      if (userRvSelectionExcelHeader == null) {
        break missingId;
      }

      // Here the PageRefreshLayout is a child of the root, so it must be found by id rather than
      // cast from the root. If the header list is also missing, the message names the header's id
      // instead, since that check runs first.
      id = ViewIds.user_srl_selection;
      PageRefreshLayout userSrlSelection = ViewBindings.findChildViewById(rootView, id);
      if (userSrlSelection == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException.
      return new SelectionExcelBinding((LinearLayout) rootView, userRvSelectionExcelHeader,
          userSrlSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
