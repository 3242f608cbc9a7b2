/*
 * Builds the concrete binding for the banner layout. The static view-id map tells mapBindings
 * which array slot each view fills, and the constructors pull the root and the banner out of that
 * array. A dirty-flag word, read and written under the instance lock, tracks whether a rebind is
 * due. The layout has no variables or observed fields, so executeBindings only clears the flag.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerBindingImpl extends BannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot 1 receives the banner view and slot 0 holds the root, which is why mapBindings is
        // asked for two slots.
        viewIdMap.put(app.res4.ViewIds.banner, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor narrows the value to bit 0x1.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
