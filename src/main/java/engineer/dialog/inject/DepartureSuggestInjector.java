/*
 * Declares the single injection method for DepartureSuggestDialog, installed in the fragment
 * component; DepartureSuggestDialogBase.injectIfNeeded casts its component to this interface and
 * calls it once per instance.
 */
package engineer.dialog.inject;

import com.welvodor.calvovan.service.order.engineer.ui.dialog.DepartureSuggestDialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = DepartureSuggestDialog.class
)
@GeneratedEntryPoint
public interface DepartureSuggestInjector {
  void injectDepartureSuggest(DepartureSuggestDialog dialog);
}
