/*
 * Binds an order detail screen whose LinearLayout root contains a HouseToolbar, a
 * NestedScrollView, an image RecyclerView, three LinearLayouts, five TextViews and two plain
 * views. bind checks thirteen IDs one after another and keeps each found view in a public final
 * field. The first lookup that returns null stops the search and throws with that ID's resource
 * name. Fields are set once in the constructor and are final, so a binding always refers to the
 * views it was built from.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class OrderDetailBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as plain View, so any widget carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView imageRecyclerView;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llSn;

    @NonNull
    public final LinearLayout remarkContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSn;

    /**
     * Also a plain View; bind fills it from ViewIds.v_top, not from an ID matching the field name.
     */
    @NonNull
    public final View topView;

    /**
     * Takes the thirteen children in the same order bind finds them and stores them unchecked.
     */
    public OrderDetailBinding3(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull RecyclerView imageRecyclerView, @NonNull LinearLayout llCode,
            @NonNull LinearLayout llSn, @NonNull LinearLayout remarkContainer,
            @NonNull NestedScrollView scrollView, @NonNull HouseToolbar toolbar,
            @NonNull TextView tvCode, @NonNull TextView tvDes, @NonNull TextView tvDevice,
            @NonNull TextView tvRemark, @NonNull TextView tvSn, @NonNull View topView) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageRecyclerView = imageRecyclerView;
        this.llCode = llCode;
        this.llSn = llSn;
        this.remarkContainer = remarkContainer;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvDes = tvDes;
        this.tvDevice = tvDevice;
        this.tvRemark = tvRemark;
        this.tvSn = tvSn;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailBinding3 bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // A failed lookup breaks out of this block with id left at the ID just tried. Because id
        // is assigned before every lookup, the error always names the first absent view, even if
        // later ones are missing too.
        missingId: {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.imageRecyclerView;
            // Lookups start below the root. The result is cast at assignment, so a matching ID on
            // a view of the wrong class throws ClassCastException rather than breaking out.
            RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (imageRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = ViewIds.ll_sn;
            LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
            if (llSn == null) {
                break missingId;
            }

            id = ViewIds.remark_container;
            LinearLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
            if (remarkContainer == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = ViewIds.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = ViewIds.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = ViewIds.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = ViewIds.tv_sn;
            TextView tvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            id = ViewIds.v_top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The constructor call is reached only when all thirteen lookups returned non-null;
            // the LinearLayout cast of the root is the last check.
            return new OrderDetailBinding3((LinearLayout) rootView, divider, imageRecyclerView,
                    llCode, llSn, remarkContainer, scrollView, toolbar, tvCode, tvDes, tvDevice,
                    tvRemark, tvSn, topView);
        }
        // Example: with only tv_remark absent, the first ten lookups succeed, id holds
        // ViewIds.tv_remark, and the message ends with its package:id/tv_remark name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
