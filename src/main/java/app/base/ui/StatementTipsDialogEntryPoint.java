/*
 * Declares the method the fragment component exposes for injecting this dialog's members; the base
 * class reaches it by casting its component.
 */
package app.base.ui;

import com.welvodor.calvovan.service.base.ui.dialog.StatementTipsDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = StatementTipsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatementTipsDialogEntryPoint {
  void injectStatementTipsDialog(StatementTipsDialog statementTipsDialog);
}
