/*
 * Declares the one member-injection method Hilt's activity component implements for
 * FollowInterestedActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.FollowInterestedActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltFollowInterestedActivity casts its component here to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = FollowInterestedActivity.class
)
@GeneratedEntryPoint
public interface FollowInterestedActivityComponent {
    /**
     * Populates the activity's injected members; its Hilt base calls this at most once per
     * instance, guarded by its injected flag.
     */
    void injectFollowInterestedActivity(FollowInterestedActivity followInterestedActivity);
}
