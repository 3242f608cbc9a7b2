/*
 * Performs one-time Hilt member injection for DetailInsParDatActivity. Constructing the object
 * registers a listener that calls injectIfNeeded once a context is available. That method obtains
 * the generated component, treats it as DetailInsParDatEntryPoint and injects this object cast to
 * DetailInsParDatActivity.
 */
package detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import app.topic.model.AppViewModel;

import baseui.BaseActivity2;

import com.welvodor.calvovan.detail.ui.activity.DetailInsParDatActivity;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DetailInsParDatActivityBase<VM extends AppViewModel, T extends ViewDataBinding> extends
        BaseActivity2<VM, T> {
    public boolean injected = false;

    public DetailInsParDatActivityBase() {
        super();

        // The listener is registered during construction, so it is in place before this object can
        // receive a context.
        registerContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // 只注入一次
        if (!injected) {
            injected = true;
            ((DetailInsParDatEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectDetailInsParDatActivity((DetailInsParDatActivity) UnsafeCasts.unsafeCast(this));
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
