/*
 * Hilt entry point in the fragment component. FavoriteDetailSharedHilt casts its supplied
 * component to this type and calls the method to inject a FavoriteDetailSharedFragment.
 */
package app.favorite;

import com.welvodor.calvovan.favorite.fragment.FavoriteDetailSharedFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = FavoriteDetailSharedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavoriteDetailSharedEntryPoint {
  void injectFavoriteDetailShared(FavoriteDetailSharedFragment favoriteDetailSharedFragment);
}
