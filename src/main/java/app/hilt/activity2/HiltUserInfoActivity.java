package app.hilt.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.UserInfoActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

/**
 * Base activity. Injection runs once a context is available, ahead of code that follows
 * super.onCreate.
 */
public abstract class HiltUserInfoActivity extends BaseActivity {

    public boolean injected = false;

    /**
     * Registers at construction, before any context callback.
     */
    public HiltUserInfoActivity() {
        registerContextListener();
    }

    @Override
    public void inject() {
        // The flag guards against a second callback or direct call injecting again.
        if (!injected) {
            injected = true;
            ((UserInfoActivityComponent) ((c) e_2.a(this)).d()).injectUserInfoActivity((UserInfoActivity) e_2.a(this));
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
