/*
 * Abstract data-binding base for a review product item. It passes the component, root and local
 * field count to ViewDataBinding and keeps its single CustomerOrderProductItemView in the final
 * productItem field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView;

public abstract class ReviewProductItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomerOrderProductItemView productItem;

    public ReviewProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CustomerOrderProductItemView productItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productItem = productItem;
    }
}
