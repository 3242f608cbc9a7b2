/*
 * Holds typed references to the views of a form whose root is a LinearLayout. The static bind
 * looks up seven required children by id in a fixed order, then passes them with the cast root to
 * the constructor. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException that names that id. A binding returned by bind therefore never holds a null
 * field.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.service.base.ui.widget.PayeeInfoLayout;

import app.res5.ViewIds;

public final class PayeeSubmitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final MediaSquareLayout meidaSquareLayout;

    @NonNull
    public final PayeeInfoLayout payeeInfoLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final HouseToolbar toolbar;

    public PayeeSubmitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomContainer,
            @NonNull TextView btnExit, @NonNull TextView btnSubmit,
            @NonNull MediaSquareLayout meidaSquareLayout, @NonNull PayeeInfoLayout payeeInfoLayout,
            @NonNull NestedScrollView scrollView, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.btnExit = btnExit;
        this.btnSubmit = btnSubmit;
        this.meidaSquareLayout = meidaSquareLayout;
        this.payeeInfoLayout = payeeInfoLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayeeSubmitBinding bind(@NonNull View rootView) {
        int id;
        // This is a labelled block. Each lookup stores its id in id before searching, so a break
        // leaves id naming the view that was not found. Reaching the return skips the error code
        // below the block.
        missingId: {
            id = ViewIds.bottom_container;
            // findChildViewById searches beneath rootView, not rootView itself. The result is cast
            // to the declared type at this assignment, so a child of another class fails with
            // ClassCastException rather than taking the missing-id path.
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = ViewIds.btn_exit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = ViewIds.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = ViewIds.meida_square_layout;
            MediaSquareLayout meidaSquareLayout = ViewBindings.findChildViewById(rootView, id);
            if (meidaSquareLayout == null) {
                break missingId;
            }

            id = ViewIds.payee_info_layout;
            PayeeInfoLayout payeeInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (payeeInfoLayout == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child has been found, so a wrong
            // root type shows up here as ClassCastException.
            return new PayeeSubmitBinding((LinearLayout) rootView, bottomContainer, btnExit,
                    btnSubmit, meidaSquareLayout, payeeInfoLayout, scrollView, toolbar);
        }
        // Example: if btn_submit is absent, id still holds ViewIds.btn_submit and the message
        // gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
