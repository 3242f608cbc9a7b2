/*
 * Holds typed references to the views of a screen whose root is a LinearLayout: a submit button, a
 * list that hides the keyboard, a refresh layout, a total-price bar, a state layout and a toolbar.
 * The static bind method looks up each view by ID in a fixed order. If every view is found, bind
 * hands them all to the constructor. At the first view it cannot find, it reports that view's
 * resource name in an exception, so no binding is ever returned with a null view.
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

public final class BookPartsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView srvocBtnSubmit;

    @NonNull
    public final AutoHideKeyboardRecyclerView srvocRvBookParts;

    @NonNull
    public final PageRefreshLayout srvocSrlBookParts;

    @NonNull
    public final TotalPriceLayout srvocTvTotalPrice;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Stores the views exactly as given and does not check them, so a caller that builds this
     * directly rather than through bind must pass the right non-null views.
     */
    public BookPartsBinding(@NonNull LinearLayout rootView, @NonNull TextView srvocBtnSubmit,
            @NonNull AutoHideKeyboardRecyclerView srvocRvBookParts,
            @NonNull PageRefreshLayout srvocSrlBookParts, @NonNull TotalPriceLayout srvocTvTotalPrice,
            @NonNull FrameStateLayout stateLayout, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.srvocBtnSubmit = srvocBtnSubmit;
        this.srvocRvBookParts = srvocRvBookParts;
        this.srvocSrlBookParts = srvocSrlBookParts;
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
    public static BookPartsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just tried, so after any break it names the view
        // that was missing.
        int id;
        // Breaking out of this labeled block means a lookup returned null, and control falls
        // through to the exception. If both the button and the toolbar are absent, only the
        // button's ID is reported because it is checked first.
        missingId: {
            id = ViewIds.srvoc_btn_submit;
            TextView srvocBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (srvocBtnSubmit == null) {
                break missingId;
            }

            id = ViewIds.srvoc_rv_book_parts;
            AutoHideKeyboardRecyclerView srvocRvBookParts = ViewBindings.findChildViewById(rootView, id);
            if (srvocRvBookParts == null) {
                break missingId;
            }

            id = ViewIds.srvoc_srl_book_parts;
            PageRefreshLayout srvocSrlBookParts = ViewBindings.findChildViewById(rootView, id);
            if (srvocSrlBookParts == null) {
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

            // The cast throws ClassCastException when rootView is not a LinearLayout, even if
            // every child was found.
            return new BookPartsBinding((LinearLayout) rootView, srvocBtnSubmit, srvocRvBookParts,
                    srvocSrlBookParts, srvocTvTotalPrice, stateLayout, toolbar);
        }
        // The numeric ID is turned into its full resource name for the message; the local may
        // reuse the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
