/*
 * Binds a filter layout to a HorizontalScrollView, a LinearLayout and a LinkageRecyclerView.
 * inflate adds the layout's views into parent and then binds against parent, so the stored root is
 * the parent itself. bind can also be called directly on a view that already holds these children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kunminx.linkage.LinkageRecyclerView;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class FilterLayoutBinding implements ViewBinding {
	@NonNull
	public final View root;

	@NonNull
	public final HorizontalScrollView hslFilter;

	@NonNull
	public final LinearLayout llFilter;

	@NonNull
	public final LinkageRecyclerView rvFilter;

	public FilterLayoutBinding(
			@NonNull View root,
			@NonNull HorizontalScrollView hslFilter,
			@NonNull LinearLayout llFilter,
			@NonNull LinkageRecyclerView rvFilter) {
		this.root = root;
		this.hslFilter = hslFilter;
		this.llFilter = llFilter;
		this.rvFilter = rvFilter;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// Checked before inflating because the two-argument inflate only attaches its views when a
		// parent is given, and bind must search that parent.
		Objects.requireNonNull(parent, "parent");
		inflater.inflate(LayoutRes2.base_filter_layout, parent);
		return bind(parent);
	}

	@NonNull
	public static FilterLayoutBinding bind(@NonNull View root) {
		// Set before each lookup so the error path can name the first id that was not found among
		// root's descendants.
		int id;
		missingId: {
			id = ViewIds.base_hsl_filter;
			HorizontalScrollView hslFilter = ViewBindings.findChildViewById(root, id);
			if (hslFilter == null) {
				break missingId;
			}

			id = ViewIds.base_ll_filter;
			LinearLayout llFilter = ViewBindings.findChildViewById(root, id);
			if (llFilter == null) {
				break missingId;
			}

			id = ViewIds.base_rv_filter;
			LinkageRecyclerView rvFilter = ViewBindings.findChildViewById(root, id);
			if (rvFilter == null) {
				break missingId;
			}

			return new FilterLayoutBinding(root, hslFilter, llFilter, rvFilter);
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
