package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.MyStarsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on wl.a. HiltMyStarsActivity casts its component here to inject.
 */
@InstallIn(wl.a.class)
@OriginatingElement(
        topLevelClass = MyStarsActivity.class
)
@GeneratedEntryPoint
public interface MyStarsActivityComponent {
    void injectMyStarsActivity(MyStarsActivity myStarsActivity);
}
