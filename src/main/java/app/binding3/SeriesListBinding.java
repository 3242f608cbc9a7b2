/*
 * Binds a list screen with a LinearLayout root containing an AutoHideKeyboardRecyclerView, a
 * PageRefreshLayout and a TabLayout. bind fetches the three by ID in that order and throws with
 * the resource name of the first missing ID; otherwise the returned binding holds all three.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class SeriesListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AutoHideKeyboardRecyclerView rvSeries;

    @NonNull
    public final PageRefreshLayout srlSeries;

    @NonNull
    public final TabLayout tab;

    /**
     * Stores the views unchecked; only bind confirms they exist.
     */
    public SeriesListBinding(@NonNull LinearLayout rootView,
            @NonNull AutoHideKeyboardRecyclerView rvSeries, @NonNull PageRefreshLayout srlSeries,
            @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.rvSeries = rvSeries;
        this.srlSeries = srlSeries;
        this.tab = tab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriesListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Breaking out leaves id at the last ID tried, so the message below names the first view
        // not found.
        missingId: {
            id = ViewIds.srvoc_rv_series;
            AutoHideKeyboardRecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
            if (rvSeries == null) {
                break missingId;
            }

            id = ViewIds.srvoc_srl_series;
            PageRefreshLayout srlSeries = ViewBindings.findChildViewById(rootView, id);
            if (srlSeries == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a non-LinearLayout root throws
            // ClassCastException only when every child was found.
            return new SeriesListBinding((LinearLayout) rootView, rvSeries, srlSeries, tab);
        }
        // Example: if srvoc_srl_series is missing, rvSeries was already found, id is
        // ViewIds.srvoc_srl_series, and the search stops before the tab lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
