/*
 * Abstract activity base that injects MyFansActivity's dependencies once, when its context first
 * becomes available, through its generated component's entry point.
 */
package app.hilt.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.MyFansActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMyFansActivity extends BaseActivity {

    /**
     * Guards inject so repeated calls run member injection at most once per instance.
     */
    public boolean injected = false;

    public HiltMyFansActivity() {
        registerContextListener();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((MyFansActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyFansActivity((MyFansActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Registered in the constructor so the listener exists before context availability is
     * dispatched; nothing else here triggers injection.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
