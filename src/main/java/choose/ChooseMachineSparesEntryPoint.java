/*
 * Entry point that the fragment component implements so a ChooseMachineSparesFragment can have its
 * members injected through one inject call.
 */
package choose;

import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseMachineSparesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ChooseMachineSparesFragment.class)
@GeneratedEntryPoint
public interface ChooseMachineSparesEntryPoint {
    void inject(ChooseMachineSparesFragment chooseMachineSparesFragment);
}
