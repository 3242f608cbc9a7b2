/*
 * Abstract data-binding base for a product-list screen that declares fifteen view fields and
 * assigns each of them once in the constructor. It passes the binding component, root view and
 * local field count up to ViewDataBinding. ProductListBindingImpl supplies the concrete views,
 * taking them from the array built by mapBindings. Because the fields are final, a binding keeps
 * the same view references for its whole life.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.NestedVerticalParentRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.title.HomeSearchView;
import com.welvodor.calvovan.product.ui.widget.ReadView;

public abstract class ProductListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final HomeSearchView searchView;

    @NonNull
    public final ImageView screenIcon;

    @NonNull
    public final LinearLayout filterResultLayout;

    @NonNull
    public final LinearLayout screenLayout;

    @NonNull
    public final LinearLayout scrollLayout;

    @NonNull
    public final ReadView readView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final NestedVerticalParentRecyclerView productList;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * ProductListBindingImpl fills this from bindings[0], the layout's root view, not from a child
     * found by id.
     */
    @NonNull
    public final FrameStateLayout frameState;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final TextView screenText;

    @NonNull
    public final TextView screenNumText;

    /**
     * Views are matched by position, so two parameters of the same type, such as filterList and
     * secondaryList or the three TextViews, would be swapped without any error if a caller
     * reordered them. _localFieldCount is the number of observable fields the binding tracks, and
     * the implementation passes 0.
     */
    public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, HomeSearchView searchView, ImageView screenIcon,
        LinearLayout filterResultLayout, LinearLayout screenLayout, LinearLayout scrollLayout,
        ReadView readView, PageRefreshLayout refreshLayout, RecyclerView filterList,
        NestedVerticalParentRecyclerView productList, RecyclerView secondaryList,
        FrameStateLayout frameState, TextView resetText, TextView screenText,
        TextView screenNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.searchView = searchView;
        this.screenIcon = screenIcon;
        this.filterResultLayout = filterResultLayout;
        this.screenLayout = screenLayout;
        this.scrollLayout = scrollLayout;
        this.readView = readView;
        this.refreshLayout = refreshLayout;
        this.filterList = filterList;
        this.productList = productList;
        this.secondaryList = secondaryList;
        this.frameState = frameState;
        this.resetText = resetText;
        this.screenText = screenText;
        this.screenNumText = screenNumText;
    }
}
