/*
 * Binds a dialog layout rooted in a FrameLayout that holds a confirm button, a close icon, a
 * content container, two RecyclerViews, a title and an included loading layout. bind looks up each
 * view by id in the order of the fields. The loading view is handed to LoadingBinding.bind, so the
 * dialog exposes it as a nested binding instead of a raw view. Any absent view ends the lookup and
 * raises an exception that names its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class ChooseDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView classifyList;

    @NonNull
    public final RecyclerView industryList;

    @NonNull
    public final TextView titleText;

    /**
     * Nested binding for the included loading layout; its inner views are resolved by
     * LoadingBinding, not by this class.
     */
    @NonNull
    public final LoadingBinding loadingInclude;

    public ChooseDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmButton,
                               @NonNull ImageView closeIcon, @NonNull LinearLayout contentLayout,
                               @NonNull RecyclerView classifyList, @NonNull RecyclerView industryList,
                               @NonNull TextView titleText, @NonNull LoadingBinding loadingInclude) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.classifyList = classifyList;
        this.industryList = industryList;
        this.titleText = titleText;
        this.loadingInclude = loadingInclude;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseDialogBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block gives one exit path: every failed lookup breaks here with id still set
        // to the view that was not found, and the message below turns that id into a resource
        // name.
        missingId:
        {
            id = ViewIds.btn_choose_ok;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ViewIds.ivw_dismiss;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.llt_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.rv_classify;
            RecyclerView classifyList = ViewBindings.findChildViewById(rootView, id);
            if (classifyList == null) {
                break missingId;
            }

            id = ViewIds.rv_industry;
            RecyclerView industryList = ViewBindings.findChildViewById(rootView, id);
            if (industryList == null) {
                break missingId;
            }

            id = ViewIds.tvw_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The include is first found as a plain View and is passed on to be bound only once it
            // is present, so a missing include reports its own id instead of failing inside
            // LoadingBinding.
            id = ViewIds.v_loading;
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            LoadingBinding binding_loadingInclude = LoadingBinding.bind(loadingInclude);

            return new ChooseDialogBinding((FrameLayout) rootView, confirmButton, closeIcon,
                    contentLayout, classifyList, industryList, titleText, binding_loadingInclude);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message, and NullPointerException is thrown because a required view came
        // back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
