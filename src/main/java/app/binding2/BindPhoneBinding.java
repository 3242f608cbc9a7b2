/*
 * Holds the views of a LinearLayout screen: a TextView label, a ClearEditText input and a TextView
 * next action. bind finds the three children by id one after another and stops at the first that
 * is absent. The binding it returns keeps the references and exposes the root through getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.ClearEditText;

public final class BindPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull public final TextView bindPhoneText;
    @NonNull public final ClearEditText newPhoneInput;
    @NonNull public final TextView nextButton;

    public BindPhoneBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView bindPhoneText,
            @NonNull ClearEditText newPhoneInput,
            @NonNull TextView nextButton
    ) {
        this.rootLayout = rootLayout;
        this.bindPhoneText = bindPhoneText;
        this.newPhoneInput = newPhoneInput;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BindPhoneBinding bind(@NonNull View rootView) {
        int id = ViewIds.user_bind_phone;
        TextView bindPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bindPhoneText != null) {
            id = ViewIds.user_new_phone;
            ClearEditText newPhoneInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPhoneInput != null) {
                id = ViewIds.user_next;
                TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (nextButton != null) {
                    // The root is cast without a check, so a root that is not a LinearLayout fails
                    // here with a ClassCastException even when every child was found.
                    return new BindPhoneBinding((LinearLayout) rootView, bindPhoneText, newPhoneInput, nextButton);
                }
            }
        }
        // getResourceName turns the numeric id still held in id into a resource name for the
        // message. It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
