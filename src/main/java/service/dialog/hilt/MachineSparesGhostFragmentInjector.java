/*
 * Hilt entry point on FragmentComponent whose inject method fills MachineSparesGhostFragment's
 * injected members; HiltMachineSparesGhostBase casts its generated component to this type and
 * calls it once per instance.
 */
package service.dialog.hilt;

import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = MachineSparesGhostFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MachineSparesGhostFragmentInjector {
    void inject(MachineSparesGhostFragment core);
}
