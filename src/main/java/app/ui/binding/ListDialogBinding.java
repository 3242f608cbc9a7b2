/*
 * Concrete binding for the classification dialog layout, with a FrameLayout root and no bound
 * variables. Its constructor collects views through mapBindings using the slot table, passes them
 * to DialogClassificationBinding, and registers itself as the root's tag. The dirty flag then
 * cycles through invalidateAll, the requested rebind and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.ViewIds;

public class ListDialogBinding extends DialogClassificationBinding {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slot numbers start at 1 because mapBindings keeps slot 0 for the root; the highest slot
		// is 5, so the array is sized 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.v_loading, 1);
		sViewsWithIds.put(ViewIds.llt_content, 2);
		sViewsWithIds.put(ViewIds.tvw_title, 3);
		sViewsWithIds.put(ViewIds.ivw_dismiss, 4);
		sViewsWithIds.put(ViewIds.recyclerView, 5);
	}
	@NonNull
	public final FrameLayout root;

	public long mDirtyFlags = -1L;

	public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4 fills ivwIcon, 2 fills llContent, 5 fills rvList and 3 fills tvTitle. Slot 1 is
		// wrapped as a LoadingBinding only if present, and otherwise null is passed.
		super(bindingComponent, root, 0
			, (ImageView) bindings[4]
			, (LinearLayout) bindings[2]
			, (RecyclerView) bindings[5]
			, (TextView) bindings[3]
			, bindings[1] != null ? LoadingBinding.bind((View) bindings[1]) : null
		);
		this.root = (FrameLayout) bindings[0];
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
