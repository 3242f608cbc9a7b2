/*
 * Hilt entry point on FragmentComponent whose inject method fills ChooseMachineProdDialog's
 * injected members; HiltChooseMachineProdBase casts its generated component to this type and calls
 * it once per instance.
 */
package service.dialog.hilt;

import com.welvodor.calvovan.service.base.ui.dialog.machine.ChooseMachineProdDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = ChooseMachineProdDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChooseMachineProdDialogInjector {
    void inject(ChooseMachineProdDialog core);
}
