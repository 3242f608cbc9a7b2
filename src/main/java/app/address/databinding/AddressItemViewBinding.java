package app.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.address.ui.widget.AddressItemView;

/**
 * Data binding of an address list row (address_item_layout): the row's AddressItemView.
 */
public abstract class AddressItemViewBinding extends ViewDataBinding {
    @NonNull
    public final AddressItemView addressView;

    public AddressItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressItemView addressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
    }

    /**
     * The view must be the root of address_item_layout, tagged "layout/address_item_layout_0".
     */
    public static AddressItemViewBinding bind(@NonNull View view) {
        return (AddressItemViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, app.res.LayoutIds.address_item_layout);
    }
}
