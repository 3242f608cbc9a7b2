/*
 * Builds the concrete binding for the message item. The static map assigns the icon and the
 * red-dot view to slots of the array that mapBindings fills, and the constructors hand those slots
 * to the base class. A dirty-flag word, read and written under the instance lock, tracks whether a
 * rebind is pending. With no variables or observed fields, executeBindings only clears it.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(app.res4.ViewIds.ivw_msg, 1);
        // Slots 1 and 2 match the casts in the array constructor, and slot 0 is the RelativeLayout
        // root, which is why mapBindings is asked for three slots.
        viewIdMap.put(app.res4.ViewIds.tvw_msg_num, 2);
    }

    public long pendingFlags = -1L;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.welvodor.calvovan.base.widget.textview.MessageRedDotView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0 before setting bit 0x1 leaves exactly that bit set, so the initial
            // value of -1 is gone after the first call.
            pendingFlags = 0L;
            pendingFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true while a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
