/*
 * Base activity that runs Hilt member injection for BindNewPhoneActivity at most once. The
 * constructor registers a context listener that calls inject. inject casts this activity to
 * ObjectSupplier, casts the supplied object to BindNewPhoneInjector and injects the activity, so a
 * ClassCastException results if either type does not match.
 */
package app.bindphone.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.bindphone.BindNewPhoneActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * 绑定新手机基类
 */
public abstract class HiltBindNewPhoneBase extends BaseActivity {
    public boolean injected = false;

    public HiltBindNewPhoneBase() {
        registerContextListener();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call from the listener or elsewhere
            // does nothing, and an injection that threw is not retried.
            injected = true;
            @SuppressWarnings("unchecked")
            BindNewPhoneActivity temp = UnsafeCasts.unsafeCast(this);
            ((BindNewPhoneInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get())
                    .inject(temp);
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
