/*
 * Gives the address list screen typed access to its views, through two inflate overloads and a
 * bind for an existing root. ActivityAddressListBindingImpl supplies the five views from its
 * mapped slots, and the fields never change after construction. Callers reach the list and its
 * refresh and state wrappers only through these fields.
 */
package app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * Data binding of the address list (activity_address_list): the bar spacer, the state layout around the paged list, and the add button.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of the Impl, the view with id v_top.
     */
    @NonNull
    public final View vTop;

    /**
     * Receives slot 2, the view with id stateLayout.
     */
    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives slot 5, the view with id ll_add.
     */
    @NonNull
    public final LinearLayout llAdd;

    /**
     * The view arguments come in slot order, 1 to 5, and the Impl passes 0 for _localFieldCount
     * because nothing is observed.
     */
    public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, View vTop, FrameStateLayout stateLayout, PageRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout llAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vTop = vTop;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.llAdd = llAdd;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies the layout params; the caller adds the view.
        return DataBindingUtil.inflate(inflater, app.res.LayoutIds.activity_address_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root view are ignored.
        return DataBindingUtil.inflate(inflater, app.res.LayoutIds.activity_address_list, null, false);
    }

    /**
     * The view must be the root of activity_address_list, tagged "layout/activity_address_list_0".
     */
    public static ActivityAddressListBinding bind(@NonNull View view) {
        // Binding goes through the default component, so no custom DataBindingComponent is used
        // here.
        return (ActivityAddressListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, app.res.LayoutIds.activity_address_list);
    }
}
