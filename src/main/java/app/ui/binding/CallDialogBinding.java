/*
 * Binds a dialog layout with a LinearLayout root to its cancel and dial text views. bind looks
 * each one up by id under the root and builds the holder, or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class CallDialogBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvDial;

	public CallDialogBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
			@NonNull TextView tvDial) {
		this.root = root;
		this.tvCancel = tvCancel;
		this.tvDial = tvDial;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static CallDialogBinding bind(@NonNull View rootView) {
		// Holds the id being looked up, so after a break it names the view that was missing.
		int id;
		missingId: {
			id = ViewIds.tv_cancel;
			TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
			if (tvCancel == null) {
				break missingId;
			}

			id = ViewIds.tv_dial;
			TextView tvDial = ViewBindings.findChildViewById(rootView, id);
			if (tvDial == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the root passed in is not a LinearLayout.
			return new CallDialogBinding((LinearLayout) rootView, tvCancel, tvDial);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
