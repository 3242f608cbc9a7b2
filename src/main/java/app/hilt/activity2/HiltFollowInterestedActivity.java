package app.hilt.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.FollowInterestedActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

/**
 * Base activity. It injects on context availability, so fields are set before code that follows
 * super.onCreate.
 */
public abstract class HiltFollowInterestedActivity extends BaseActivity {

    public boolean injected = false;

    /**
     * Registers at construction, before the context callback can fire.
     */
    public HiltFollowInterestedActivity() {
        registerContextListener();
    }

    @Override
    public void inject() {
        // Guarded so a second callback or direct call injects only once.
        if (!injected) {
            injected = true;
            ((FollowInterestedActivityComponent) ((c) e_2.a(this)).d()).injectFollowInterestedActivity((FollowInterestedActivity) e_2.a(this));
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
