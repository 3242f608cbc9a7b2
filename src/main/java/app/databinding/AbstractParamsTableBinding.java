/*
 * Holds the five views of a parameter-table layout as public final fields on top of a
 * ViewDataBinding, so a concrete binding can fill them from its own view lookup. A subclass passes
 * the views it found to the constructor, which forwards the first three arguments to
 * ViewDataBinding and stores the rest as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractParamsTableBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final com.welvodor.calvovan.base.widget.status.StatusView statusView;
    @NonNull
    public final com.welvodor.calvovan.base.widget.table.params.ParamsTableView paramsTable;
    @NonNull
    public final TextView title;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding;
     * ParamsTableFullscreenBinding passes 0 for the count.
     */
    public AbstractParamsTableBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image, LinearLayout layout, com.welvodor.calvovan.base.widget.status.StatusView statusView, com.welvodor.calvovan.base.widget.table.params.ParamsTableView paramsTable, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.layout = layout;
        this.statusView = statusView;
        this.paramsTable = paramsTable;
        this.title = title;
    }
}
