/*
 * Holds final references to the ten views of the engineer order search layout, from the top spacer
 * and toolbar through the search row to the state, refresh and list containers. The constructor
 * receives every view already resolved, so a subclass such as EngineerSearchOrderBindingImpl must
 * locate them and pass them in. The static bind methods start from an inflated root view and ask
 * the data binding library for the binding registered under the search order layout ID.
 */
package serviceorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.res.LayoutIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public abstract class EngineerSearchOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final ImageView searchImageView;

    @NonNull
    public final LinearLayout orderContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final TextView searchTextView;

    @NonNull
    public final View topView;

    /**
     * The parameter names follow the layout IDs (ettInput, ivwSearch, rltContainer, tvwSearch,
     * vTop), while the fields use longer names. Each argument is stored in the field at its
     * position, so the subclass must pass the views in exactly this order.
     */
    public EngineerSearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText ettInput,
                                      ImageView ivwSearch, LinearLayout orderContainer,
                                      RecyclerView recyclerView, PageRefreshLayout refreshLayout,
                                      RelativeLayout rltContainer, FrameStateLayout stateLayout,
                                      HouseToolbar toolbar, TextView tvwSearch, View vTop) {
        // Gives the component, the root view and the count of locally observed fields to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = ettInput;
        this.searchImageView = ivwSearch;
        this.orderContainer = orderContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.containerLayout = rltContainer;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.searchTextView = tvwSearch;
        this.topView = vTop;
    }

    /**
     * Uses the application-wide default component from DataBindingUtil, which is null when none
     * has been set.
     */
    public static EngineerSearchOrderBinding bind(@NonNull View view) {
        return EngineerSearchOrderBinding.bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the library created an instance of this type for the search order layout
     * ID.
     */
    @Deprecated
    public static EngineerSearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (EngineerSearchOrderBinding) ViewDataBinding.bind(component, view,
                LayoutIds.srvoe_activity_engineer_search_order);
    }

}
