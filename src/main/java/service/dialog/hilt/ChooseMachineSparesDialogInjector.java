/*
 * Hilt entry point on FragmentComponent whose inject method fills AbsChooseMachineSparesDialog's
 * injected members; HiltChooseMachineSparesBase casts its generated component to this type and
 * calls it once per instance.
 */
package service.dialog.hilt;

import com.welvodor.calvovan.service.base.ui.dialog.machine.AbsChooseMachineSparesDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = AbsChooseMachineSparesDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChooseMachineSparesDialogInjector {
    void inject(AbsChooseMachineSparesDialog core);
}
