/*
 * Multi-type list of favorite entities where each entity's itemType selects which registered
 * provider (post, case or solution) lays out and binds it, with the menu button id registered for
 * child-click callbacks.
 */
package app.favorite2

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import app.res6.FavoriteIdRes
import favorite.CaseProvider
import favorite.PostProvider
import favorite.SolutionProvider

class FavoriteMultiAdapter : BaseProviderMultiAdapter<FavoriteMultiEntity>() {
    init {
        addItemProvider(PostProvider())
        addItemProvider(CaseProvider())
        addItemProvider(SolutionProvider())
        addChildClickViewIds(FavoriteIdRes.favorite_btn_menu)
    }

    override fun getItemType(data: List<FavoriteMultiEntity>, position: Int): Int {
        return data[position].itemType
    }
}
