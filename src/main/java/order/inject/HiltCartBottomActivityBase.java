package order.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartBottomActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

public abstract class HiltCartBottomActivityBase extends BaseActivity {
    public boolean cartBottomInjected = false;

    public HiltCartBottomActivityBase() {
        // Registered in the constructor so that injection runs as soon as a context is available,
        // before onCreate.
        registerContextListener();
    }

    @Override
    public void inject() {
        if (!cartBottomInjected) {
            // Set before injecting, so repeated callbacks or direct calls inject only once.
            cartBottomInjected = true;
            ((CartBottomEntryPoint) ((c) e_2.a(this)).d()).injectBaseCartBottomActivity((BaseCartBottomActivity) e_2.a(this));
        }
    }

    // Injects as soon as the activity has a context.
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
