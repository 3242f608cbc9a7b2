/*
 * Abstract activity base that injects CompleteUserInfoActivity's dependencies once, the first time
 * its context becomes available, through the entry point exposed by its generated component.
 */
package app.hilt.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.CompleteUserInfoActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCompleteUserInfoActivity extends BaseActivity {

    /**
     * Guards inject so repeated calls, from the listener or elsewhere, run member injection at
     * most once per instance.
     */
    public boolean injected = false;

    public HiltCompleteUserInfoActivity() {
        registerContextListener();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CompleteUserInfoActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompleteUserInfoActivity((CompleteUserInfoActivity) UnsafeCasts.unsafeCast(this));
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
