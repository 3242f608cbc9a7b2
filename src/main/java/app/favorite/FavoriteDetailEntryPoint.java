/*
 * Hilt entry point in the fragment component. FavoriteDetailHilt casts the component it gets
 * through ObjectSupplier to this type to inject a FavoriteDetailFragment.
 */
package app.favorite;

import com.welvodor.calvovan.favorite.fragment.FavoriteDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = FavoriteDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavoriteDetailEntryPoint {
  void injectFavoriteDetail(FavoriteDetailFragment favoriteDetailFragment);
}
