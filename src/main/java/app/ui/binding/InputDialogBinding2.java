/*
 * Maps nine views of an inflated layout into typed fields for the data-binding runtime. The
 * two-argument constructor asks mapBindings for a nine-slot array laid out by sViewsWithIds. The
 * three-argument constructor passes slots 1 to 8 to the base class, keeps slot 0 as the
 * FrameLayout root and invalidates everything. No variables or observed fields are bound, so a
 * rebind does no view work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;
import com.welvodor.calvovan.base.widget.databinding.BaseDialogJoinCircleBinding;

public class InputDialogBinding2 extends BaseDialogJoinCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its slot in the bindings array; slot 0 is left for the root, and slot 1
        // holds the root view of the loading layout that is bound separately below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v_loading, 1);
        sViewsWithIds.put(ViewIds.rlt_content, 2);
        sViewsWithIds.put(ViewIds.tvw_cancel, 3);
        sViewsWithIds.put(ViewIds.tvw_title, 4);
        sViewsWithIds.put(ViewIds.tvw_sure, 5);
        sViewsWithIds.put(ViewIds.v_line, 6);
        sViewsWithIds.put(ViewIds.editText, 7);
        sViewsWithIds.put(ViewIds.tvw_editText_tip, 8);
    }
    /**
     * -1 sets every bit, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public InputDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
    // 9 is the slot count: the root in slot 0 plus the eight mapped ids in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InputDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has no view in slot 1, the base class gets null for the loading binding
        // instead of a bound LoadingBinding.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (bindings[1]) != null ? LoadingBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because nothing is tracked separately; requestRebind
                // then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll
            // sets the bit again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
