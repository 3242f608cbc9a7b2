/*
 * Base fragment that builds its view from a data-binding layout. A subclass supplies the layout
 * id, and when that id is positive the binding's root becomes the fragment's view. When it is not,
 * BaseFragment's own view creation runs. viewCreated is set when a view is created and cleared
 * after onDestroyView.
 */
package app.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * the binding view model  fragment, used for  not use view model
 *
 */
public abstract class DataBindingFragment<T extends ViewDataBinding> extends BaseFragment {

    public boolean viewCreated = false;
    @NonNull
    public T binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the layout check, so it is also true when the base view path is taken.
        viewCreated = true;
        logLifecycle("onCreateView");
        final int layoutId = getLayoutId();
        if (layoutId > 0) {
            // Inflated with no parent and not attached, because the fragment manager attaches the
            // returned root itself.
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
            // Layout expressions observe LiveData against the fragment's view lifecycle, not
            // against the fragment itself.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            rootView = binding.getRoot();
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }
}
