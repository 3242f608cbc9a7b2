/*
 * Gives typed access to the views of a user PK screen whose root is a LinearLayout: a toolbar,
 * tabs, a refresh layout, a scroll view, recommended, my and history sections each with a header
 * layout and a recycler list, four text views and a two-part button. The static bind method looks
 * up each required view under a given root and builds an instance only if all of them are present.
 * The constructor just stores the references, and getRoot hands back the root; nothing changes
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.button.HouseTwoButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.product.res.ViewIds;

/**
 * Immutable holder: every field is final and is filled once by the constructor.
 */
public final class FragmentUserPkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView recommendHeader;

  @NonNull
  public final TextView historyPrimary;

  @NonNull
  public final TextView myPrimary;

  @NonNull
  public final TextView recommendPrimary;

  @NonNull
  public final LinearLayout userHistoryPk;

  @NonNull
  public final LinearLayout userHistoryPkHeader;

  @NonNull
  public final LinearLayout userMyPk;

  @NonNull
  public final LinearLayout userMyPkHeader;

  @NonNull
  public final LinearLayout userRecommendPk;

  @NonNull
  public final LinearLayout userRecommendPkHeader;

  @NonNull
  public final NestedScrollView userScrollList;

  @NonNull
  public final RecyclerView userHistoryPkList;

  @NonNull
  public final RecyclerView userMyPkList;

  @NonNull
  public final RecyclerView userRecommendPkList;

  @NonNull
  public final HouseTwoButton specialButton;

  @NonNull
  public final SmartRefreshLayout pkRefreshLayout;

  @NonNull
  public final TabLayout pkTabs;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Takes the root plus eighteen child views and assigns each to the field of the same name
   * without checks; bind is the path that guarantees none is missing.
   */
  public FragmentUserPkBinding(@NonNull LinearLayout rootView, @NonNull TextView recommendHeader,
      @NonNull TextView historyPrimary, @NonNull TextView myPrimary,
      @NonNull TextView recommendPrimary, @NonNull LinearLayout userHistoryPk,
      @NonNull LinearLayout userHistoryPkHeader, @NonNull LinearLayout userMyPk,
      @NonNull LinearLayout userMyPkHeader, @NonNull LinearLayout userRecommendPk,
      @NonNull LinearLayout userRecommendPkHeader, @NonNull NestedScrollView userScrollList,
      @NonNull RecyclerView userHistoryPkList, @NonNull RecyclerView userMyPkList,
      @NonNull RecyclerView userRecommendPkList, @NonNull HouseTwoButton specialButton,
      @NonNull SmartRefreshLayout pkRefreshLayout, @NonNull TabLayout pkTabs,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.recommendHeader = recommendHeader;
    this.historyPrimary = historyPrimary;
    this.myPrimary = myPrimary;
    this.recommendPrimary = recommendPrimary;
    this.userHistoryPk = userHistoryPk;
    this.userHistoryPkHeader = userHistoryPkHeader;
    this.userMyPk = userMyPk;
    this.userMyPkHeader = userMyPkHeader;
    this.userRecommendPk = userRecommendPk;
    this.userRecommendPkHeader = userRecommendPkHeader;
    this.userScrollList = userScrollList;
    this.userHistoryPkList = userHistoryPkList;
    this.userMyPkList = userMyPkList;
    this.userRecommendPkList = userRecommendPkList;
    this.specialButton = specialButton;
    this.pkRefreshLayout = pkRefreshLayout;
    this.pkTabs = pkTabs;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout passed as rootView, which bind takes from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks views up in a fixed order, from the recommend header text down to the toolbar, and stops
   * at the first one that is absent. A view that exists but has a different class from its field
   * fails with ClassCastException on the typed assignment rather than being reported as a missing
   * id.
   */
  @NonNull
  public static FragmentUserPkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when the search stops it still names the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labeled block and skips the constructor; the code below
    // the block runs only on failure.
    missingId: {
      // Example: if this header is found but tv_history_primary is not, the break at the next
      // check leaves id set to tv_history_primary, and the error message names that resource.
      id = ViewIds.rv_recommend_header;
      TextView recommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendHeader == null) {
        break missingId;
      }

      id = ViewIds.tv_history_primary;
      TextView historyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (historyPrimary == null) {
        break missingId;
      }

      id = ViewIds.tv_my_primary;
      TextView myPrimary = ViewBindings.findChildViewById(rootView, id);
      if (myPrimary == null) {
        break missingId;
      }

      id = ViewIds.tv_recommend_primary;
      TextView recommendPrimary = ViewBindings.findChildViewById(rootView, id);
      if (recommendPrimary == null) {
        break missingId;
      }

      id = ViewIds.user_ll_history_pk;
      LinearLayout userHistoryPk = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryPk == null) {
        break missingId;
      }

      id = ViewIds.user_ll_history_pk_header;
      LinearLayout userHistoryPkHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryPkHeader == null) {
        break missingId;
      }

      id = ViewIds.user_ll_my_pk;
      LinearLayout userMyPk = ViewBindings.findChildViewById(rootView, id);
      if (userMyPk == null) {
        break missingId;
      }

      id = ViewIds.user_ll_my_pk_header;
      LinearLayout userMyPkHeader = ViewBindings.findChildViewById(rootView, id);
      if (userMyPkHeader == null) {
        break missingId;
      }

      id = ViewIds.user_ll_recommend_pk;
      LinearLayout userRecommendPk = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendPk == null) {
        break missingId;
      }

      id = ViewIds.user_ll_recommend_pk_header;
      LinearLayout userRecommendPkHeader = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendPkHeader == null) {
        break missingId;
      }

      id = ViewIds.user_nsl_list;
      NestedScrollView userScrollList = ViewBindings.findChildViewById(rootView, id);
      if (userScrollList == null) {
        break missingId;
      }

      id = ViewIds.user_rv_history_pk;
      RecyclerView userHistoryPkList = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryPkList == null) {
        break missingId;
      }

      id = ViewIds.user_rv_my_pk;
      RecyclerView userMyPkList = ViewBindings.findChildViewById(rootView, id);
      if (userMyPkList == null) {
        break missingId;
      }

      id = ViewIds.user_rv_recommend_pk;
      RecyclerView userRecommendPkList = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendPkList == null) {
        break missingId;
      }

      id = ViewIds.user_special_btn;
      HouseTwoButton specialButton = ViewBindings.findChildViewById(rootView, id);
      if (specialButton == null) {
        break missingId;
      }

      id = ViewIds.user_srl_pk;
      SmartRefreshLayout pkRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.user_tab_pk;
      TabLayout pkTabs = ViewBindings.findChildViewById(rootView, id);
      if (pkTabs == null) {
        break missingId;
      }

      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. rootView is cast to LinearLayout here, so a root of
      // another type fails with ClassCastException only after the children were found.
      return new FragmentUserPkBinding((LinearLayout) rootView, recommendHeader, historyPrimary,
          myPrimary, recommendPrimary, userHistoryPk, userHistoryPkHeader, userMyPk,
          userMyPkHeader, userRecommendPk, userRecommendPkHeader, userScrollList, userHistoryPkList,
          userMyPkList, userRecommendPkList, specialButton, pkRefreshLayout, pkTabs, toolbar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so code that inflates and binds in one step
    // sees a missing view as a crash at bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
