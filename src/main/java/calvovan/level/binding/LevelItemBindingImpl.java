/*
 * Concrete binding for the level item layout, which has views but no variables. The static
 * viewIdsMap gives each view id a slot in the array that mapBindings fills, and the constructor
 * copies those slots into the parent's fields and then marks the binding dirty. Because nothing is
 * bound, executeBindings only clears the dirty flag. hasPendingBindings reports true from
 * construction until that happens.
 */
package calvovan.level.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import resources.Ids;

public class LevelItemBindingImpl extends LevelItemBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Ids fill slots 1 to 14, and slot 0 is reserved for the root view, which is why 15 is
        // passed to mapBindings.
        viewIdsMap.put(Ids.level_layout, 1);
        viewIdsMap.put(Ids.level_tv_current_flag, 2);
        viewIdsMap.put(Ids.level_iv_icon, 3);
        viewIdsMap.put(Ids.level_tv_big_current, 4);
        viewIdsMap.put(Ids.level_tv_name, 5);
        viewIdsMap.put(Ids.level_ll_growth_value, 6);
        viewIdsMap.put(Ids.level_tv_growth_value, 7);
        viewIdsMap.put(Ids.level_tv_growth_max_value, 8);
        viewIdsMap.put(Ids.level_progress, 9);
        viewIdsMap.put(Ids.level_tv_small_current, 10);
        viewIdsMap.put(Ids.level_tv_small_next, 11);
        viewIdsMap.put(Ids.level_ll_upgrade, 12);
        viewIdsMap.put(Ids.level_btn_upgrade, 13);
        viewIdsMap.put(Ids.level_v_bottom, 14);
    }

    /**
     * Starts at -1 (all bits set) and is reset to 1 by the invalidateAll call in the constructor.
     * Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public LevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdsMap));
    }

    public LevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. For example, the
        // first view, btnUpgrade, comes from slot 13 because level_btn_upgrade is mapped to 13,
        // and the last, vBottom, comes from slot 14.
        super(bindingComponent, root, 0, (TextView) bindings[13], (ImageView) bindings[3], (RelativeLayout) bindings[1], (LinearLayout) bindings[6], (FrameLayout) bindings[12], (ProgressBar) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's plain tag, and setRootTag then attaches this binding to root.
        // invalidateAll comes last, so the rebind it requests sees every field already set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flags lock on this, so a change from invalidateAll and the reset
        // in executeBindings are never lost to each other.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
