/*
 * Concrete binding for a layout whose root is a RelativeLayout: mapBindings fills six slots, the
 * constructor passes slots 1 to 5 to the base class and keeps slot 0 as rootLayout. It then tags
 * the root and requests a first rebind. Binding state is just a dirty flag under the instance
 * lock, since no variables or observables are handled.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;
import community.res.ViewIds;

public class HomeBindingImpl extends HomeBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // These slot numbers decide which indices the constructor reads. For example,
        // leftRecyclerView sits in slot 3, which becomes the base class's recyclerView.
        sparseIntArray.put(community.res.ViewIds.toolbar, 1);
        sparseIntArray.put(ViewIds.v_divider, 2);
        sparseIntArray.put(community.res.ViewIds.leftRecyclerView, 3);
        sparseIntArray.put(ViewIds.viewPager, 4);
        sparseIntArray.put(community.res.ViewIds.statusView, 5);
    }

    /**
     * The root is kept here rather than in the base class, and it is slot 0 of the mapped array.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title view and slot 2 the divider, but they are passed third and fourth to
        // match the base constructor.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (StatusView) bindings[5],
                (DetailTitleView) bindings[1], (View) bindings[2], (ViewPager2) bindings[4]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, which schedules executeBindings.
        // hasPendingBindings stays true until that runs.
        invalidateAll();
    }
}
