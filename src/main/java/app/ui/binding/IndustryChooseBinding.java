/*
 * Binds an industry picker layout: a FrameLayout root holding a confirm button, a dismiss button,
 * a content area, a RecyclerView of industries, a title and a nested loading view. bind finds each
 * child by id in that order, stops at the first one missing and throws with its resource name.
 * Otherwise it builds an instance whose fields are all non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class IndustryChooseBinding implements ViewBinding {
	@NonNull public final FrameLayout root;

	@NonNull public final TextView confirmButton;

	@NonNull public final ImageView dismissButton;

	@NonNull public final LinearLayout content;

	@NonNull public final RecyclerView industryList;

	@NonNull public final TextView title;

	/**
	 * Held as a LoadingBinding built from the loading child, not as a plain View.
	 */
	@NonNull public final LoadingBinding loading;

	public IndustryChooseBinding(@NonNull FrameLayout root, @NonNull TextView confirmButton,
			@NonNull ImageView dismissButton, @NonNull LinearLayout content,
			@NonNull RecyclerView industryList, @NonNull TextView title,
			@NonNull LoadingBinding loading) {
		this.root = root;
		this.confirmButton = confirmButton;
		this.dismissButton = dismissButton;
		this.content = content;
		this.industryList = industryList;
		this.title = title;
		this.loading = loading;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static IndustryChooseBinding bind(@NonNull View rootView) {
		int id;
		// A null lookup breaks here with id still set to the failing view, so only the first
		// missing id is reported even when several are absent.
		missingId: {
			id = ViewIds.btn_choose_ok;
			TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
			if (confirmButton == null) {
				break missingId;
			}

			id = ViewIds.ivw_dismiss;
			ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
			if (dismissButton == null) {
				break missingId;
			}

			id = ViewIds.llt_content;
			LinearLayout content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			id = ViewIds.rv_industry;
			RecyclerView industryList = ViewBindings.findChildViewById(rootView, id);
			if (industryList == null) {
				break missingId;
			}

			id = ViewIds.tvw_title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = ViewIds.v_loading;
			View loading = ViewBindings.findChildViewById(rootView, id);
			if (loading == null) {
				break missingId;
			}
			LoadingBinding binding_loading = LoadingBinding.bind(loading);

			// The root must be a FrameLayout; another type fails this cast after all six lookups
			// have succeeded.
			return new IndustryChooseBinding((FrameLayout) rootView, confirmButton,
					dismissButton, content, industryList, title, binding_loading);
		}
		// id holds the last value assigned before the break, for example the title id if only the
		// title view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
