/*
 * Gives the address edit screen typed access to its views, with three ways to get a binding: two
 * inflate overloads through DataBindingUtil, or bind on an already inflated root.
 * ActivityAddressEditBindingImpl fills the final fields once, in its constructor, from the view
 * slots it maps. After that, callers only read the views through these fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvodor.calvovan.base.widget.check.ShieldSwitch;
import com.welvodor.calvovan.base.widget.HouseToolbar;

/**
 * Data binding of the address edit screen (activity_address_edit): the bar spacer, the toolbar, the contact, region, road, industry and company-type fields, the default switch and the save button.
 */
public abstract class ActivityAddressEditBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of the Impl, the view with id v_top.
     */
    @NonNull
    public final View statusBarView;

    /**
     * Receives slot 2, the view with id toolbar.
     */
    @NonNull
    public final HouseToolbar titleBar;

    @NonNull
    public final EditText etName;

    /**
     * Receives slot 4, the view with id et_phone.
     */
    @NonNull
    public final EditText container;

    @NonNull
    public final TextView tvPca;

    /**
     * Receives slot 6, the view with id et_road.
     */
    @NonNull
    public final EditText tiktokViewLazy;

    @NonNull
    public final TextView tvIndustryAttr;

    @NonNull
    public final TextView tvEnterpriseType;

    @NonNull
    public final ShieldSwitch swDefault;

    @NonNull
    public final TextView tvSave;

    /**
     * The view arguments come in slot order, 1 to 10, and _localFieldCount is the number of
     * observed fields handed to ViewDataBinding; the Impl passes 0 for it.
     */
    public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, HouseToolbar titleBar, EditText etName, EditText container, TextView tvPca, EditText tiktokViewLazy, TextView tvIndustryAttr, TextView tvEnterpriseType, ShieldSwitch swDefault, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.etName = etName;
        this.container = container;
        this.tvPca = tvPca;
        this.tiktokViewLazy = tiktokViewLazy;
        this.tvIndustryAttr = tvIndustryAttr;
        this.tvEnterpriseType = tvEnterpriseType;
        this.swDefault = swDefault;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the layout gets root's layout params but is not added to root;
        // the caller adds it.
        return DataBindingUtil.inflate(inflater, app.res.LayoutIds.activity_address_edit, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root view are ignored when it
        // inflates.
        return DataBindingUtil.inflate(inflater, app.res.LayoutIds.activity_address_edit, null, false);
    }

    /**
     * The view must be the root of activity_address_edit, tagged "layout/activity_address_edit_0".
     */
    public static ActivityAddressEditBinding bind(@NonNull View view) {
        // This passes the default component from DataBindingUtil, so no custom component reaches
        // the binding created here.
        return (ActivityAddressEditBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, app.res.LayoutIds.activity_address_edit);
    }
}
