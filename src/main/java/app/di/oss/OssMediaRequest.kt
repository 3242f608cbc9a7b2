/*
 * Pairs a picked LocalMedia item with its integer media type.
 */
package app.di.oss

import com.luck.picture.lib.entity.LocalMedia

data class OssMediaRequest(val mediaType:Int,val originMedia:LocalMedia)
