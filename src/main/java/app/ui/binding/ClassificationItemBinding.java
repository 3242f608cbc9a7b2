/*
 * Holds typed references to a RelativeLayout row and its two required children, an ImageView and a
 * TextView, all found by id under a view the caller has already inflated. bind looks up each child
 * in turn and either builds the holder or throws naming the first id it could not find; getRoot
 * returns the row itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class ClassificationItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivwModify;

    @NonNull
    public final TextView tvwClassification;

    public ClassificationItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivwModify, @NonNull TextView tvwClassification) {
        this.rootView = rootView;
        this.ivwModify = ivwModify;
        this.tvwClassification = tvwClassification;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassificationItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ViewIds.ivw_modify;
            ImageView ivwModify = ViewBindings.findChildViewById(rootView, id);
            if (ivwModify == null) {
                break missingId;
            }

            id = ViewIds.tvw_classification;
            TextView tvwClassification = ViewBindings.findChildViewById(rootView, id);
            if (tvwClassification == null) {
                break missingId;
            }

            // The root is cast without a check, so a view that is not a RelativeLayout throws
            // ClassCastException here, only after both children were found.
            return new ClassificationItemBinding((RelativeLayout) rootView, ivwModify,
                    tvwClassification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
