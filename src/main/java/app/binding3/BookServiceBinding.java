/*
 * Binds a LinearLayout-rooted layout made of a submit button, a list of booked services that hides
 * the keyboard, its refresh layout, a total-price bar, a state layout and a toolbar. bind looks up
 * the six children in declaration order and passes them to the constructor. It stops at the first
 * missing view and throws an exception naming that view's resource ID. The fields are final and
 * non-null, so a binding holds the same views for its whole life.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout;

public final class BookServiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView srvocBtnSubmit;

    @NonNull
    public final AutoHideKeyboardRecyclerView srvocRvBookService;

    @NonNull
    public final PageRefreshLayout srvocSrlBookService;

    @NonNull
    public final TotalPriceLayout srvocTvTotalPrice;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Assigns each view as given without checks; only bind guarantees they are non-null and belong
     * to this layout.
     */
    public BookServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView srvocBtnSubmit,
            @NonNull AutoHideKeyboardRecyclerView srvocRvBookService,
            @NonNull PageRefreshLayout srvocSrlBookService, @NonNull TotalPriceLayout srvocTvTotalPrice,
            @NonNull FrameStateLayout stateLayout, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.srvocBtnSubmit = srvocBtnSubmit;
        this.srvocRvBookService = srvocRvBookService;
        this.srvocSrlBookService = srvocSrlBookService;
        this.srvocTvTotalPrice = srvocTvTotalPrice;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookServiceBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before searching, so the failure path below always reports the
        // view whose search failed rather than an earlier one.
        int id;
        // Every null check breaks out of this labeled block. The only way to leave it normally is
        // the return, so reaching the code after it means a required view was missing.
        missingId: {
            id = ViewIds.srvoc_btn_submit;
            TextView srvocBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (srvocBtnSubmit == null) {
                break missingId;
            }

            id = ViewIds.srvoc_rv_book_service;
            AutoHideKeyboardRecyclerView srvocRvBookService = ViewBindings.findChildViewById(rootView, id);
            if (srvocRvBookService == null) {
                break missingId;
            }

            id = ViewIds.srvoc_srl_book_service;
            PageRefreshLayout srvocSrlBookService = ViewBindings.findChildViewById(rootView, id);
            if (srvocSrlBookService == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_total_price;
            TotalPriceLayout srvocTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (srvocTvTotalPrice == null) {
                break missingId;
            }

            id = ViewIds.stateLayout;
            FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A rootView that is not a LinearLayout fails here with ClassCastException after all
            // six lookups have succeeded.
            return new BookServiceBinding((LinearLayout) rootView, srvocBtnSubmit, srvocRvBookService,
                    srvocSrlBookService, srvocTvTotalPrice, stateLayout, toolbar);
        }
        // Converts the failed ID into its package:type/entry resource name so that the exception
        // message identifies the view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
