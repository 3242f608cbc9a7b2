/*
 * Base fragment that pairs a data-binding layout with a view model created lazily and cached in
 * viewModel. The view model class comes from getViewModelClass() when a subclass overrides it, and
 * otherwise from this class's generic type arguments. The instance comes from a ViewModelProvider
 * scoped to this fragment. onInit forces the view model to exist early, and onDestroyView calls
 * its onDestroy.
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
import androidx.lifecycle.ViewModelProvider;

import app.topic.model.AppViewModel;

import com.welvodor.calvovan.base.utils.GenericTypeUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

/**
 * the binding view model  fragment
 *
 */
public abstract class ViewModelBindingFragment<VM extends AppViewModel, T extends ViewDataBinding> extends BaseFragment {


    public T binding;
    public VM viewModel;

    /**
     * Resolves the class and asks the provider only while the field is null; later calls return
     * the cached instance.
     */
    public VM getViewModel() {
        if (viewModel == null) {
            Class<VM> modelClass = getViewModelClass();
            if (modelClass == null) {
                try {
                    modelClass = GenericTypeUtils.getViewModelClass(getClass());
                } catch (Throwable e) {
                    // A failure of the generic lookup is only logged, and modelClass stays null.
                    LogUtils.i("getViewModel Throwable：" + e);
                }
            }
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logLifecycle("onCreateView");
        // The page names its layout through any of BaseFragment's three hooks.
        final int layoutId = getLayoutId() > 0 ? getLayoutId() : getLayoutRes() > 0 ? getLayoutRes() : getLayoutResId();
        // Example: if getLayoutId() returns 0 and getLayoutRes() returns a positive id, that id is
        // inflated; if all three return 0, BaseFragment builds the view.
        if (layoutId > 0) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            rootView = binding.getRoot();
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on each view teardown, which can happen more than once while the fragment itself is
        // kept, for example on the back stack.
        getViewModel().onDestroy();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Called only for its side effect, so the view model exists before later init steps use
        // it.
        getViewModel();
    }

    /**
     * Subclass hook; returning null, as here, selects the lookup by generic type.
     */
    public Class<VM> getViewModelClass() {
        return null;
    }
}
