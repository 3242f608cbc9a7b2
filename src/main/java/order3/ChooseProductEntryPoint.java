package order3;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.BaseChooseProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point. Its single method injects the members of a BaseChooseProductActivity.
 */
@InstallIn(a.class)
@OriginatingElement(topLevelClass = BaseChooseProductActivity.class)
@GeneratedEntryPoint
public interface ChooseProductEntryPoint {
  void injectChooseProduct(BaseChooseProductActivity baseChooseProductActivity);
}
