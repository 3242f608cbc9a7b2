/*
 * Abstract data-binding base that passes the component, root and observed-field count to
 * ViewDataBinding and only stores the product item view handed in by a subclass.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBindingBase extends ViewDataBinding {

    // views
    @NonNull public final com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView productItemView;

    public ProductItemBindingBase(Object bindingComponent, @NonNull View root, int localFieldCount
        , com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView productItemView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.productItemView = productItemView;
    }
}
