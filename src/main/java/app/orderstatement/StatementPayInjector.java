package app.orderstatement;

import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPayActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point used to inject members into StatementPayActivity.
 */
@OriginatingElement(
    topLevelClass = StatementPayActivity.class
)
@GeneratedEntryPoint
@InstallIn(a.class)
public interface StatementPayInjector {
  void inject(StatementPayActivity arg0);
}
