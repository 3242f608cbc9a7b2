/*
 * Concrete binding for a collapsing header layout with fourteen id-tagged views plus a root. The
 * constructor has ViewDataBinding.mapBindings walk the inflated tree and fill a 15-slot array from
 * the static id-to-slot table. It then passes the slots to the superclass, tags the root and
 * schedules a first rebind. With no variables or observables, the lifecycle overrides only track a
 * dirty flag under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import com.welvodor.calvovan.base.widget.msg.MsgView;
import community.res.ViewIds;

public class CircleHomeBindingImpl extends CircleHomeHeaderBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 14.
     */
    @Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(ViewIds.ivw_back_circle_home, 1);
        sparseIntArray.put(ViewIds.ivw_search_circle_home, 2);
        sparseIntArray.put(ViewIds.msgView_circle_home, 3);
        sparseIntArray.put(ViewIds.ivw_pic_circle_home, 4);
        sparseIntArray.put(ViewIds.flt_join_circle_home, 5);
        sparseIntArray.put(ViewIds.llt_cancel_join_circle_home, 6);
        sparseIntArray.put(ViewIds.tvw_cancel_join_circle_home, 7);
        sparseIntArray.put(ViewIds.llt_join_circle_home, 8);
        sparseIntArray.put(ViewIds.ivw_join_circle_home, 9);
        sparseIntArray.put(ViewIds.tvw_join_circle_home, 10);
        sparseIntArray.put(ViewIds.tvw_title_circle_home, 11);
        sparseIntArray.put(ViewIds.tvw_circle_num_circle_home, 12);
        sparseIntArray.put(ViewIds.tvw_circle_desc_circle_home, 13);
        sparseIntArray.put(ViewIds.v_bottom_circle_home, 14);
    }

    public CircleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the fourteen mapped ids. The count must cover the
        // highest slot in sparseIntArray.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sparseIntArray));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind only clears the flag, so hasPendingBindings reports
            // false afterwards.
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
     * Starts non-zero, so the binding counts as pending before its first rebind. invalidateAll
     * sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CircleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (flt_join_circle_home) is the second argument and slot 1 (ivw_back_circle_home) the
        // third. A wrong index gives a ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0, (CollapsibleToolbar) bindings[0], (FrameLayout) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[9], (ShapeableImageView) bindings[4],
                (ImageView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[8],
                (MsgView) bindings[3], (TextView) bindings[7], (TextView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[14]);
        // motionLayout is the root in slot 0. Its tag is cleared before setRootTag ties the root to
        // this binding.
        motionLayout.setTag(null);
        // Ties the root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }
}
