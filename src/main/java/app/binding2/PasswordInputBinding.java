/*
 * Holds typed references to a password field and a check box that sit under one root view. inflate
 * adds the layout's views into the given parent and then passes that same parent to bind, so the
 * binding's root is the parent itself rather than a newly created view. bind looks up each child
 * by id and, if one is absent, fails with that id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.ClearEditText;

import java.util.Objects;

public final class PasswordInputBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ClearEditText passwordInput;
    @NonNull
    public final CheckBox switchCheckBox;

    public PasswordInputBinding(@NonNull View root, @NonNull ClearEditText passwordInput
            , @NonNull CheckBox switchCheckBox) {
        this.root = root;
        this.passwordInput = passwordInput;
        this.switchCheckBox = switchCheckBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater
            , @NonNull ViewGroup parent) {
        // This check comes first because the layout is attached into parent and parent then
        // becomes the root; a null parent throws here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(app.user.res.LayoutIds.user_password_input_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static PasswordInputBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so a break leaves it naming the first child that
        // was not found.
        missingId: {
            id = app.user.res.ViewIds.user_input_password;
            ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_switch;
            CheckBox switchCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (switchCheckBox == null) {
                break missingId;
            }

            return new PasswordInputBinding(rootView, passwordInput, switchCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
