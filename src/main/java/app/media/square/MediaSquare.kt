/*
 * Pairs a picked LocalMedia with its uploaded thumbnail and file urls, an item type and an edit
 * flag.
 */
package app.media.square

import com.luck.picture.lib.entity.LocalMedia

data class MediaSquare(
    val media: LocalMedia = LocalMedia(),
    val uploadThumbnailUrl: String? = null,
    val uploadUrl: String? = null,
    val itemType: Int = 0,
    var isEdit: Boolean = true
){
    fun isVideo(): Boolean {
        return itemType == 1
    }
}
