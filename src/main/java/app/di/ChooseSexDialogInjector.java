/*
 * Entry point installed in the fragment component. ChooseSexDialogBase casts its component to this
 * type and calls injectChooseSexDialog to fill the dialog's injected members.
 */
package app.di;

import com.welvodor.calvovan.base.widget.dialog.task.ChooseSexDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ChooseSexDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChooseSexDialogInjector {
  void injectChooseSexDialog(ChooseSexDialog chooseSexDialog);
}
