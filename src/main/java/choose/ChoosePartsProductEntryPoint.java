/*
 * Entry point that the fragment component implements so a ChoosePartsProductFragment can have its
 * members injected through one inject call.
 */
package choose;

import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChoosePartsProductFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ChoosePartsProductFragment.class)
@GeneratedEntryPoint
public interface ChoosePartsProductEntryPoint {
    void inject(ChoosePartsProductFragment choosePartsProductFragment);
}
