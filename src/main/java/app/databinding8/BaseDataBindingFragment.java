package app.databinding8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.binding.BaseFragment;

/**
 * 使用dataBinding的Fragment的基类
 *
 * @param <T> Binding对象的实际类型
 */
public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends BaseFragment {
    /**
     * True only between onCreateView and onDestroyView.
     */
    public boolean viewCreated = false;
    public boolean bindingEnabled = false;
    /** Set when an action changed the page's orders (the order list). */
    public boolean needRefresh = false;
    @NonNull
    public T mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        logLifecycle("onCreateView");
        int layoutResId = getLayoutResId();
        // A non-positive id leaves mBinding unassigned and falls back to the base view.
        if (layoutResId > 0) {
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResId, null, false);
            // LiveData in binding expressions follows the view lifecycle owner, not the
            // fragment's lifecycle.
            mBinding.setLifecycleOwner(getViewLifecycleOwner());
            rootView = mBinding.getRoot();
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
