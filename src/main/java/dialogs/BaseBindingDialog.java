package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.calvovan.base.widget.dialog.AbsHouseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the injected ({@code @AndroidEntryPoint}) title-and-message dialogs with the two
 * buttons of {@link AbsHouseDialogFragment} ({@code mBinding}).
 *
 * <p>It holds the dialog's Hilt fragment component, so {@code viewModels()} are Hilt view models.
 * The dialog gives its title by {@link #title()} (null or empty: no title), writes its text into
 * {@link #getMessageView()}, observes its view models in {@link #observeViewModel()} and sets its
 * buttons' clicks in {@link #bindListeners()} (after the base's cancel button).
 */
public abstract class BaseBindingDialog extends AbsHouseDialogFragment implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected;

    /** The dialog's title; null or empty hides the title line. */
    @Nullable
    public String title() {
        return null;
    }

    @Nullable
    @Override
    public final String getTitleText() {
        return title();
    }

    /** The message line of the dialog. */
    @NonNull
    public TextView getMessageView() {
        // Reachable from initView, before initListeners adds the content.
        addContentView();
        return getMTvContent();
    }

    /** Observes the dialog's view models, once its views exist. */
    public void observeViewModel() {
    }

    /** The clicks of the dialog's buttons. */
    public void bindListeners() {
    }

    @Override
    public void initObserver() {
        super.initObserver();
        observeViewModel();
    }

    @Override
    public void initRequest() {
        super.initRequest();
        bindListeners();
    }

    // region Hilt: the dialog's fragment component

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureContext();
        injectOnce();
    }

    private void injectOnce() {
        if (!injected) {
            injected = true;
            inject();
        }
    }

    /** Members injection of the dialog, once, when it is first attached; the dialogs here have none. */
    public void inject() {
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // endregion
}
