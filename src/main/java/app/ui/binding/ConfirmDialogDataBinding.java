/*
 * Data binding for a dialog layout with a FrameLayout root and no bound variables. The short
 * constructor gets a slot-indexed view array from ViewDataBinding.mapBindings. The long one passes
 * those views to PostOperationDialogBinding and tags the root. After that the dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.post.PostOperationDialogBinding;
import app.res4.ViewIds;

public class ConfirmDialogDataBinding extends PostOperationDialogBinding {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 belongs to the root, so child slots run 1 to 9 and mapBindings is asked for 10
		// entries.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.v_loading, 1);
		sViewsWithIds.put(ViewIds.ll_top, 2);
		sViewsWithIds.put(ViewIds.tv_top, 3);
		sViewsWithIds.put(ViewIds.ll_prime, 4);
		sViewsWithIds.put(ViewIds.tv_prime, 5);
		sViewsWithIds.put(ViewIds.ll_delete, 6);
		sViewsWithIds.put(ViewIds.ll_forbid, 7);
		sViewsWithIds.put(ViewIds.v_line, 8);
		sViewsWithIds.put(ViewIds.tvw_cancel, 9);
	}
	@NonNull
	public final FrameLayout root;

	/**
	 * Starts at -1, with every bit set; the constructor's invalidateAll then sets it to 1.
	 */
	public long mDirtyFlags = -1L;

	public ConfirmDialogDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public ConfirmDialogDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 is wrapped by LoadingBinding.bind only when present, and otherwise null is
		// passed; the other slots are cast as found.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[7]
			, (LinearLayout) bindings[4]
			, (LinearLayout) bindings[2]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[9]
			, (View) bindings[8]
			, bindings[1] != null ? LoadingBinding.bind((View) bindings[1]) : null
		);
		this.root = (FrameLayout) bindings[0];
		// Clears the root's prior tag, then setRootTag stores this binding there so it can be
		// fetched from the root view.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
