/*
 * Binds a relative-layout screen with a title bar, a frame layout and two status views to
 * DetailTitleBinding's fields. The two-argument constructor maps the root into a five-slot array.
 * The other casts each slot, lets the parent store the root as rootLayout, tags the root and
 * invalidates everything. There are no variables or observed fields, so executeBindings only
 * resets the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import detail.R;

import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;

public class DetailTitleStatusBinding extends DetailTitleBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.frameLayout, 1);
        viewIdMap.put(R.id.statusView, 2);
        viewIdMap.put(R.id.listStatusView, 3);
        viewIdMap.put(R.id.dtv_top, 4);
    }

    public long dirtyFlags = -1L;

    public DetailTitleStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public DetailTitleStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (dtv_top) is passed first because the parent lists titleView first; slot 0 is the
        // root, and slot 3 (listStatusView) comes before slot 2 (statusView).
        super(bindingComponent, root, 0, (DetailTitleView) bindings[4]
                , (FrameLayout) bindings[1]
                , (StatusView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (StatusView) bindings[2]
        );
        // rootLayout was set by the parent from slot 0, so this clears the tag on the root layout.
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
