/*
 * Declares the one member-injection method Hilt's activity component implements for
 * CompleteUserInfoActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.CompleteUserInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltCompleteUserInfoActivity casts its component here to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = CompleteUserInfoActivity.class
)
@GeneratedEntryPoint
public interface CompleteUserInfoActivityComponent {
    /**
     * Populates the activity's injected members; its Hilt base calls this at most once per
     * instance, guarded by its injected flag.
     */
    void injectCompleteUserInfoActivity(CompleteUserInfoActivity completeUserInfoActivity);
}
