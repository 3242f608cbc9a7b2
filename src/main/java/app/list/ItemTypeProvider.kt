package app.list

interface ItemTypeProvider {
    /**
     * ListItemDefaults.resolveItemType yields -99 for headers and -100 for other items.
     */
    val itemType: Int
}
