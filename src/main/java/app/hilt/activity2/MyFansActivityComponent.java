/*
 * Declares the one member-injection method the activity component implements for MyFansActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.MyFansActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltMyFansActivity casts its component here to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MyFansActivity.class
)
@GeneratedEntryPoint
public interface MyFansActivityComponent {
    /**
     * Populates injected members; its Hilt base calls it at most once per instance.
     */
    void injectMyFansActivity(MyFansActivity myFansActivity);
}
