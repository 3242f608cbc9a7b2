/*
 * Binds the detail screen, rooted in a LinearLayout, to typed references for its seven children:
 * the content layout, a page refresh layout, a state layout, a toolbar, and the favorite, like and
 * consult text views. bind resolves every child by id before anything is built, so a returned
 * instance has all fields set from that one view tree. getRoot hands back the same root that was
 * passed in.
 */
package solution.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.solution.res.SolutionViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.solution.ui.widget.SolutionDetailContentLayout;

public final class SolutionDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SolutionDetailContentLayout contentLayout;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final TextView tvFavorite;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvSolutionConsult;

    /**
     * Assigns each view to its field unchanged; the NonNull annotations are hints for tooling, and
     * no argument is checked here.
     */
    public SolutionDetailBinding(@NonNull LinearLayout rootView, @NonNull SolutionDetailContentLayout contentLayout,
            @NonNull PageRefreshLayout refreshLayout, @NonNull FrameStateLayout stateLayout,
            @NonNull HouseToolbar toolbar, @NonNull TextView tvFavorite, @NonNull TextView tvLike,
            @NonNull TextView tvSolutionConsult) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.tvFavorite = tvFavorite;
        this.tvLike = tvLike;
        this.tvSolutionConsult = tvSolutionConsult;
    }

    /**
     * Returns the root as a LinearLayout, narrowing the View type that the ViewBinding interface
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionDetailBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // The seven lookups run in declaration order and stop at the first null, so later views
        // are never searched. If tv_like and tv_solution_consult are both absent, the message
        // names tv_like.
        missingId: {
            id = SolutionViewIds.contentLayout;
            SolutionDetailContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = SolutionViewIds.refreshLayout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = SolutionViewIds.stateLayout;
            FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = SolutionViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = SolutionViewIds.tv_favorite;
            TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }

            id = SolutionViewIds.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = SolutionViewIds.tv_solution_consult;
            TextView tvSolutionConsult = ViewBindings.findChildViewById(rootView, id);
            if (tvSolutionConsult == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, after every lookup has succeeded, so a root of
            // another type raises ClassCastException rather than the missing-view error.
            return new SolutionDetailBinding((LinearLayout) rootView, contentLayout, refreshLayout, stateLayout,
                toolbar, tvFavorite, tvLike, tvSolutionConsult);
        }
        // id still holds the value of the lookup that failed, and getResourceName turns it into
        // the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
