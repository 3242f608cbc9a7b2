/*
 * Declares a members-injection method for StatementPayDialog. @InstallIn(FragmentComponent.class)
 * adds it to the fragment component, and @OriginatingElement links it to that dialog class.
 */
package app.contract;

import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = StatementPayDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatementPayDialogEntryPoint {
  void inject(StatementPayDialog statementPayDialog);
}
