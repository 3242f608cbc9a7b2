/*
 * Concrete binding for the header, with no variables and no observed fields. sViewsWithIds maps
 * each child id to a slot in the thirteen-entry array that mapBindings fills from the view tree,
 * and the second constructor reads those slots by index into the base fields; slot 0 holds the
 * root toolbar. mDirtyFlags records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.image.CoinLevelView;
import com.welvodor.calvovan.base.widget.recyclerview.MedalListView;

public class UserHomeMotionHeaderBindingImpl extends UserHomeMotionHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 12 pair with the casts in the constructor below, and index 0 is left for
        // the root, which is why mapBindings is asked for 13 slots. Changing an index here without
        // changing its cast puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.user.res.ViewIds.user_iv_back, 1);
        sViewsWithIds.put(app.user.res.ViewIds.user_iv_more, 2);
        sViewsWithIds.put(app.user.res.ViewIds.user_iv_avatar, 3);
        sViewsWithIds.put(app.user.res.ViewIds.user_tv_name, 4);
        sViewsWithIds.put(app.user.res.ViewIds.user_coin_level, 5);
        sViewsWithIds.put(app.user.res.ViewIds.user_tv_edit_or_star, 6);
        sViewsWithIds.put(app.user.res.ViewIds.user_ll_community_info, 7);
        sViewsWithIds.put(app.user.res.ViewIds.user_tv_fans, 8);
        sViewsWithIds.put(app.user.res.ViewIds.user_tv_star, 9);
        sViewsWithIds.put(app.user.res.ViewIds.user_tv_post, 10);
        sViewsWithIds.put(app.user.res.ViewIds.user_divider, 11);
        sViewsWithIds.put(app.user.res.ViewIds.user_list_medal, 12);
    }

    public UserHomeMotionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public UserHomeMotionHeaderBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (CollapsibleToolbar) bindings[0]
            , (CoinLevelView) bindings[5]
            , (View) bindings[11]
            , (AvatarView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (MedalListView) bindings[12]
            , (LinearLayout) bindings[7]
            , (StarCheckText) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.collapsibleToolbar.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs after super returns but before this body, so
        // the flag goes from all bits set to 0x1 here, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no values are written to any view, so a rebind just
            // marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
