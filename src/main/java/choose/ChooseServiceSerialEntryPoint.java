/*
 * Entry point that the fragment component implements so a ChooseServiceSerialFragment can have its
 * members injected through one inject call.
 */
package choose;

import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseServiceSerialFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ChooseServiceSerialFragment.class)
@GeneratedEntryPoint
public interface ChooseServiceSerialEntryPoint {
    void inject(ChooseServiceSerialFragment chooseServiceSerialFragment);
}
