/*
 * Gathers conversions between download parameters and the app's content models: each overload of
 * convertDownloadExtras fills DownloadExtras positionally in the order id, md5, name, suffix,
 * version, size, and convertDocExtras turns DownloadExtras back into web document params.
 */
package com.welvodor.calvovan.base.bridge.helper

import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackRes
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentItemEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsFileEntity
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import download.model.DownloadExtras
import kotlin.jvm.JvmStatic

//收拢所有DownloadExtras的转换
object DownloadConverter {

    /**
     * 下载额外信息转换为文档参数
     */
    @JvmStatic
    fun convertDocExtras(extras: DownloadExtras): WebParamsExtras.DocExtras {
        // The argument order here is id, version, size, md5, so md5 moves from second to last; the
        // size is turned into text with toString.
        return WebParamsExtras.DocExtras(
            extras.fileId,
            extras.fileVersion,
            extras.fileSize.toString(),
            extras.fileMd5
        )
    }

    @JvmStatic
    fun convertDownloadExtras(pack: WareHousePack): DownloadExtras {
        // Arguments are positional: swapping two String slots still compiles but stores values in
        // the wrong fields, so keep the id, md5, name, suffix, version, size order.
        return DownloadExtras(
            pack.resourceId,
            pack.fileMd5,
            pack.name,
            pack.fileSuffix,
            pack.fileVersion,
            pack.fileSize.toString()
        )
    }


    /**
     * 下载实体转换为下载提需要的参数类
     *
     * @param res ml文件相关联的下载项
     * @return 下载实体转换为下载提需要的参数类 [DownloadExtras]
     */
    @JvmStatic
    fun convertDownloadExtras(res: JaFavoriteContentRes): DownloadExtras {
        // The title fills the name slot and the size is passed as text.
        return DownloadExtras(
            res.resourceId,
            res.fileMd5,
            res.title,
            res.fileSuffix,
            res.fileVersion,
            res.fileSize.toString()
        )
    }

    /**
     * 下载实体转换为下载提需要的参数类
     *
     * @param res ml文件相关联的下载项
     * @return 下载实体转换为下载提需要的参数类 [DownloadExtras]
     */
    @JvmStatic
    fun convertDownloadExtras(res: JaPackRes): DownloadExtras {
        // Same field mapping as the favorite response, taken from a pack response.
        return DownloadExtras(
            res.resourceId,
            res.fileMd5,
            res.title,
            res.fileSuffix,
            res.fileVersion,
            res.fileSize.toString()
        )
    }

    /**
     * 下载实体转换为下载提需要的参数类
     *
     * @param entity 原始数据类[DetailDataContentItemEntity]
     * @return 下载实体转换为下载提需要的参数类 [DownloadExtras]
     */
    @JvmStatic
    fun convertDownloadExtras(entity: DetailDataContentItemEntity): DownloadExtras {
        // Format fills the suffix slot, and size is passed without conversion.
        return DownloadExtras(
            entity.id,
            entity.fileMd5,
            entity.title,
            entity.format,
            entity.fileVersion,
            entity.size
        )
    }

    /**
     * 下载实体转换为下载提需要的参数类
     *
     * @param bean 原始数据类[DetailInstructionsFileEntity]
     */
    @JvmStatic
    fun convertDownloadExtras(bean: DetailInstructionsFileEntity): DownloadExtras {
        // The md5 and size slots get empty strings rather than values from the source.
        return DownloadExtras(
            bean.id,
            "",
            bean.title,
            bean.fileSuffix,
            bean.fileVersion,
            ""
        )
    }

    /**
     * 下载实体转换为下载提需要的参数类
     *
     * @param entity 原始数据类[SearchResultMeansEntity]
     * @return 下载实体转换为下载提需要的参数类 [DownloadExtras]
     */
    @JvmStatic
    fun convertDownloadExtras(entity: SearchResultMeansEntity): DownloadExtras {
        // The search result's name fills the name slot and filSize is passed as is.
        return DownloadExtras(
            entity.id,
            entity.fileMd5,
            entity.name,
            entity.fileSuffix,
            entity.fileVersion,
            entity.filSize
        )
    }

    /**
     * 下载实体转换为下载提需要的参数类
     *
     * @return 下载实体转换为下载提需要的参数类 [DownloadExtras]
     */
    @JvmStatic
    fun convertDownloadExtras(
        fileName: String?,
        fileSuffix: String?,
        extras: WebParamsExtras.DocExtras?
    ): DownloadExtras {
        // With null extras, id, md5, version and size are null while the name and suffix still
        // come from the arguments; this reverses convertDocExtras, apart from the name and suffix.
        return DownloadExtras(
            extras?.resourceId,
            extras?.fileMd5,
            fileName,
            fileSuffix,
            extras?.fileVersion,
            extras?.fileSize
        )
    }

}
