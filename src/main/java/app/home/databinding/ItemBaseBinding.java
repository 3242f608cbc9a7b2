/*
 * Holds typed references to an item layout's inner container and its two count text views. A
 * subclass locates these and passes them in, and they stay fixed for the life of the binding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView productNum;
    @NonNull
    public final TextView tradePlanNum;
    /**
     * The subclass passes the three views from its mapped array in this order.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView productNum, TextView tradePlanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productNum = productNum;
        this.tradePlanNum = tradePlanNum;
    }
}
