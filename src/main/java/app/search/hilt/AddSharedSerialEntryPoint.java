/*
 * Hilt entry point installed in the fragment component; AddSharedSerialFragmentBase casts that
 * component to this interface and calls its one method to fill the fragment's injected fields.
 */
package app.search.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchAddSharedSerialFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SearchAddSharedSerialFragment.class)
public interface AddSharedSerialEntryPoint {
    void injectAddSharedSerial(SearchAddSharedSerialFragment searchAddSharedSerialFragment);
}
