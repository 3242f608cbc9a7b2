/*
 * Same itemType dispatch as the favorite multi-adapter, but with the batch providers for post,
 * case and solution rows and no menu child-click id registered by this adapter.
 */
package app.favorite2

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import favorite.BatchCaseProvider
import favorite.BatchPostProvider
import favorite.BatchSolutionProvider

class FavoriteSimpleMultiAdapter : BaseProviderMultiAdapter<FavoriteMultiEntity>() {
    init {
        addItemProvider(BatchPostProvider())
        addItemProvider(BatchCaseProvider())
        addItemProvider(BatchSolutionProvider())
    }

    override fun getItemType(data: List<FavoriteMultiEntity>, position: Int): Int {
        return data[position].itemType
    }
}
