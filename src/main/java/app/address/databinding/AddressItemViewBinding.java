package app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.welvodor.calvovan.address.ui.widget.AddressItemView;

/**
 * Data binding of an address row of the list (address_item_layout): the address view.
 */
public abstract class AddressItemViewBinding extends ViewDataBinding {
    @NonNull
    public final AddressItemView addressView;

    public AddressItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressItemView addressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
    }

    @NonNull
    public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.LayoutIds.address_item_layout, root, attachToRoot);
    }

    @NonNull
    public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.res.LayoutIds.address_item_layout, null, false);
    }

    /**
     * The view must be the root of address_item_layout, tagged "layout/address_item_layout_0".
     */
    public static AddressItemViewBinding bind(@NonNull View view) {
        return (AddressItemViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, app.res.LayoutIds.address_item_layout);
    }
}
