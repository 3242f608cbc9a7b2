/*
 * Restates MultiItemEntity's itemType so that list items share one app-level type.
 */
package app.list

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ItemTypeProvider : MultiItemEntity {
    override val itemType: Int
}
