/*
 * Declares the one member-injection method the activity component implements for UserInfoActivity.
 */
package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.UserInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltUserInfoActivity casts to this type to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = UserInfoActivity.class
)
@GeneratedEntryPoint
public interface UserInfoActivityComponent {
    /**
     * Populates injected members; its Hilt base calls it at most once per instance.
     */
    void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
