/*
 * Collects the views of a search screen rooted in a LinearLayout: a header, a search view, a
 * result list inside a page refresh layout, a state layout and a subscribe text view. bind
 * resolves each of the six children by id and then builds the binding in one step; if any lookup
 * fails it throws and nothing is constructed. The field names drop the base_ prefix that three of
 * the ids carry, so flSearchHeader maps to base_fl_search_header.
 */
package solution.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.solution.res.SolutionViewIds;

import com.welvodor.calvovan.base.widget.HouseSearchView;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class SolutionSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout flSearchHeader;

    @NonNull
    public final AutoHideKeyboardRecyclerView rvSearchResult;

    @NonNull
    public final PageRefreshLayout srlSearchResult;

    @NonNull
    public final HouseSearchView searchView;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final TextView tvSubscribe;

    /**
     * Stores the views without checking them; the NonNull annotations only inform tooling.
     */
    public SolutionSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flSearchHeader,
            @NonNull AutoHideKeyboardRecyclerView rvSearchResult, @NonNull PageRefreshLayout srlSearchResult,
            @NonNull HouseSearchView searchView, @NonNull FrameStateLayout stateLayout,
            @NonNull TextView tvSubscribe) {
        this.rootView = rootView;
        this.flSearchHeader = flSearchHeader;
        this.rvSearchResult = rvSearchResult;
        this.srlSearchResult = srlSearchResult;
        this.searchView = searchView;
        this.stateLayout = stateLayout;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionSearchBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // The six lookups run header, result list, refresh layout, search view, state layout, then
        // subscribe, and the first null ends the search. If the search view and the subscribe text
        // are both missing, only search_view appears in the message.
        missingId: {
            id = SolutionViewIds.base_fl_search_header;
            LinearLayout flSearchHeader = ViewBindings.findChildViewById(rootView, id);
            if (flSearchHeader == null) {
                break missingId;
            }

            id = SolutionViewIds.base_rv_search_result;
            AutoHideKeyboardRecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = SolutionViewIds.base_srl_search_result;
            PageRefreshLayout srlSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (srlSearchResult == null) {
                break missingId;
            }

            id = SolutionViewIds.search_view;
            HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = SolutionViewIds.stateLayout;
            FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = SolutionViewIds.tv_subscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after every child is found, so
            // a root of any other type ends in ClassCastException rather than the missing-view
            // message.
            return new SolutionSearchBinding((LinearLayout) rootView, flSearchHeader, rvSearchResult, srlSearchResult,
                searchView, stateLayout, tvSubscribe);
        }
        // getResourceName converts the id of the failed lookup into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
