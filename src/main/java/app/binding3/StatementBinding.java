/*
 * Binds a screen whose root is a RelativeLayout holding an app bar, two images, a list of
 * statements inside its refresh layout's field set, a title view and a top-margin frame. bind
 * finds these seven views in order, stopping at the first one missing and throwing an exception
 * with its resource name. When all are found, they go into final fields that stay fixed for the
 * life of the binding.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;

public final class StatementBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout srvocAppBar;

    @NonNull
    public final ImageView srvocIvBg;

    @NonNull
    public final ImageView srvocIvBgText;

    @NonNull
    public final RecyclerView srvocRvStatement;

    @NonNull
    public final PageRefreshLayout srvocSrlStatement;

    @NonNull
    public final DetailTitleView srvocTitleView;

    @NonNull
    public final FrameLayout srvocVTopMargin;

    /**
     * Assigns the views without checks; only bind ensures each one exists in the layout.
     */
    public StatementBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout srvocAppBar,
            @NonNull ImageView srvocIvBg, @NonNull ImageView srvocIvBgText,
            @NonNull RecyclerView srvocRvStatement, @NonNull PageRefreshLayout srvocSrlStatement,
            @NonNull DetailTitleView srvocTitleView, @NonNull FrameLayout srvocVTopMargin) {
        this.rootView = rootView;
        this.srvocAppBar = srvocAppBar;
        this.srvocIvBg = srvocIvBg;
        this.srvocIvBgText = srvocIvBgText;
        this.srvocRvStatement = srvocRvStatement;
        this.srvocSrlStatement = srvocSrlStatement;
        this.srvocTitleView = srvocTitleView;
        this.srvocVTopMargin = srvocVTopMargin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatementBinding bind(@NonNull View rootView) {
        // Always set just before a lookup, so on failure it holds the ID of the view that was not
        // found.
        int id;
        // The order of lookups decides which view is reported when several are missing: if both
        // the app bar and the title view are absent, the app bar's ID is named.
        missingId: {
            id = ViewIds.srvoc_app_bar;
            AppBarLayout srvocAppBar = ViewBindings.findChildViewById(rootView, id);
            if (srvocAppBar == null) {
                break missingId;
            }

            // The two images are looked up separately, and either one missing stops the bind.
            id = ViewIds.srvoc_iv_bg;
            ImageView srvocIvBg = ViewBindings.findChildViewById(rootView, id);
            if (srvocIvBg == null) {
                break missingId;
            }

            id = ViewIds.srvoc_iv_bg_text;
            ImageView srvocIvBgText = ViewBindings.findChildViewById(rootView, id);
            if (srvocIvBgText == null) {
                break missingId;
            }

            // Typed as a plain RecyclerView here, whereas the book screens use the keyboard-hiding
            // subclass.
            id = ViewIds.srvoc_rv_statement;
            RecyclerView srvocRvStatement = ViewBindings.findChildViewById(rootView, id);
            if (srvocRvStatement == null) {
                break missingId;
            }

            id = ViewIds.srvoc_srl_statement;
            PageRefreshLayout srvocSrlStatement = ViewBindings.findChildViewById(rootView, id);
            if (srvocSrlStatement == null) {
                break missingId;
            }

            id = ViewIds.srvoc_title_view;
            DetailTitleView srvocTitleView = ViewBindings.findChildViewById(rootView, id);
            if (srvocTitleView == null) {
                break missingId;
            }

            id = ViewIds.srvoc_v_top_margin;
            FrameLayout srvocVTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (srvocVTopMargin == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, after all seven
            // lookups have succeeded.
            return new StatementBinding((RelativeLayout) rootView, srvocAppBar, srvocIvBg, srvocIvBgText,
                    srvocRvStatement, srvocSrlStatement, srvocTitleView, srvocVTopMargin);
        }
        // Only the labeled break reaches this point; the numeric ID is shown as package:type/entry
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
