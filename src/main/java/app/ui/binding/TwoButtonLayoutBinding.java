/*
 * Binds a layout with a left and a right button text view. inflate attaches the views to parent
 * and binds against parent, while bind can be used on any view already holding both children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class TwoButtonLayoutBinding implements ViewBinding {
	@NonNull
	public final View root;

	@NonNull
	public final TextView btnLeft;

	@NonNull
	public final TextView btnRight;

	public TwoButtonLayoutBinding(
			@NonNull View root,
			@NonNull TextView btnLeft,
			@NonNull TextView btnRight) {
		this.root = root;
		this.btnLeft = btnLeft;
		this.btnRight = btnRight;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static TwoButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		Objects.requireNonNull(parent, "parent");
		inflater.inflate(LayoutRes2.base_two_button_layout, parent);
		return bind(parent);
	}

	@NonNull
	public static TwoButtonLayoutBinding bind(@NonNull View root) {
		// On a break, id is whichever button lookup returned null, and getResourceName turns it
		// into the name used in the exception.
		int id;
		missingId: {
			id = ViewIds.base_btn_left;
			TextView btnLeft = ViewBindings.findChildViewById(root, id);
			if (btnLeft == null) {
				break missingId;
			}

			id = ViewIds.base_btn_right;
			TextView btnRight = ViewBindings.findChildViewById(root, id);
			if (btnRight == null) {
				break missingId;
			}

			// Reached only when both lookups succeed, so neither field is null.
			return new TwoButtonLayoutBinding(root, btnLeft, btnRight);
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
