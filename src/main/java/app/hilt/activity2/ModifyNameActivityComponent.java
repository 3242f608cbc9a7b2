package app.hilt.activity2;

import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyNameActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on dagger.hilt.android.components.ActivityComponent. HiltModifyNameActivity casts its component to this type to inject.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ModifyNameActivity.class
)
@GeneratedEntryPoint
public interface ModifyNameActivityComponent {
    void injectModifyNameActivity(ModifyNameActivity modifyNameActivity);
}
