/*
 * Runs Hilt member injection for an AllPostTopicActivity. The constructor registers a
 * context-available listener. When that listener fires, injectActivity takes the generated
 * component from this object, treats it as AllPostTopicActivityInjector and injects this instance.
 * The cast requires the runtime object to implement GeneratedComponentManager.
 */
package app.post.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.post.base.ui.activity.AllPostTopicActivity;
import com.welvodor.calvovan.post.base.ui.activity.CommonPostTopicActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// 全部话题列表界面
public abstract class HiltAllPostTopicActivity extends CommonPostTopicActivity {

    public HiltAllPostTopicActivity(String activityName) {
        super(activityName);
        registerOnContextAvailableListener();
    }

    public boolean injected = false;

    @Override
    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a later listener call or a direct call does
            // nothing, even if the first injection threw.
            injected = true;
            ((AllPostTopicActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectAllPostTopic((AllPostTopicActivity) UnsafeCasts.unsafeCast(this));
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
