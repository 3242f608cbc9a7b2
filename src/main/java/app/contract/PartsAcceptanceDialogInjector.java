/*
 * Declares the injection method that fills a PartsAcceptanceDialog's members from the fragment
 * component it is installed in.
 */
package app.contract;

import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PartsAcceptanceDialog.class)
@InstallIn({FragmentComponent.class})
public interface PartsAcceptanceDialogInjector {
    void inject(PartsAcceptanceDialog unsafeCasted);
}
