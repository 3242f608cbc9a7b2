/*
 * Binds a ConstraintLayout item root to an ImageView and two TextViews. bind looks up the icon,
 * the description and the title in that order. It returns a binding that keeps them only when all
 * three are present; otherwise it throws with the resource name of the first id not found.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class ExcelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView descText;
    @NonNull public final TextView titleText;

    public ExcelItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull TextView descText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExcelItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.user_iv_excel;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = ViewIds.user_tv_desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText != null) {
                id = ViewIds.user_tv_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The cast of the root to ConstraintLayout is unchecked. A root of another
                    // type therefore fails here with a ClassCastException rather than with the
                    // missing-view message.
                    return new ExcelItemBinding((ConstraintLayout) rootView, iconImage, descText, titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
