/*
 * Concrete binding for the service introduce screen. A static map assigns fifteen view ids to
 * slots 2 to 16 of a 17-slot array filled by mapBindings. The constructor reads slot 0 as a
 * RelativeLayout and slot 1 as a LinearLayout. It unpacks every slot into the base-class fields,
 * wrapping slots 2 and 3 in nested bindings. It then clears the two layout tags, tags the root and
 * schedules a rebind. setVariable stores nothing, so the dirty flag only tracks whether a rebind
 * is pending.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.RightsLocationBinding;
import app.binding4.ReviewCardBinding;
import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.image.IntroduceBannerView;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView;
import com.welvodor.calvovan.base.widget.title.IntroduceTopView;
import com.welvodor.calvovan.service.base.ui.widget.IntroduceDetailView;
import com.welvodor.calvovan.service.base.ui.widget.IntroduceProductView;

public class ServiceIntroduceBindingImpl extends ServiceIntroduceBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsIds = new SparseIntArray();

    static {
        // Each slot number here must match the bindings index read in the constructor. For
        // example, tv_book at 16 becomes bookButton, and tv_sale_term at 15 becomes saleTermText.
        viewsIds.put(ViewIds.address_layout, 2);
        viewsIds.put(ViewIds.comment_layout, 3);
        viewsIds.put(ViewIds.stateLayout, 4);
        viewsIds.put(ViewIds.refreshLayout, 5);
        viewsIds.put(ViewIds.scrollView, 6);
        viewsIds.put(ViewIds.bannerView, 7);
        viewsIds.put(ViewIds.productView, 8);
        viewsIds.put(ViewIds.divider_comment, 9);
        viewsIds.put(ViewIds.divider_introduce, 10);
        viewsIds.put(ViewIds.detailView, 11);
        viewsIds.put(ViewIds.emptyView, 12);
        viewsIds.put(ViewIds.dtv_top, 13);
        viewsIds.put(ViewIds.ll_bottom_btn, 14);
        viewsIds.put(ViewIds.tv_sale_term, 15);
        viewsIds.put(ViewIds.tv_book, 16);
    }

    @NonNull
    public final LinearLayout rootContainer;
    public long dirtyFlags = -1L;

    public ServiceIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 17 covers slots 0 through 16, one past the highest slot in viewsIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsIds));
    }

    public ServiceIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are checked for null, and a null slot passes null instead of calling bind
        // on a missing view. Every other slot is cast directly, so a view of the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, bindings[2] != null ? RightsLocationBinding.bind((View) bindings[2]) : null,
                (IntroduceBannerView) bindings[7], bindings[3] != null ? ReviewCardBinding.bind((View) bindings[3]) : null, (IntroduceDetailView) bindings[11], (View) bindings[9], (View) bindings[10], (IntroduceTopView) bindings[13],
                (RecyclerEmptyView) bindings[12], (LinearLayout) bindings[14], (IntroduceProductView) bindings[8], (PageRefreshLayout) bindings[5], (RelativeLayout) bindings[0], (NestedScrollView) bindings[6],
                (FrameStateLayout) bindings[4], (TextView) bindings[16], (TextView) bindings[15]);
        // Slot 1 is a LinearLayout kept only in this subclass. Like rootLayout from slot 0, its
        // tag is cleared before setRootTag runs.
        rootContainer = (LinearLayout) bindings[1];
        rootContainer.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied. Clearing the flag makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
