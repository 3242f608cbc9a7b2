/*
 * Hilt entry point installed in the fragment component; MachineSparesFragmentBase casts that
 * component to this interface and calls its only method to inject SearchMachineSparesFragment's
 * fields.
 */
package app.search.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SearchMachineSparesFragment.class)
public interface MachineSparesEntryPoint {
    void injectMachineSpares(SearchMachineSparesFragment searchMachineSparesFragment);
}
