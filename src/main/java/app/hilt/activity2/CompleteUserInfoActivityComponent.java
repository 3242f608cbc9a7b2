package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.CompleteUserInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on wl.a. HiltCompleteUserInfoActivity casts its component here to inject.
 */
@InstallIn(wl.a.class)
@OriginatingElement(
        topLevelClass = CompleteUserInfoActivity.class
)
@GeneratedEntryPoint
public interface CompleteUserInfoActivityComponent {
    void injectCompleteUserInfoActivity(CompleteUserInfoActivity completeUserInfoActivity);
}
