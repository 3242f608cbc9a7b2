/*
 * Concrete topic-header binding: mapBindings fills a 6-slot array from the static id table, and
 * the constructor passes the slots on in superclass parameter order. It then tags the root and
 * schedules a rebind. With no variables or observables, the lifecycle overrides only set and clear
 * a dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import community.res.ViewIds;

public class CircleTopicBindingImpl extends CircleTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // ivw_back_circle_home and v_bottom_circle_home also appear in the home header table. Each
        // table is applied only to its own inflated layout, so the same id can map to different
        // slots, such as slot 5 here and 14 there.
        sparseIntArray.put(ViewIds.ivw_back_circle_home, 1);
        sparseIntArray.put(ViewIds.tvw_topic_name, 2);
        sparseIntArray.put(ViewIds.tvw_topic_read, 3);
        sparseIntArray.put(ViewIds.tvw_topic_desc, 4);
        sparseIntArray.put(ViewIds.v_bottom_circle_home, 5);
    }

    public CircleTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CircleTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tvw_topic_desc) goes to the description parameter ahead of slots 2 and 3,
        // matching the superclass order rather than the slot order.
        super(bindingComponent, root, 0, (CollapsibleToolbar) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[5]);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
