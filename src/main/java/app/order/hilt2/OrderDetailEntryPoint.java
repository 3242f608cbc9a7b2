package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.OrderDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

@InstallIn({a.class})
@OriginatingElement(
    topLevelClass = OrderDetailActivity.class
)
@GeneratedEntryPoint
public interface OrderDetailEntryPoint {
  // Reached by casting d() of e_2.a(this); OrderDetailActivityInjector calls it at most once.
  void injectOrderDetailActivity(OrderDetailActivity activity);
}
