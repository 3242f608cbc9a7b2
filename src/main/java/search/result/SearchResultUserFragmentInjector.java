package search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which SearchResultUserFragment receives its dependencies, installed in
 * dagger.hilt.android.components.FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = SearchResultUserFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchResultUserFragmentInjector {
  /**
   * Injects the dependencies.
   */
  void injectSearchResultUserFragment(SearchResultUserFragment fragment);
}
