/*
 * Hilt entry point in the fragment component. Its single method injects the dependencies of a
 * SearchPostsFragment.
 */
package search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchPostsFragment.class)
@GeneratedEntryPoint
public interface SearchPostsFragmentInjector {

    void injectPostsFragment(SearchPostsFragment fragment);
}
