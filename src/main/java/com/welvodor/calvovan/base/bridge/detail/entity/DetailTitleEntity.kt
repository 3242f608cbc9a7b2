package com.welvodor.calvovan.base.bridge.detail.entity

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every property type, including TagEntity and
 * DetailInsParDatEntity, must itself be parcelable.
 */
@Parcelize
data class DetailTitleEntity(
    //type，展示样式,1系列详情页,2产品详情页
    var itemType: Int = 1,
    var id: String? = "",
    var name: String? = "",
    var desc: String? = "",
    //标签 ids
    var labelIds: String? = "",
    var tags: List<TagEntity>? = null,
    //使用说明 指导内容
    var wordInstructions: DetailInsParDatEntity? = null,
    //规格参数
    var wordParameter: DetailInsParDatEntity? = null,
    //相关资料数据
    var wordData: DetailInsParDatEntity? = null,
    var parentId: String? = "",
    var parentName: String? = "",
    var detailClickPosition: Int = 0,
    var pkClassId: String? = "",
    //是否已加入选型
    var isContrast: Boolean? = false,
    var faultUrl: String? = null,
    var docCategoryId: String? = null,
):Parcelable{
    /**
     * A null section counts as hidden; each of these checks shows a section only when isShow
     * is true.
     */
    fun isParameterShow(): Boolean {
        return wordParameter?.isShow == true
    }

    fun isDocumentShow(): Boolean {
        return wordData?.isShow == true
    }

    fun isInstructionsShow(): Boolean {
        return wordInstructions?.isShow == true
    }

}
