/*
 * Holds direct references to the fifteen required child views of a layout, with no data and no
 * update logic. bind searches under a given view for each id in field order. It builds the binding
 * only when all views are present; otherwise it throws, naming the first id that was missing.
 * inflate attaches the layout to a parent and then binds that parent, so getRoot returns the
 * parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.msg.MsgView;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

/**
 * Instances do not change: every field is final and is set once by the constructor.
 */
public final class CircleNoPowerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivwBack;

    @NonNull
    public final ImageView ivwJoin;

    @NonNull
    public final ImageView ivwNoPower;

    @NonNull
    public final ShapeableImageView ivwPic;

    @NonNull
    public final ImageView ivwSearch;

    @NonNull
    public final LinearLayout lltJoin;

    @NonNull
    public final MsgView msgView;

    @NonNull
    public final TextView tvwCircleDesc;

    @NonNull
    public final TextView tvwCircleNum;

    @NonNull
    public final TextView tvwJoin;

    @NonNull
    public final TextView tvwNoPower;

    @NonNull
    public final TextView tvwTitle;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vTop;

    /**
     * Stores the views as given, with no lookup or check; bind is the path that makes sure each
     * one is non-null.
     */
    public CircleNoPowerBinding(@NonNull View rootView,
                                @NonNull ConstraintLayout constraintLayout,
                                @NonNull ImageView ivwBack,
                                @NonNull ImageView ivwJoin,
                                @NonNull ImageView ivwNoPower,
                                @NonNull ShapeableImageView ivwPic,
                                @NonNull ImageView ivwSearch,
                                @NonNull LinearLayout lltJoin,
                                @NonNull MsgView msgView,
                                @NonNull TextView tvwCircleDesc,
                                @NonNull TextView tvwCircleNum,
                                @NonNull TextView tvwJoin,
                                @NonNull TextView tvwNoPower,
                                @NonNull TextView tvwTitle,
                                @NonNull View vBottom,
                                @NonNull View vTop) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivwBack = ivwBack;
        this.ivwJoin = ivwJoin;
        this.ivwNoPower = ivwNoPower;
        this.ivwPic = ivwPic;
        this.ivwSearch = ivwSearch;
        this.lltJoin = lltJoin;
        this.msgView = msgView;
        this.tvwCircleDesc = tvwCircleDesc;
        this.tvwCircleNum = tvwCircleNum;
        this.tvwJoin = tvwJoin;
        this.tvwNoPower = tvwNoPower;
        this.tvwTitle = tvwTitle;
        this.vBottom = vBottom;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view that bind was called with, which after inflate is the parent container.
        return rootView;
    }

    @NonNull
    public static CircleNoPowerBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds the id that failed.
        int id;
        // Labelled block used only as a scope. Any failed null check falls out of the nested ifs
        // to the throw below; the only other exit is the return at the innermost level.
        missingId:
        {
            // If rootView is not a ViewGroup, every lookup returns null and the error names this
            // first id. Because lookups run in field order, only the first of several absent views
            // is ever reported.
            id = ViewIds.constraintLayout_no_power;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the id.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = ViewIds.ivw_back_no_power;
                ImageView ivwBack = ViewBindings.findChildViewById(rootView, id);
                if (ivwBack != null) {
                    id = ViewIds.ivw_join_no_power;
                    ImageView ivwJoin = ViewBindings.findChildViewById(rootView, id);
                    if (ivwJoin != null) {
                        id = ViewIds.ivw_no_powero;
                        ImageView ivwNoPower = ViewBindings.findChildViewById(rootView, id);
                        if (ivwNoPower != null) {
                            id = ViewIds.ivw_pic_no_power;
                            // The lookup is generic, so a view found with the right id but of
                            // another type fails here with a ClassCastException rather than the
                            // missing-view exception.
                            ShapeableImageView ivwPic = ViewBindings.findChildViewById(rootView, id);
                            if (ivwPic != null) {
                                id = ViewIds.ivw_search_no_power;
                                ImageView ivwSearch = ViewBindings.findChildViewById(rootView, id);
                                if (ivwSearch != null) {
                                    id = ViewIds.llt_join_no_power;
                                    LinearLayout lltJoin = ViewBindings.findChildViewById(rootView, id);
                                    if (lltJoin != null) {
                                        id = ViewIds.msgView_no_power;
                                        MsgView msgView = ViewBindings.findChildViewById(rootView, id);
                                        if (msgView != null) {
                                            id = ViewIds.tvw_circle_desc_no_power;
                                            TextView tvwCircleDesc = ViewBindings.findChildViewById(rootView, id);
                                            if (tvwCircleDesc != null) {
                                                id = ViewIds.tvw_circle_num_no_power;
                                                TextView tvwCircleNum = ViewBindings.findChildViewById(rootView, id);
                                                if (tvwCircleNum != null) {
                                                    id = ViewIds.tvw_join_no_power;
                                                    TextView tvwJoin = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvwJoin != null) {
                                                        id = ViewIds.tvw_no_powero;
                                                        TextView tvwNoPower = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvwNoPower != null) {
                                                            id = ViewIds.tvw_title_no_power;
                                                            TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvwTitle != null) {
                                                                // Each lookup takes the first matching descendant in
                                                                // child order, so if an id appears twice, the view
                                                                // found first wins.
                                                                id = ViewIds.v_bottom;
                                                                View vBottom = ViewBindings.findChildViewById(rootView, id);
                                                                if (vBottom != null) {
                                                                    id = ViewIds.v_top_no_power;
                                                                    View vTop = ViewBindings.findChildViewById(rootView, id);
                                                                    if (vTop != null) {
                                                                        // Reached only when all fifteen lookups succeeded;
                                                                        // the arguments follow the constructor's parameter
                                                                        // order.
                                                                        return new CircleNoPowerBinding(rootView, constraintLayout, ivwBack, ivwJoin, ivwNoPower, ivwPic, ivwSearch, lltJoin, msgView, tvwCircleDesc, tvwCircleNum, tvwJoin, tvwNoPower, tvwTitle, vBottom, vTop);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the join image view is absent, id still holds ViewIds.ivw_join_no_power.
        // getResourceName turns it into a full resource name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown here for a missing view, not for a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CircleNoPowerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // Passing parent as root attaches the inflated views to it. bind then searches all of
        // parent, so if parent already holds views with these ids from earlier content, those may
        // be found first.
        inflater.inflate(LayoutIds.community_view_circle_no_power, parent);
        return CircleNoPowerBinding.bind(parent);
    }
}
