/*
 * Base class holding thirteen views of a paged list screen as final fields. These are a refresh
 * layout and recycler view, a status view, a feedback row with icon and text, and a bottom bar
 * with select-all, download, add, batch and done controls. A subclass constructor casts them out
 * of its mapped array and passes them in grouped by view type. This class forwards the component,
 * root and watched-field count to ViewDataBinding and only stores the views.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView feedbackIcon;

    @NonNull
    public final ImageView selectAllIcon;

    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView addEquipmentView;

    @NonNull
    public final TextView batchOperationView;

    @NonNull
    public final TextView doneView;

    @NonNull
    public final TextView downloadView;

    @NonNull
    public final TextView feedbackView;

    @NonNull
    public final TextView selectAllView;

    /**
     * Parameters are grouped by view type, so callers must pass views in this order rather than by
     * id index; two TextViews in swapped positions would still compile.
     */
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView feedbackIcon, ImageView selectAllIcon
            , LinearLayout feedbackLayout, RecyclerView recyclerView
            , PageRefreshLayout refreshLayout, RelativeLayout bottomLayout
            , StatusView statusView, TextView addEquipmentView, TextView batchOperationView
            , TextView doneView, TextView downloadView, TextView feedbackView
            , TextView selectAllView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackIcon = feedbackIcon;
        this.selectAllIcon = selectAllIcon;
        this.feedbackLayout = feedbackLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.statusView = statusView;
        this.addEquipmentView = addEquipmentView;
        this.batchOperationView = batchOperationView;
        this.doneView = doneView;
        this.downloadView = downloadView;
        this.feedbackView = feedbackView;
        this.selectAllView = selectAllView;
    }

}
