/*
 * Wraps a layout whose root is itself a VerifyCodeLayout, exposing that same view both as the root
 * and as verifyCode, with no child lookups.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.calvovan.base.widget.VerifyCodeLayout;

public final class VerifyCodeLayoutBinding implements ViewBinding {
    @NonNull
    public final VerifyCodeLayout rootView;

    @NonNull
    public final VerifyCodeLayout verifyCode;

    public VerifyCodeLayoutBinding(@NonNull VerifyCodeLayout rootView,
                                   @NonNull VerifyCodeLayout verifyCode) {
        this.rootView = rootView;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public VerifyCodeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyCodeLayoutBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView, since there is no id
        // lookup to report on.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the verify code widget itself, so a root of any other type throws a
        // ClassCastException here.
        VerifyCodeLayout verifyCode = (VerifyCodeLayout) rootView;

        return new VerifyCodeLayoutBinding((VerifyCodeLayout) rootView, verifyCode);
    }

}
