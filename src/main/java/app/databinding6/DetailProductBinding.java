/*
 * Binds a linear layout stacking a banner, a product means view, a support view and a recommend
 * view. mapBindings fills a five-slot array from the ids in the static block. The long constructor
 * hands slots 1 to 4 to DetailRecommendBinding, keeps slot 0 as rootLayout, then attaches the
 * binding to the root and invalidates it. Nothing is observed or bound, so executeBindings just
 * clears dirtyFlags.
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
import com.welvodor.calvovan.detail.ui.widget.DetailMeansProductView;
import com.welvodor.calvovan.detail.ui.widget.DetailRecommendView;
import com.welvodor.calvovan.detail.ui.widget.DetailSupportProductView;

public class DetailProductBinding extends DetailRecommendBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.detailBannerView, 1);
        viewIdMap.put(R.id.detailMeansView, 2);
        viewIdMap.put(R.id.detailSupportProductView, 3);
        viewIdMap.put(R.id.detailRecommendView, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; both -1 at construction and 1 after invalidateAll count.
     */
    public long dirtyFlags = -1L;

    public DetailProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public DetailProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the recommend view before the support view, so slot 4 is passed third
        // and slot 3 fourth, matching the parameter types rather than id order.
        super(bindingComponent, root, 0
                , (DetailBannerView) bindings[1]
                , (DetailMeansProductView) bindings[2]
                , (DetailRecommendView) bindings[4]
                , (DetailSupportProductView) bindings[3]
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
