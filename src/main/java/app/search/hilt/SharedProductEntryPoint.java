/*
 * Hilt entry point installed in the fragment component; SharedProductFragmentBase casts that
 * component to this interface and calls its single method to inject SearchSharedProductFragment's
 * fields.
 */
package app.search.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSharedProductFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SearchSharedProductFragment.class)
public interface SharedProductEntryPoint {
    void injectSharedProduct(SearchSharedProductFragment searchSharedProductFragment);
}
