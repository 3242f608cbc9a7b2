package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.OrderDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = OrderDetailActivity.class
)
@GeneratedEntryPoint
public interface OrderDetailEntryPoint {
  // Reached by casting generatedComponent() of UnsafeCasts.unsafeCast(this); OrderDetailActivityInjector calls it at most once.
  void injectOrderDetailActivity(OrderDetailActivity activity);
}
