/*
 * Hilt entry point in the fragment component. BaseFavoriteDetailHilt casts its generated component
 * to this type and calls the method to inject a BaseFavoriteDetailFragment.
 */
package app.favorite;

import com.welvodor.calvovan.favorite.fragment.BaseFavoriteDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BaseFavoriteDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFavoriteDetailEntryPoint {
  void injectBaseFavoriteDetail(BaseFavoriteDetailFragment baseFavoriteDetailFragment);
}
