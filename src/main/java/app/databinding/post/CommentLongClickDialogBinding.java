/*
 * Abstract data-binding base for a dialog layout made of a root LinearLayout and five TextViews,
 * each held in a final field set once by the constructor. inflate supplies the default component
 * from DataBindingUtil and delegates to inflateWithComponent. That method inflates with no parent
 * and without attaching, so the caller must place the returned root itself.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.Layouts;

public abstract class CommentLongClickDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView copyView;
    @NonNull
    public final TextView replyView;
    @NonNull
    public final TextView reportView;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this parameter order;
     * swapping two TextView arguments still compiles.
     */
    public CommentLongClickDialogBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, LinearLayout rootLayout, TextView cancelView, TextView contentView,
                                         TextView copyView, TextView replyView, TextView reportView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cancelView = cancelView;
        this.contentView = contentView;
        this.copyView = copyView;
        this.replyView = replyView;
        this.reportView = reportView;
    }

    @Deprecated
    @NonNull
    public static CommentLongClickDialogBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // generic argument; the component may be null.
        return ViewDataBinding.<CommentLongClickDialogBinding>inflateInternal(inflater,
                Layouts.comment_long_click_dialog_layout, null, false, component);
    }

    @NonNull
    public static CommentLongClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
