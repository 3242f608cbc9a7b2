/*
 * Binds a linear layout holding a banner view and a series means view. The short constructor maps
 * the root into a three-slot array, with slot 0 the root and slots 1 and 2 the ids registered in
 * the static block. The long constructor passes the two child views to DetailSeriesBinding, keeps
 * the root itself and marks the binding dirty. No variables are bound, so a rebind only resets the
 * dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import detail.R;

import com.welvodor.calvovan.base.widget.image.DetailBannerView;
import com.welvodor.calvovan.detail.ui.widget.DetailMeansSeriesView;

public class DetailBannerSeriesBinding extends DetailSeriesBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.detailBannerView, 1);
        viewIdMap.put(R.id.detailMeansView, 2);
    }

    /**
     * Slot 0 of the mapped array, held here because DetailSeriesBinding only stores the two child
     * views.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public DetailBannerSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public DetailBannerSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DetailBannerView) bindings[1]
                , (DetailMeansSeriesView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Asks the framework to schedule executeBindings; while dirtyFlags is 1 the binding
        // reports pending work.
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
