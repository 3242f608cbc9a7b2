/*
 * Runs Hilt member injection for a ChooseProductActivity. The no-argument constructor registers a
 * context-available listener whose callback calls injectActivity. That method takes the generated
 * component from this object, treats it as ChooseProductActivityInjector and injects this
 * instance.
 */
package app.post.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.post.base.ui.activity.ChooseProductActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChooseProductActivity extends BaseActivity {

    public HiltChooseProductActivity() {
        registerOnContextAvailableListener();
    }

    public boolean injected = false;

    @Override
    public void injectActivity() {
        if (!injected) {
            // Set before injecting, so any later call is a no-op, including after a failed
            // injection.
            injected = true;
            ((ChooseProductActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectChooseProduct((ChooseProductActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }
}
