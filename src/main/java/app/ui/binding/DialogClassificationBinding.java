/*
 * Abstract data-binding base that holds five views of a dialog layout (an icon, a content
 * container, a RecyclerView, a title and a loading include) for subclasses such as
 * ListDialogBinding that resolve them. The static methods turn an already inflated view into the
 * binding registered for LayoutRes2.base_dialog_classification.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutRes2;

public abstract class DialogClassificationBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivwIcon;

	@NonNull
	public final LinearLayout llContent;

	@NonNull
	public final RecyclerView rvList;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final LoadingBinding vLoading;

	public DialogClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView ivwIcon
	, LinearLayout llContent
	, RecyclerView rvList
	, TextView tvTitle
	, LoadingBinding vLoading
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivwIcon = ivwIcon;
		this.llContent = llContent;
		this.rvList = rvList;
		this.tvTitle = tvTitle;
		this.vLoading = vLoading;
	}

	/**
	 * Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
	 * has been set.
	 */
	public static DialogClassificationBinding bindWithDefault(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogClassificationBinding bind(@NonNull View view, @Nullable Object component) {
		// Delegates to ViewDataBinding.bind, which resolves the binding for this view under the
		// given layout id; the result is cast to this base type.
		return (DialogClassificationBinding)ViewDataBinding.<DialogClassificationBinding>bind(component, view, LayoutRes2.base_dialog_classification);
	}
}
