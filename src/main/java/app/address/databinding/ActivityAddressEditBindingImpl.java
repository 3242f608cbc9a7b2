/*
 * Implements the address edit binding, which has no variables and observes no fields. mapBindings
 * walks the root once and puts each view whose id is in sViewsWithIds into an 11-slot array, with
 * the root in slot 0. The private constructor then casts slots 1 to 10 into the parent's fields.
 * mDirtyFlags records pending work: invalidateAll sets bit 0 and schedules a rebind, and
 * executeBindings only clears it, so a rebind touches no view.
 */
package app.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvodor.calvovan.base.widget.check.ShieldSwitch;
import com.welvodor.calvovan.base.widget.HouseToolbar;

/**
 * Binds activity_address_edit: each id to its slot (the root is slot 0). It declares no variables.
 */
public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots, so each must stay below the 11 passed to mapBindings and
        // match the cast order in the private constructor.
        sViewsWithIds.put(app.res.ViewIds.v_top, 1);
        sViewsWithIds.put(app.res.ViewIds.toolbar, 2);
        sViewsWithIds.put(app.res.ViewIds.et_name, 3);
        sViewsWithIds.put(app.res.ViewIds.et_phone, 4);
        sViewsWithIds.put(app.res.ViewIds.tv_pca, 5);
        sViewsWithIds.put(app.res.ViewIds.et_road, 6);
        sViewsWithIds.put(app.res.ViewIds.tv_industry_attr, 7);
        sViewsWithIds.put(app.res.ViewIds.tv_enterprise_type, 8);
        sViewsWithIds.put(app.res.ViewIds.sw_default, 9);
        sViewsWithIds.put(app.res.ViewIds.tv_save, 10);
    }

    public ActivityAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 11: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (HouseToolbar) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ShieldSwitch) bindings[9]
            , (TextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup on that view returns
        // this instance instead of binding again.
        setRootTag(root);
        // Makes the first frame run executeBindings once, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and any value without storing them, since this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1, so up to that
     * point hasPendingBindings reports work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
