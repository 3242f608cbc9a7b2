/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed, non-null references to
 * its toolbar, RecyclerView and PageRefreshLayout children. Callers get an instance through bind,
 * which looks each child up by id once, so later code reads the fields instead of searching the
 * view tree again.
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

public final class FansBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final RecyclerView rvFans;

    @NonNull
    public final PageRefreshLayout srlFans;

    public FansBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
            @NonNull RecyclerView rvFans, @NonNull PageRefreshLayout srlFans) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.rvFans = rvFans;
        this.srlFans = srlFans;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FansBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup stores its id before searching, so breaking out of this block leaves id set
        // to the first id that was not found. Lookups run toolbar, list, then refresh layout, and
        // stop at the first miss.
        missingId: {
            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.user_rv_fans;
            RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
            if (rvFans == null) {
                break missingId;
            }

            id = ViewIds.user_srl_fans;
            PageRefreshLayout srlFans = ViewBindings.findChildViewById(rootView, id);
            if (srlFans == null) {
                break missingId;
            }

            return new FansBinding((LinearLayout) rootView, toolbar, rvFans, srlFans);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
