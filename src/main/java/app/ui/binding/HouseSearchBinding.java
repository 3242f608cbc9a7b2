/*
 * Binds a search view layout: an editable field, a search icon, and a key container with its text.
 * inflate places the layout's views inside parent and binds against parent, which becomes the
 * root. bind resolves the four children in a fixed order and either returns the holder or throws
 * for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.ClearEditText;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class HouseSearchBinding implements ViewBinding {
	@NonNull
	public final View root;

	@NonNull
	public final ClearEditText etSearch;

	@NonNull
	public final ImageView ivSearch;

	@NonNull
	public final LinearLayout llSearchKey;

	@NonNull
	public final TextView tvSearchKey;

	public HouseSearchBinding(
			@NonNull View root,
			@NonNull ClearEditText etSearch,
			@NonNull ImageView ivSearch,
			@NonNull LinearLayout llSearchKey,
			@NonNull TextView tvSearchKey) {
		this.root = root;
		this.etSearch = etSearch;
		this.ivSearch = ivSearch;
		this.llSearchKey = llSearchKey;
		this.tvSearchKey = tvSearchKey;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static HouseSearchBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// Fails fast on a null parent. With a non-null parent, inflate attaches the new views to
		// it, which is why bind receives parent.
		Objects.requireNonNull(parent, "parent");
		inflater.inflate(LayoutRes2.base_house_search_view, parent);
		return bind(parent);
	}

	@NonNull
	public static HouseSearchBinding bind(@NonNull View root) {
		// Id of the lookup in progress; on a break it is the view that was not found, for example
		// base_ll_search_key when the first two are present.
		int id;
		missingId: {
			id = ViewIds.base_et_search;
			ClearEditText etSearch = ViewBindings.findChildViewById(root, id);
			if (etSearch == null) {
				break missingId;
			}

			id = ViewIds.base_iv_search;
			ImageView ivSearch = ViewBindings.findChildViewById(root, id);
			if (ivSearch == null) {
				break missingId;
			}

			id = ViewIds.base_ll_search_key;
			LinearLayout llSearchKey = ViewBindings.findChildViewById(root, id);
			if (llSearchKey == null) {
				break missingId;
			}

			id = ViewIds.base_tv_search_key;
			TextView tvSearchKey = ViewBindings.findChildViewById(root, id);
			if (tvSearchKey == null) {
				break missingId;
			}

			return new HouseSearchBinding(root, etSearch, ivSearch, llSearchKey, tvSearchKey);
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
