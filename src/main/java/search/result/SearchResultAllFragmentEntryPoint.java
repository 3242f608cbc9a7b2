/*
 * Declares the method that injects dependencies into SearchResultAllFragment, installed in the
 * Hilt fragment component.
 */
package search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchResultAllFragment.class
)
@GeneratedEntryPoint
public interface SearchResultAllFragmentEntryPoint {
  void inject(SearchResultAllFragment fragment);
}
