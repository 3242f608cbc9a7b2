package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ModifyFenveNiaActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent, reached from ModifyFenveNiaBaseActivity.inject(), that
 * fills ModifyFenveNiaActivity's injected members.
 */
@OriginatingElement(
    topLevelClass = ModifyFenveNiaActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ModifyFenveNiaInjector {
  public void injectModifyFenveNiaActivity(ModifyFenveNiaActivity activity);
}
