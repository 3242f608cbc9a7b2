/*
 * Wraps a view tree whose root is a LinearLayout and gives typed access to a list, its refresh
 * layout, a state layout and a toolbar inside it. There is no inflate here, so a caller passes in
 * a view that is already built. bind finds the four children in turn and either returns a full
 * binding or throws, naming the first ID it could not find.
 */
package app.product.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torvofen.res.RptpIdRes;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * The fields are set once in the constructor and are final, so a binding keeps pointing at the
 * same views for its lifetime.
 */
public final class ClassifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final FrameStateLayout stateLayout;
    @NonNull
    public final HouseToolbar toolbar;

    public ClassifyBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
        @NonNull PageRefreshLayout refreshLayout, @NonNull FrameStateLayout stateLayout,
        @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ClassifyBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in field order, and the first null stops the block with id left at
        // that lookup's value. The code after the block turns that value into a resource name for
        // the exception message.
        missingId: {
            id = RptpIdRes.rptp_rv_classify;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_srl_classify;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = RptpIdRes.stateLayout;
            FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = RptpIdRes.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all four children are found. A root of
            // another type therefore passes the ID checks and then fails with a ClassCastException
            // rather than the missing view message.
            return new ClassifyBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                stateLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
