/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * LoginAgreementDialogBase uses to inject a LoginAgreementDialog's members.
 */
package app.user.dialog;

import com.welvodor.calvovan.user.dialog.LoginAgreementDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = LoginAgreementDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginAgreementDialogEntryPoint {

    void injectLoginAgreementDialog(LoginAgreementDialog dialog);
}
