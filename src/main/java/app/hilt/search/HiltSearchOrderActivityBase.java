/*
 * Makes SearchOrderActivity inject its members once, when its context first becomes available. A
 * listener registered in the constructor calls inject(), which passes the activity to
 * SearchOrderActivityInjector.
 */
package app.hilt.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.search.SearchOrderActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class HiltSearchOrderActivityBase extends BaseActivity {

    public boolean injected = false;

    public HiltSearchOrderActivityBase() {
        // Registering in the constructor ensures the listener is in place before the context
        // becomes available.
        initHiltInternal();
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // The cast to ObjectSupplier throws ClassCastException if the object does not implement
        // it. The flag is set first, so repeat calls do nothing.
        this.injected = true;
        ((SearchOrderActivityInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchOrderActivity) UnsafeCasts.unsafeCast(this));
    }

    // Injects as soon as a context is available.
    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                HiltSearchOrderActivityBase.this.inject();
            }
        });
    }
}
