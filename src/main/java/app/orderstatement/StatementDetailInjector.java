package app.orderstatement;

import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point used to inject members into StatementDetailActivity instances.
 */
@OriginatingElement(
    topLevelClass = StatementDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(a.class)
public interface StatementDetailInjector {
  void inject(StatementDetailActivity arg0);
}
