/*
 * Concrete binding for the engineer order search layout, which has no binding variables or
 * expressions. The static viewIdMap gives each view ID a slot in the array that mapBindings fills,
 * with slot 0 for the root. The constructor casts each slot into the matching superclass field.
 * dirtyFlags is guarded by this object's lock and records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it, with no view updates in between.
 */
package serviceorder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public class EngineerSearchOrderBindingImpl extends EngineerSearchOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Non-zero from the start, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        // These slot numbers must match the indices cast in the constructor below; for example
        // ett_input is slot 6 and becomes inputEditText.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.v_top, 1);
        viewIdMap.put(ViewIds.toolbar, 2);
        viewIdMap.put(ViewIds.rlt_container, 3);
        viewIdMap.put(ViewIds.tvw_search, 4);
        viewIdMap.put(ViewIds.ivw_search, 5);
        viewIdMap.put(ViewIds.ett_input, 6);
        viewIdMap.put(ViewIds.stateLayout, 7);
        viewIdMap.put(ViewIds.refreshLayout, 8);
        viewIdMap.put(ViewIds.order_container, 9);
        viewIdMap.put(ViewIds.recyclerView, 10);
    }

    public EngineerSearchOrderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 11 slots: the ten mapped views at 1 to 10 plus the root at 0.
        this(component, view, mapBindings(component, view, 11, includedLayouts, viewIdMap));
    }

    public EngineerSearchOrderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (EditText) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (PageRefreshLayout) bindings[8]
                , (RelativeLayout) bindings[3]
                , (FrameStateLayout) bindings[7]
                , (HouseToolbar) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's own tag, and setRootTag then tags the root with this binding so the
        // library can find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single pending flag; requestRebind schedules executeBindings to run later.
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work, since there are no expressions to evaluate; after
            // this, hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
}
