/*
 * Converts between picker media, upload requests, upload results, saved url lists and MediaSquare
 * items, all as list extension functions. Picked LocalMedia goes through toPreviewItems to become
 * upload requests. Upload results come back through fromUploadItems as editable squares, and
 * stored urls are rebuilt into squares with fromUrls. toMediaList and splitUploadUrls read squares
 * back out, and both keep only items whose itemType is 0.
 */
package app.media.square

import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import app.di.oss.OssMediaRequest
import app.di.oss.OssMediaResult

object MediaSquareMapper {
    /**
     * Only itemType 0 squares are kept, in order: squares typed 0, 1, 0 give the first and third
     * media.
     */
    fun List<MediaSquare>.toMediaList(): List<LocalMedia> {
        return this
            .filter { it.itemType == 0 }
            .map { it.media }
    }

    /** (videos, images) as uploaded urls */
    fun List<MediaSquare>.splitUploadUrls(): Pair<List<ServerVideo>, List<String>> {
        val videos = mutableListOf<ServerVideo>()
        val images = mutableListOf<String>()
        this
            .filter { it.itemType == 0 }
            .forEach {
                // Video or image is decided from the media's mimeType, not from itemType. A
                // missing url becomes an empty string; the item is still kept.
                val isVideo = PictureMimeType.isHasVideo(it.media.mimeType)
                if (isVideo) {
                    videos.add(ServerVideo(it.uploadThumbnailUrl.orEmpty(), it.uploadUrl.orEmpty()))
                } else {
                    images.add(it.uploadUrl.orEmpty())
                }
            }
        // Each list keeps the input order within its own kind.
        return Pair(videos, images)
    }

    /**
     * Every result becomes an editable itemType 0 square, so all of them pass the filters in
     * toMediaList and splitUploadUrls.
     */
    fun List<OssMediaResult>.fromUploadItems(): List<MediaSquare> {
        return map {
            MediaSquare(
                media = it.originMedia,
                uploadThumbnailUrl = it.thumbnailUrl,
                uploadUrl = it.url,
                itemType = 0,
                isEdit = true,
            )
        }
    }

    /**
     * Each url serves as both thumbnail and upload url, and its LocalMedia is generated from the
     * http address.
     */
    fun List<String>.fromUrls(): List<MediaSquare> {
        return map {
            val media = LocalMedia.generateHttpAsLocalMedia(it)
            MediaSquare(
                media = media,
                uploadThumbnailUrl = it,
                uploadUrl = it,
                itemType = 0,
                isEdit = true,
            )
        }
    }

    /**
     * The request type is 2 when the mimeType has video and 1 otherwise, and the output order
     * matches the input.
     */
    fun List<LocalMedia>.toPreviewItems(): List<OssMediaRequest> {
        val outList = mutableListOf<OssMediaRequest>()
        forEach {
            if (PictureMimeType.isHasVideo(it.mimeType)) {
                outList.add(OssMediaRequest(2, it))
            } else {
                outList.add(OssMediaRequest(1, it))
            }
        }
        return outList
    }
}
