/*
 * Shows favorites of three kinds in one list, registering one item provider per kind. getItemType
 * returns the entity's own item type, and the base adapter hands the row to the provider that
 * reports that type.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity;

import app.favorite.adapter.FavoriteCaseProvider;
import app.favorite.adapter.FavoritePostProvider;
import app.favorite.adapter.FavoriteSolutionProvider;

import java.util.List;

/**
 * @description: 收藏适配器：
 */
public class FavoriteMultiAdapter extends BaseProviderMultiAdapter<FavoriteMultiEntity> {
    public FavoriteMultiAdapter() {
        super();
        addItemProvider(new FavoritePostProvider());
        addItemProvider(new FavoriteCaseProvider());
        addItemProvider(new FavoriteSolutionProvider());
    }


    /**
     * The type comes from the data item itself, so a new favorite kind needs a matching provider
     * registered in the constructor.
     */
    @Override
    public int getItemType(@NonNull List<? extends FavoriteMultiEntity> data, int position) {
        return data.get(position).getItemType();
    }
}
