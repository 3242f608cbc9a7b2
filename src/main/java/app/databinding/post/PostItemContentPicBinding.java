/*
 * Gives typed access to a post item's picture strip: three shape-capable image views, their
 * ConstraintLayout container, and two plain overlay views on the left and right. bind finds the
 * six children of the root in a fixed order and fails on the first missing one with its resource
 * name. inflate attaches the layout to the parent before binding against the parent.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res3.Layouts;
import app.res3.ViewIds;

public final class PostItemContentPicBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView leftImage;
    @NonNull
    public final ShapeableImageView middleImage;
    @NonNull
    public final ConstraintLayout picLayout;
    @NonNull
    public final ShapeableImageView rightImage;
    /**
     * Declared as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View leftMask;
    @NonNull
    public final View rightMask;
    @NonNull
    public final View rootView;

    /**
     * The order is images left to right, then the container, then the two overlay views. bind
     * passes arguments in this order, and same-typed swaps still compile.
     */
    public PostItemContentPicBinding(@NonNull View rootView, @NonNull ShapeableImageView leftImage,
                                     @NonNull ShapeableImageView middleImage, @NonNull ShapeableImageView rightImage,
                                     @NonNull ConstraintLayout picLayout, @NonNull View leftMask, @NonNull View rightMask) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.middleImage = middleImage;
        this.rightImage = rightImage;
        this.picLayout = picLayout;
        this.leftMask = leftMask;
        this.rightMask = rightMask;
    }

    @NonNull
    public static PostItemContentPicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.ivw_left;
            // The generic lookup casts to ShapeableImageView at this assignment, so a differently
            // typed view with this id throws ClassCastException rather than breaking out.
            ShapeableImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ViewIds.ivw_middle;
            ShapeableImageView middleImage = ViewBindings.findChildViewById(rootView, id);
            if (middleImage == null) {
                break missingId;
            }

            id = ViewIds.ivw_right;
            ShapeableImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ViewIds.llt_pic;
            ConstraintLayout picLayout = ViewBindings.findChildViewById(rootView, id);
            if (picLayout == null) {
                break missingId;
            }

            // Found as a bare View, so only absence, never type, can fail this step.
            id = ViewIds.v_left;
            View leftMask = ViewBindings.findChildViewById(rootView, id);
            if (leftMask == null) {
                break missingId;
            }

            id = ViewIds.v_right;
            View rightMask = ViewBindings.findChildViewById(rootView, id);
            if (rightMask == null) {
                break missingId;
            }

            return new PostItemContentPicBinding(rootView, leftImage, middleImage, rightImage,
                    picLayout, leftMask, rightMask);
        }
        // For example, with the three images and the container present but v_left absent, id still
        // holds v_left here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PostItemContentPicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent, so parent is the root given to bind.
        inflater.inflate(Layouts.posb_view_item_content_pic, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
