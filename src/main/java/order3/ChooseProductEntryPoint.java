/*
 * Hilt entry point in the activity component through which the generated component performs member
 * injection on BaseChooseProductActivity.
 */
package order3;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.BaseChooseProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BaseChooseProductActivity.class)
@GeneratedEntryPoint
public interface ChooseProductEntryPoint {
  void injectChooseProduct(BaseChooseProductActivity baseChooseProductActivity);
}
