/*
 * Abstract data-binding base that keeps the layout's one EngineerOrderProductItemView as a final
 * field; the remaining setup goes to ViewDataBinding through the constructor, and subclasses
 * supply the binding logic.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderProductItemView;

public abstract class ProductItemViewBinding extends ViewDataBinding {
    @NonNull
    public final EngineerOrderProductItemView productItem;


    public ProductItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EngineerOrderProductItemView productItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productItem = productItem;
    }
}
