/*
 * Hilt entry point installed in the fragment component; EmergencySerialFragmentBase casts that
 * component to this interface and calls its single method to inject SearchEmergencySerialFragment.
 */
package app.search.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchEmergencySerialFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SearchEmergencySerialFragment.class)
public interface EmergencySerialEntryPoint {
    void injectEmergencySerial(SearchEmergencySerialFragment searchEmergencySerialFragment);
}
