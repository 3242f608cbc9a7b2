/*
 * Ties a label row's views to typed fields: a label text, a red dot, a right-side edit box and a
 * right-side text. bind looks these up under a given view and throws at the first one it cannot
 * find. So an instance never exists with an unset field. inflate first inflates the row layout
 * into a parent and then binds against that parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;

import java.util.Objects;

public final class LabelItemBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final MessageRedDotView redDot;

    @NonNull
    public final EditText rightEdit;

    @NonNull
    public final TextView rightText;

    public LabelItemBinding(@NonNull View root, @NonNull TextView labelText,
                             @NonNull MessageRedDotView redDot, @NonNull EditText rightEdit,
                             @NonNull TextView rightText) {
        this.root = root;
        this.labelText = labelText;
        this.redDot = redDot;
        this.rightEdit = rightEdit;
        this.rightText = rightText;
    }

    @NonNull
    public static LabelItemBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first miss. id is reassigned before each
        // one, so when the chain falls through, the message names the view that was absent. For
        // example, a missing base_red_dot is reported even though the label text matched.
        int id =ViewIds.base_label_text;
        TextView labelText = ViewBindings.findChildViewById(view, id);
        if (labelText != null) {
            id =ViewIds.base_red_dot;
            MessageRedDotView redDot = ViewBindings.findChildViewById(view, id);
            if (redDot != null) {
                id =ViewIds.base_right_edit;
                EditText rightEdit = ViewBindings.findChildViewById(view, id);
                if (rightEdit != null) {
                    id =ViewIds.base_right_text;
                    TextView rightText = ViewBindings.findChildViewById(view, id);
                    if (rightText != null) {
                        return new LabelItemBinding(view, labelText, redDot, rightEdit, rightText);
                    }
                }
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The layout is attached to parent, so its views land inside parent and bind searches
        // parent itself. The resulting root is therefore the parent, not a separate row view.
        inflater.inflate(LayoutRes2.base_label_item, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
