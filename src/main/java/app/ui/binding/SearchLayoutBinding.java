/*
 * Ties a search screen's views to typed fields: the search header, the result list, the refresh
 * container, the search view, a state layout and a toolbar. bind finds these six children under
 * the given root in that order and stops at the first one that is absent. It builds the binding
 * only once all six are found, so a caller holding an instance can use every field without null
 * checks. getRoot hands back the root view given to bind, as a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

import com.welvodor.calvovan.base.widget.HouseSearchView;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class SearchLayoutBinding implements ViewBinding {
    /**
     * The root given to bind; it is the container the other six fields were found under.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found first, so a missing header is reported before any other view is checked.
     */
    @NonNull
    public final LinearLayout searchHeader;

    @NonNull
    public final AutoHideKeyboardRecyclerView resultList;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final HouseSearchView searchView;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final HouseToolbar toolbar;

    public SearchLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout searchHeader,
                                @NonNull AutoHideKeyboardRecyclerView resultList, @NonNull PageRefreshLayout refreshLayout,
                                @NonNull HouseSearchView searchView, @NonNull FrameStateLayout stateLayout,
                                @NonNull HouseToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.searchHeader = searchHeader;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SearchLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup tried, so the error after the nested
        // checks names exactly the view that was not found.
        int id =ViewIds.base_fl_search_header;
        LinearLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
        if (searchHeader != null) {
            id =ViewIds.base_rv_search_result;
            AutoHideKeyboardRecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList != null) {
                id =ViewIds.base_srl_search_result;
                PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    id =ViewIds.search_view;
                    HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        id =ViewIds.stateLayout;
                        FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                        if (stateLayout != null) {
                            id =ViewIds.toolbar;
                            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // The root is cast only here, after all six lookups pass. A root
                                // that is not a LinearLayout throws ClassCastException instead of
                                // the missing-view error below.
                                return new SearchLayoutBinding((LinearLayout) rootView, searchHeader, resultList,
                                        refreshLayout, searchView, stateLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a miss. getResourceName expands the id into its full resource name for
        // the message, which is thrown as a NullPointerException.
        String resourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
