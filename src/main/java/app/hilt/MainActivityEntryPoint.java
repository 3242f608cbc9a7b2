/*
 * Hilt entry point installed in the activity component. MainActivity's members are injected by
 * calling injectMainActivity with the activity instance.
 */
package app.hilt;

import com.welvodor.calvovan.main.ui.activity.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 代码生成
 * <p>hilt
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}
