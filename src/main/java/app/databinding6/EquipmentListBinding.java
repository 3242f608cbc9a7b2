/*
 * Binds the equipment list screen: a refresh layout wrapping a recycler view, a status view, a
 * feedback row and a bottom bar with select-all, download, add, batch and done controls.
 * mapBindings fills a fourteen-slot array, with slot 0 for the root and slots 1 to 13 from the
 * static block. The long constructor hands slots 1 to 13 to ListPageBinding in that class's
 * parameter order and keeps slot 0 as rootLayout. It then tags the root and invalidates; with no
 * variables or observed fields, executeBindings only clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import detail.R;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public class EquipmentListBinding extends ListPageBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rlt_bottom, 1);
        viewIdMap.put(R.id.ivw_select_all, 2);
        viewIdMap.put(R.id.tvw_select_all, 3);
        viewIdMap.put(R.id.tvw_download, 4);
        viewIdMap.put(R.id.tvw_add_equipment, 5);
        viewIdMap.put(R.id.tvw_batch_operation, 6);
        viewIdMap.put(R.id.tvw_done, 7);
        viewIdMap.put(R.id.refreshLayout, 8);
        viewIdMap.put(R.id.recyclerView, 9);
        viewIdMap.put(R.id.layout_feedback, 10);
        viewIdMap.put(R.id.ivw_feedback, 11);
        viewIdMap.put(R.id.tvw_feedback, 12);
        viewIdMap.put(R.id.statusView, 13);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public EquipmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    public EquipmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's grouping by type: slot 11 (ivw_feedback) becomes
        // feedbackIcon, slot 2 selectAllIcon and slot 10 feedbackLayout, and the six TextViews
        // come from slots 5, 6, 7, 4, 12 and 3 for add, batch, done, download, feedback and
        // select-all.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[9]
                , (PageRefreshLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (StatusView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
        );
        // Kept here because ListPageBinding stores only the thirteen child views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
