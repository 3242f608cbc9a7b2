/*
 * Finds the edit screen's toolbar and input in an inflated view tree and keeps them as fields.
 * inflate builds common_modify_activity and passes its root to bind. bind looks up each required
 * view by id and throws with the missing view's resource name if one is absent. getRoot then
 * returns the layout's root LinearLayout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import com.welvodor.calvovan.base.widget.ClearEditText;
import com.welvodor.calvovan.base.widget.HouseToolbar;

/**
 * Views of the common edit screen (common_modify_activity): the toolbar whose right action saves, and the input.
 */
public final class CommonModifyActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final ClearEditText editText;

    private CommonModifyActivityBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar, @NonNull ClearEditText editText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editText = editText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonModifyActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the layout; with attachToParent true the root is
        // added by hand, which needs a non-null parent.
        View root = inflater.inflate(app.res2.LayoutIds.common_modify_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonModifyActivityBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found, for example toolbar when the first lookup fails.
        int id;
        missingId: {
            id = app.res2.ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.res2.ViewIds.common_input_modify;
            ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new CommonModifyActivityBinding((LinearLayout) rootView, toolbar, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
