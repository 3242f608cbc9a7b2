/*
 * Binds a layout of fifteen child views under a FrameLayout root by resolving them once into an
 * index array, then passes them, cast to their types, to the parent constructor. The id-to-index
 * table fills slots 1 to 15, and the root takes slot 0. With no bound variables or observed
 * fields, its update cycle only raises and clears a dirty flag: construction marks it dirty and
 * requests a rebind, and the next executeBindings clears it.
 */
package app.databinding.post;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

import com.welvodor.calvovan.base.widget.ClearEditText;

public class PostCommentBarBinding extends PostDetailBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings puts the root view in slot 0; for example tvw_send
        // lands in bindings[15] and is later cast to TextView.
        viewIdMap.put(ViewIds.rlt_bottom, 1);
        viewIdMap.put(ViewIds.v_line, 2);
        viewIdMap.put(ViewIds.tvw_input, 3);
        viewIdMap.put(ViewIds.llt_zan, 4);
        viewIdMap.put(ViewIds.ivw_zan, 5);
        viewIdMap.put(ViewIds.tvw_zan, 6);
        viewIdMap.put(ViewIds.llt_quote, 7);
        viewIdMap.put(ViewIds.ivw_quote, 8);
        viewIdMap.put(ViewIds.tvw_quote, 9);
        viewIdMap.put(ViewIds.llt_AddWarehouse, 10);
        viewIdMap.put(ViewIds.ivw_AddWarehouse, 11);
        viewIdMap.put(ViewIds.tvw_AddWarehouse, 12);
        viewIdMap.put(ViewIds.llt_input, 13);
        viewIdMap.put(ViewIds.user_input_nick_name, 14);
        viewIdMap.put(ViewIds.tvw_send, 15);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public PostCommentBarBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 16 is the array size: the root plus the fifteen mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, includedLayouts, viewIdMap));
    }

    public PostCommentBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed fields matches onFieldChange returning false; each cast throws
        // ClassCastException if the layout has a different view type at that id.
        super(component, view, 0,
                (ImageView) bindings[11],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[6],
                (ClearEditText) bindings[14],
                (View) bindings[2]);

        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then records this binding on
        // the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports true without keeping the value, since executeBindings feeds
        // nothing into any view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
