/*
 * Binds a layout with a VerifyButton and a ClearEditText. inflate adds the views to parent and
 * binds against parent. bind finds both children by id and returns the holder, or throws naming
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.ClearEditText;
import com.welvodor.calvovan.base.widget.VerifyButton;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class VerifyCodeLayoutBinding implements ViewBinding {
	@NonNull
	public final View root;

	@NonNull
	public final VerifyButton btnCountDown;

	@NonNull
	public final ClearEditText etVerifyInput;

	public VerifyCodeLayoutBinding(
			@NonNull View root,
			@NonNull VerifyButton btnCountDown,
			@NonNull ClearEditText etVerifyInput) {
		this.root = root;
		this.btnCountDown = btnCountDown;
		this.etVerifyInput = etVerifyInput;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static VerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// A null parent is rejected because the views must be attached to it for bind to find
		// them.
		Objects.requireNonNull(parent, "parent");
		inflater.inflate(LayoutRes2.base_verify_code_layout, parent);
		return bind(parent);
	}

	@NonNull
	public static VerifyCodeLayoutBinding bind(@NonNull View root) {
		// If user_count_down is absent the second lookup never runs, and the message names
		// user_count_down.
		int id;
		missingId: {
			id = ViewIds.user_count_down;
			VerifyButton btnCountDown = ViewBindings.findChildViewById(root, id);
			if (btnCountDown == null) {
				break missingId;
			}

			id = ViewIds.user_verify_input;
			ClearEditText etVerifyInput = ViewBindings.findChildViewById(root, id);
			if (etVerifyInput == null) {
				break missingId;
			}

			return new VerifyCodeLayoutBinding(root, btnCountDown, etVerifyInput);
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
