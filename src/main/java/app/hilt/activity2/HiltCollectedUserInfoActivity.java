package app.hilt.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.CollectedUserInfoActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

/**
 * Base activity. It injects members once a context is available, before subclass code that follows
 * super.onCreate.
 */
public abstract class HiltCollectedUserInfoActivity extends BaseActivity {

    public boolean injected = false;

    /**
     * Registers in the constructor so the listener is in place before any context callback fires.
     */
    public HiltCollectedUserInfoActivity() {
        registerContextListener();
    }

    @Override
    public void inject() {
        // The guard keeps a repeated callback or a direct call from injecting twice.
        if (!injected) {
            injected = true;
            ((CollectedUserInfoActivityComponent) ((c) e_2.a(this)).d()).injectCollectedUserInfoActivity((CollectedUserInfoActivity) e_2.a(this));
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
