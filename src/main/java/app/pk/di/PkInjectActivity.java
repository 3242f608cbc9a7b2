/*
 * Wires Hilt member injection: the constructor registers a listener, and once the context is
 * available inject() fetches PkEntryPoint from this instance's supplier and injects the activity.
 */
package app.pk.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.pk.ui.activity.PkActivity;

public abstract class PkInjectActivity extends BaseActivity {
    public boolean injected = false;

    public PkInjectActivity() {
        // Runs in the constructor so the listener is in place before the activity's creation
        // dispatches context availability.
        injectMembers();
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the lookup, so any later call, including one after a failed cast, returns
            // without injecting again.
            injected = true;
            ((PkEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).
                    injectPkActivity((PkActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // 添加自动注入逻辑到Activity中
    public void injectMembers() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        PkInjectActivity.this.inject();
                    }
                });
    }
}
