/*
 * Hilt entry point on FragmentComponent whose inject method fills ChooseSparesClassifyDialog's
 * injected members; HiltChooseSparesClassifyBase casts its generated component to this type and
 * calls it once per instance.
 */
package service.dialog.hilt;

import com.welvodor.calvovan.service.base.ui.dialog.machine.ChooseSparesClassifyDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = ChooseSparesClassifyDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChooseSparesClassifyDialogInjector {
    void inject(ChooseSparesClassifyDialog core);
}
