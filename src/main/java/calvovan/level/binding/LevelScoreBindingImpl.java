/*
 * Concrete binding for the level score screen, which declares views but no variables. The static
 * viewIdsMap assigns each of sixteen view ids a slot, mapBindings fills an array of those slots
 * from the root view, and the constructor casts each slot into the parent's typed fields. The
 * constructor then tags the root and calls invalidateAll. That call sets a dirty flag which
 * executeBindings later clears without changing any view.
 */
package calvovan.level.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import resources.Ids;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public class LevelScoreBindingImpl extends LevelScoreBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Ids fill slots 1 to 16, and slot 0 holds the root, which gives the array size of 17
        // passed to mapBindings.
        viewIdsMap.put(Ids.ivTopBg, 1);
        viewIdsMap.put(Ids.toolbar, 2);
        viewIdsMap.put(Ids.refreshLayout, 3);
        viewIdsMap.put(Ids.nsvView, 4);
        viewIdsMap.put(Ids.rlScore, 5);
        viewIdsMap.put(Ids.btnCharge, 6);
        viewIdsMap.put(Ids.tvScore, 7);
        viewIdsMap.put(Ids.tvUnit, 8);
        viewIdsMap.put(Ids.taskListTop, 9);
        viewIdsMap.put(Ids.rvTask, 10);
        viewIdsMap.put(Ids.llAllTask, 11);
        viewIdsMap.put(Ids.llGift, 12);
        viewIdsMap.put(Ids.tvExchangeTitle, 13);
        viewIdsMap.put(Ids.tvMoreGift, 14);
        viewIdsMap.put(Ids.giftRv, 15);
        viewIdsMap.put(Ids.statusView, 16);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; zero only after executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public LevelScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdsMap));
    }

    public LevelScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not the slots. For example, toolbar comes
        // from slot 2 and statusView from slot 16, although they are the twelfth and tenth
        // parameters. A view whose class differs from its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (Button) bindings[6], (RecyclerView) bindings[15], (ImageView) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (NestedScrollView) bindings[4], (PageRefreshLayout) bindings[3], (RelativeLayout) bindings[5], (RecyclerView) bindings[10], (StatusView) bindings[16], (View) bindings[9], (HouseToolbar) bindings[2], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[8]);
        // Slot 0 is the root and is cast to RelativeLayout, so this class expects that root type.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the plain tag is cleared, so the binding is attached to root only once every
        // field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag change atomic with respect to hasPendingBindings and
        // executeBindings.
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
