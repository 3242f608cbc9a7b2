/*
 * Binds the star list screen, a LinearLayout root holding a toolbar, a RecyclerView of entries and
 * a paging refresh layout. bind looks up the three children in order and returns a binding with
 * all of them, or throws a NullPointerException naming the first id not found.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class StarListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    public StarListBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
                           @NonNull RecyclerView list, @NonNull PageRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StarListBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it names the view that was absent.
        int id;
        missingId: {
            // Unlike the other ids in this binding, the toolbar uses the unprefixed toolbar id, so
            // the layout must give it exactly that id.
            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.user_rv_stars;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.user_srl_stars;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must really be a LinearLayout
            // or the cast throws.
            return new StarListBinding((LinearLayout) rootView, toolbar, list, refreshLayout);
        }
        // For example, if the RecyclerView is absent, id is still user_rv_stars here and its
        // resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
