/*
 * Holds a media item, its type, its url and an optional thumbnail url.
 */
package app.di.oss

import com.luck.picture.lib.entity.LocalMedia

data class OssMediaResult(val mediaType:Int,val originMedia:LocalMedia,val thumbnailUrl:String? = null, val url:String)
