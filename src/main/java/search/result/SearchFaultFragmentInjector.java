/*
 * Hilt entry point installed in the fragment component. Its single method lets Hilt inject the
 * fields of the SearchResultFragment passed to it.
 */
package search.result;

import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchResultFragment.class)
@GeneratedEntryPoint
public interface SearchFaultFragmentInjector {

    void injectFaultFragment(SearchResultFragment fragment);
}
