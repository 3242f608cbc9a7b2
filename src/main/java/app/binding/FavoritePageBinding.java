/*
 * Binds one favorites tab page whose root is a PageRefreshLayout holding a RecyclerView. bind
 * looks up only the list by id and throws a NullPointerException with its resource name if it is
 * absent. It casts the root to fill the other two fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import app.res6.FavoriteIdRes;

public final class FavoritePageBinding implements ViewBinding {

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as refreshLayout, because bind passes the root view for both.
     */
    @NonNull
    public final PageRefreshLayout pageRefreshLayout;

    public FavoritePageBinding(@NonNull PageRefreshLayout refreshLayout,
                               @NonNull RecyclerView recyclerView,
                               @NonNull PageRefreshLayout pageRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.pageRefreshLayout = pageRefreshLayout;
    }

    @NonNull
    public static FavoritePageBinding bind(@NonNull View view) {
        int id;
        id = FavoriteIdRes.favorite_rv_favorite_tab;
        // The search covers only descendants of the root, so the refresh layout comes from the
        // cast below rather than from a lookup.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // A root that is not a PageRefreshLayout throws ClassCastException here.
        return new FavoritePageBinding((PageRefreshLayout) view, recyclerView, (PageRefreshLayout) view);
    }

    @NonNull
    @Override
    public PageRefreshLayout getRoot() {
        return refreshLayout;
    }
}
