package search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Hilt entry point through which the generated code injects this fragment.
 */
@InstallIn(c.class)
@OriginatingElement(
    topLevelClass = SearchResultAllFragment.class
)
@GeneratedEntryPoint
public interface SearchResultAllFragmentEntryPoint {
  void inject(SearchResultAllFragment fragment);
}
