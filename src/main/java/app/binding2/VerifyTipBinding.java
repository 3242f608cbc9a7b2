/*
 * Binds the verification tip screen: a LinearLayout root holding a next text, a VerifyCodeLayout
 * for code entry and a tip text. bind finds the three children in the order next, code layout,
 * tip. It either returns a binding with all of them or throws naming the first id that was
 * missing.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.VerifyCodeLayout;

public final class VerifyTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView next;

    @NonNull
    public final VerifyCodeLayout verifyCode;

    @NonNull
    public final TextView tip;

    public VerifyTipBinding(@NonNull LinearLayout rootView, @NonNull TextView next,
                            @NonNull VerifyCodeLayout verifyCode, @NonNull TextView tip) {
        this.rootView = rootView;
        this.next = next;
        this.verifyCode = verifyCode;
        this.tip = tip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.user_next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // Here the VerifyCodeLayout is a child found by id, unlike VerifyCodeLayoutBinding
            // where it is the root itself.
            id = ViewIds.user_verify_code_layout;
            VerifyCodeLayout verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            id = ViewIds.user_verify_tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // All three views exist at this point; only the cast of the root to LinearLayout can
            // still fail.
            return new VerifyTipBinding((LinearLayout) rootView, next, verifyCode, tip);
        }
        // If only the tip is absent, id is user_verify_tip here, since each lookup overwrote it
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
