/*
 * Holds typed references to a LinearLayout and six required children: an ImageView, an
 * AutoHideKeyboardRecyclerView, a PageRefreshLayout, a HouseSearchView and two TextViews. The
 * caller inflates the layout itself and passes its root to bind. bind resolves the children by id
 * in a fixed order, then either returns the holder or throws naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseSearchView;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import app.res4.ViewIds;

public final class SearchPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AutoHideKeyboardRecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final HouseSearchView searchView;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTitle;

    public SearchPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull AutoHideKeyboardRecyclerView recyclerView,
            @NonNull PageRefreshLayout refreshLayout, @NonNull HouseSearchView searchView,
            @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchPageBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The order only affects the error: with iv_close and tv_title both absent, the
            // exception names iv_close because the block breaks on the first miss.
            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            // findChildViewById returns the declared type through an unchecked generic cast, so a
            // view with this id but of another class throws ClassCastException at this assignment
            // instead of giving null.
            AutoHideKeyboardRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.refreshLayout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.search_view;
            HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ViewIds.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a LinearLayout, with all six children
            // present, throws ClassCastException rather than the missing-view exception.
            return new SearchPageBinding((LinearLayout) rootView, ivClose, recyclerView,
                    refreshLayout, searchView, tvSearch, tvTitle);
        }
        // getResourceName needs an id known to the view's Resources; for an unknown id it throws
        // Resources.NotFoundException, which then replaces the missing-view message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
