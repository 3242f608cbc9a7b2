/*
 * Data binding for a title bar layout with a LinearLayout root and no variables. It maps five
 * child views into slots, hands them to TitleBarBinding2, and tracks only a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;

public class SearchTitleBinding extends TitleBarBinding2 {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.titleBar, 1);
		sViewsWithIds.put(ViewIds.rlt_search, 2);
		sViewsWithIds.put(ViewIds.ivw_search, 3);
		sViewsWithIds.put(ViewIds.ivw_scan, 4);
		sViewsWithIds.put(ViewIds.iv_customer_service, 5);
	}
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public SearchTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Fields are filled by slot, not by name: leftIcon gets slot 5 (iv_customer_service),
		// centerIcon slot 4 (ivw_scan), rightIcon slot 3 (ivw_search), container slot 2
		// (rlt_search) and divider slot 1 (titleBar).
		super(bindingComponent, root, 0
			, (ImageView) bindings[5]
			, (ImageView) bindings[4]
			, (ImageView) bindings[3]
			, (RelativeLayout) bindings[2]
			, (View) bindings[1]
		);
		this.root = (LinearLayout) bindings[0];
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
		// Reads the flag under the same lock that invalidateAll and executeBindings use to write
		// it, so a change made on another thread is seen.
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
