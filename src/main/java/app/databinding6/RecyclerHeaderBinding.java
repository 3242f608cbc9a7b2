/*
 * Base holding a recycler view and a hint text as final fields, set once by a subclass constructor
 * that passes component, root and watched-field count on to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView hintView;

    public RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, TextView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.hintView = hintView;
    }

}
