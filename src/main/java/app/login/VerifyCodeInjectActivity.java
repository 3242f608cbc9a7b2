/*
 * Provides a base for the verify-code activity that performs Hilt field injection when the
 * activity's context first becomes available. The constructor registers a listener, and that
 * listener calls inject. inject casts the activity to an ObjectSupplier, gets a VerifyCodeInjector
 * from it and injects the activity as a WXVerifyCodeActivity.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.external.third.login.ui.activity.WXVerifyCodeActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class VerifyCodeInjectActivity extends BaseActivity {

    /**
     * Guards inject so a second call, from the listener or elsewhere, does nothing.
     */
    public boolean injected = false;

    public VerifyCodeInjectActivity() {
        super();
        registerContextListener();
    }

    // Injects the activity once, through the generated component.
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ObjectSupplier componentSupplier = (ObjectSupplier) UnsafeCasts.unsafeCast(this);
            VerifyCodeInjector verifyCodeInjector = (VerifyCodeInjector) componentSupplier.get();
            verifyCodeInjector.injectVerifyCode((WXVerifyCodeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
