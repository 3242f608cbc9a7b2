package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.PkManageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * AddAllModelsInjectActivity casts its supplied component object to this type to inject fields.
 */
@InstallIn(a.class)
@OriginatingElement(
    topLevelClass = PkManageActivity.class
)
@GeneratedEntryPoint
public interface PkManageEntryPoint {
  void injectPkManageActivity(PkManageActivity activity);
}
