/*
 * Abstract CommonModifyActivity base that injects ModifyJobActivity's dependencies once, the first
 * time its context becomes available, through the entry point its generated component exposes.
 */
package app.hilt.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.common.ui.activity.CommonModifyActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyJobActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltModifyJobActivity extends CommonModifyActivity {

    /**
     * Guards inject so repeated calls run member injection at most once per instance.
     */
    public boolean injected = false;

    /**
     * Passes the title and hint to CommonModifyActivity first, then registers the listener so it
     * exists before context availability is dispatched.
     */
    public HiltModifyJobActivity(String titleContent, String inputHint) {
        super(titleContent, inputHint);
        registerContextListener();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ModifyJobActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectModifyJobActivity((ModifyJobActivity) UnsafeCasts.unsafeCast(this));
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
