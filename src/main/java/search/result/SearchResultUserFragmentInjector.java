package search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which SearchResultUserFragment receives its dependencies, installed in
 * wl.c.
 */
@OriginatingElement(
    topLevelClass = SearchResultUserFragment.class
)
@InstallIn(wl.c.class)
@GeneratedEntryPoint
public interface SearchResultUserFragmentInjector {
  /**
   * Injects the dependencies.
   */
  void injectSearchResultUserFragment(SearchResultUserFragment fragment);
}
