/*
 * Hilt entry point, installed in the fragment component, through which HiltDialogFragment.inject
 * fills the injected members of PicCaptchaDialog.
 */
package app.dialog;

import com.welvodor.calvovan.base.widget.dialog.PicCaptchaDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = PicCaptchaDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PicCaptchaDialogInjector {

    void inject(PicCaptchaDialog dialog);
}
