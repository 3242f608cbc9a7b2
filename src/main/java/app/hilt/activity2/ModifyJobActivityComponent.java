package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyJobActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltModifyJobActivity casts its component to this type to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ModifyJobActivity.class
)
@GeneratedEntryPoint
public interface ModifyJobActivityComponent {
    void injectModifyJobActivity(ModifyJobActivity modifyJobActivity);
}
