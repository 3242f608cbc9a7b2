/*
 * Hilt entry point installed in ActivityComponent; HiltBindNewPhoneBase casts the object from its
 * ObjectSupplier to this type and calls inject on BindNewPhoneActivity.
 */
package app.bindphone.hilt;

import com.welvodor.calvovan.user.ui.activity.bindphone.BindNewPhoneActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = BindNewPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindNewPhoneInjector {
    void inject(BindNewPhoneActivity activity);
}
