package baseui;

import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Modifier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.utils.GenericTypeUtils;

import app.hilt.internal.ObjectSupplier;
import app.statusbar.BarConfig;
import app.topic.model.AppViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base activity of the data-binding screens. onCreate reads the intent, inflates the layout
 * of getLayoutId() into {@link #binding} (bound to this activity's lifecycle), applies the
 * screen's {@link BarConfig}, runs the init hooks (views, listeners, observers, data), then
 * observes the page state and starts the first load. The screen's view model (VM, or
 * {@link #getViewModelClass()}) comes from {@link #getViewModel()}.
 *
 * <p>Like BaseActivity it holds the activity's Hilt component for the generated bases and the
 * Hilt view models.
 */
public abstract class BaseActivity2<VM extends AppViewModel, T extends ViewDataBinding> extends BaseActivity
        implements GeneratedComponentManager<Object>, ObjectSupplier {

    public T binding;
    /** The same binding, under the name some screens use. */
    public T mBinding;
    public VM viewModel;
    /** The tag of this screen's log lines. */
    public String logTag = getClass().getSimpleName();

    private ActivityComponentManager componentManager;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Object get() {
        return generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The view model, created on first call for this activity. */
    public VM getViewModel() {
        if (viewModel == null) {
            Class<VM> modelClass = getViewModelClass();
            if (modelClass == null) {
                modelClass = GenericTypeUtils.getViewModelClass(getClass());
            }
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
        return viewModel;
    }

    /** The view model class; null reads it from the generic type argument. */
    public Class<VM> getViewModelClass() {
        return null;
    }

    @Override
    public boolean runsBaseSetup() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras(savedInstanceState);
        initIntent(savedInstanceState);
        initParams(savedInstanceState);
        initArguments(savedInstanceState);
        onPreInit(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId > 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            binding.setLifecycleOwner(this);
            mBinding = binding;
        }
        BarConfig[] configs = {getStatusBarConfig(), createStatusBarConfig(), createBarConfig(), getBarConfig(),
                getStatusBarInitializer(), getTitleBar()};
        for (BarConfig config : configs) {
            if (config != null) {
                config.apply();
                break;
            }
        }
        // The screens read the view model field from their first hook on.
        getViewModel();
        initView();
        initViews();
        // The page state right after the views (the status and refresh layouts are set in initView),
        // so a listener that a screen's own hooks set on those layouts stays in force; once, where
        // the screen's initView observed it itself (the post detail).
        if (!pageStateObserved) {
            observePageState();
        }
        initScanner();
        initListener();
        initListeners();
        bindListeners();
        initObserver();
        observeViewModel();
        initData();
        // The hook of the screens that override it (the product's parameter tabs, after their data);
        // a screen whose initTabs is its own final method makes its tabs itself from initView (the
        // income detail, the post detail), and a second call would add them again.
        if (!isOwnInitTabs()) {
            initTabs();
        }
        refreshView();
        initLoad();
        onFirstLoad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onScreenConfigChanged(newConfig);
    }

    /** The generated Hilt base injects the screen in it, once its context is available. */
    public void injectIfNeeded() {
    }

    // Before the layout: the intent and the saved state.
    public void readIntentExtras(@Nullable Bundle savedInstanceState) {
    }

    public void initIntent(@Nullable Bundle savedInstanceState) {
    }

    public void initParams(@Nullable Bundle savedInstanceState) {
    }

    public void initArguments(@Nullable Bundle savedInstanceState) {
    }

    public void onPreInit(@Nullable Bundle savedInstanceState) {
    }

    /** The layout of the screen; 0 when the screen sets its content itself. */
    public int getLayoutId() {
        return 0;
    }

    // The status bar of the screen: the first of these that is not null is applied.
    @Nullable
    public BarConfig getStatusBarConfig() {
        return null;
    }

    @Nullable
    public BarConfig createStatusBarConfig() {
        return null;
    }

    @Nullable
    public BarConfig createBarConfig() {
        return null;
    }

    @Nullable
    public BarConfig getBarConfig() {
        return null;
    }

    @Nullable
    public BarConfig getStatusBarInitializer() {
        return null;
    }

    @Nullable
    public BarConfig getTitleBar() {
        return null;
    }

    // Views, listeners, observers, data.
    public void initView() {
    }

    public void initViews() {
    }

    public void initScanner() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void initObserver() {
    }

    public void observeViewModel() {
    }

    public void initData() {
    }

    public void initTabs() {
    }

    public void refreshView() {
    }

    /** Observes the view model's page state (the status and refresh layouts). */
    public void observePageState() {
        pageStateObserved = true;
    }

    private boolean pageStateObserved;

    private boolean isOwnInitTabs() {
        try {
            return Modifier.isFinal(getClass().getMethod("initTabs").getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public void initLoad() {
    }

    public void onFirstLoad() {
    }

    public void onPageResume() {
    }

    public void onScreenConfigChanged(Configuration newConfig) {
    }

    // Page states a screen shows.
    public void showLoading() {
    }

    public void showNoNet() {
    }

    public void onNetworkError() {
    }
}
