/*
 * Splits list rows into headers and ordinary items, with ListItemDefaults mapping that flag to
 * adapter view types.
 */
package app.list

/**
 * 列表项基类接口，用于判断是标题还是普通列表项
 */
interface ListItem : ItemTypeProvider {
    /**
     * 判断是否是头部项
     */
    val isHeader: Boolean

    object ListItemDefaults {
        /**
         * 获取默认的列表项类型
         * @param item 列表项对象
         * @return 标题类型(-99)或列表类型(-100)
         */
        @JvmStatic
        fun resolveItemType(item: ListItem): Int {
            // Headers get -99 and every other item -100, so an implementer can return
            // resolveItemType(this) as its itemType.
            return if (item.isHeader) {
                -99
            } else {
                -100
            }
        }
    }
}
