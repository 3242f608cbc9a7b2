/*
 * Injects DetailActivity's members through Hilt once per instance. The constructor registers a
 * context-available listener, and that listener calls injectIfNeeded. That method gets the
 * component through GeneratedComponentManager, casts it to DetailActivityEntryPoint and passes it
 * this object cast to DetailActivity. The public injected flag stops any repeat injection.
 */
package detail;

import app.base.mvvm.BaseViewModel;
import app.base.mvvm.StatusPageFragment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.detail.ui.activity.DetailActivity;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DetailActivityBase<VM extends BaseViewModel, T extends ViewDataBinding> extends
        StatusPageFragment<VM, T> {
    public boolean injected = false;

    public DetailActivityBase() {
        super();

        registerContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // 只注入一次
        if (!injected) {
            // The flag is set before the component call, so a nested call made during injection
            // also skips it.
            injected = true;
            ((DetailActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectDetailActivity((DetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context arg0) {
                injectIfNeeded();
            }
        });
    }
}
