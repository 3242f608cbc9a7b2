/*
 * Converts network response objects for the detail, home, search, instruction and comparison
 * screens into the entity objects those screens use. The object holds no state, so its methods can
 * be called in any order. Most methods build a new entity from one response, and the list methods
 * run each element through their single-item counterpart. getJavaDetailEntity is the largest path:
 * it calls getDetailImageEntity, getDetailTitleEntity and getDetailSupportProductEntity. Nullable
 * flags are read through BooleanUtils.isTrue, and label fields become tags through
 * BridgeUtil.getTagEntitys; getDetailParamsEntity fills and returns the entity it is given rather
 * than a new one.
 */
package com.welvodor.calvovan.base.bridge.utils

import android.text.TextUtils

import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultProductEntity
import com.welvodor.calvovan.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes
import com.welvodor.calvovan.base.bridge.common.net.response.SearchMeansRes
import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionTabRes
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentItemEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailImageEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInsParDatEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsFileEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsClassEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsTwoClassEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.detail.net.response.BatchPkProductsRes
import com.welvodor.calvovan.base.bridge.detail.net.response.BatchPkRes
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataListItemRes
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataListRes
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDataRes
import com.welvodor.calvovan.base.bridge.detail.net.response.GetDetailRes
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionFileRes
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionTypeRes
import com.welvodor.calvovan.base.bridge.detail.net.response.GetProductItemRes
import com.welvodor.calvovan.base.bridge.home.entity.BannerEntity
import com.welvodor.calvovan.base.bridge.home.entity.HomeConfigEntity
import com.welvodor.calvovan.base.bridge.home.entity.HomeMarqueeEntity
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabNewItemBean
import com.welvodor.calvovan.base.bridge.home.entity.RecommendEntity
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.bridge.home.entity.TopCategoryEntity
import com.welvodor.calvovan.base.bridge.home.entity.YunAdEntity
import com.welvodor.calvovan.base.bridge.home.net.response.GetConfigRes
import com.welvodor.calvovan.base.bridge.home.net.response.GetMineCategoryRes
import com.welvodor.calvovan.base.bridge.home.net.response.GetNewsAndHotsItemRes
import com.welvodor.calvovan.base.bridge.home.net.response.GetRecommendsItemRes
import com.welvodor.calvovan.base.bridge.home.net.response.GetSolutionTypeRes
import com.welvodor.calvovan.base.bridge.module.pk.PkParams
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleTypeRes
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.CollectionUtils

/**
 * 数据转换工具类
 *
 */
object DataUtil {

    /**
     * Only id and name are copied from the category response.
     */
    fun getTopCategoryEntity(res: GetMineCategoryRes): TopCategoryEntity? {
        return TopCategoryEntity(id = res.id, name = res.name)
    }

    /**
     * The response's attributeName becomes the entity's title.
     */
    fun getDetailDataEntity(commonDataRes: GetDataRes): DetailDataEntity {
        return DetailDataEntity(id = commonDataRes.id, title = commonDataRes.attributeName)
    }

    /**
     * Arguments are positional (id, parentId, attributeName), so their order must match the
     * DetailDataContentEntity constructor.
     */
    fun getDetailDataContentEntity(commonDataRes: GetDataListRes): DetailDataContentEntity {
        return DetailDataContentEntity(
            commonDataRes.id,
            commonDataRes.parentId,
            commonDataRes.attributeName
        )
    }

    /**
     * Positional arguments must follow the constructor order. evaluate, scoreFlag and scoreShow
     * become false unless exactly true, score and fileMd5 go through BooleanUtils.getString, and
     * hasLike is passed unchanged.
     */
    fun getDetailDataContentItemEntity(commonDataRes: GetDataListItemRes): DetailDataContentItemEntity {
        return DetailDataContentItemEntity(
            commonDataRes.id,
            commonDataRes.attributeName,
            commonDataRes.fileSize,
            commonDataRes.fileSuffix,
            commonDataRes.fileName,
            commonDataRes.fileUrl,
            commonDataRes.fileVersion,
            commonDataRes.lookCount,
            commonDataRes.shareCount,
            commonDataRes.likeCount,
            commonDataRes.hasLike,
            BooleanUtils.isTrue(commonDataRes.evaluate),
            BooleanUtils.isTrue(commonDataRes.scoreFlag),
            BooleanUtils.isTrue(commonDataRes.scoreShow),
            BooleanUtils.getString(commonDataRes.score),
            BooleanUtils.getString(commonDataRes.fileMd5),
        )
    }

    fun getDetailLookAndLookEntity(dataRes: GetProductItemRes): DetailLookAndLookEntity {
        // The image comes from the response's getIconUrlString rather than a raw field.
        return DetailLookAndLookEntity(
            id = dataRes.id,
            name = dataRes.name,
            imageUrl = dataRes.getIconUrlString(),
            desc = dataRes.description
        )
    }

    fun getDetailSeriesProductEntity(dataRes: GetProductItemRes): DetailSeriesProductEntity {
        val itemEntity = DetailSeriesProductEntity(id = dataRes.id, name = dataRes.name).apply {
            tags = BridgeUtil.getTagEntitys(dataRes.labels)
            // productType is 1 only when enableCart is true; false or null gives 2. For example,
            // enableCart = null yields productType 2.
            if (BooleanUtils.isTrue(dataRes.enableCart)) {
                productType = 1
            } else {
                productType = 2
            }
            imageUrl = dataRes.getIconUrlString()
            desc = dataRes.description
            // isContrast is false unless hasPk is exactly true.
            isContrast = BooleanUtils.isTrue(dataRes.hasPk)
            pkClassId = dataRes.pkClassId
            productId = dataRes.productId
        }
        return itemEntity
    }

    /**
     * Fills fewer fields than getDetailSeriesProductEntity: tags, isContrast and productId keep
     * their defaults here.
     */
    fun getDetailSupportProductEntity(dataRes: GetDetailRes): DetailSeriesProductEntity {
        // Used by getJavaDetailEntity for each element of relProducts.
        val itemEntity = DetailSeriesProductEntity(id = dataRes.id, name = dataRes.name).apply {
            if (BooleanUtils.isTrue(dataRes.enableCart)) {
                productType = 1
            } else {
                productType = 2
            }
            imageUrl = dataRes.getIconUrlString()
            desc = dataRes.description
            pkClassId = dataRes.pkClassId
        }
        return itemEntity
    }

    fun getJavaDetailEntity(dataRes: GetDetailRes): DetailEntity {
        // Builds the whole detail screen model: gallery images, title block, and either
        // introduction images or related products depending on mark.
        val detailEntity = DetailEntity().apply {
            id = dataRes.id
            parentId = dataRes.parentId
            pkClassId = dataRes.pkClassId
            // When pictureUrl is null or empty, imageEntitys keeps the DetailEntity default.
            if (!CollectionUtils.isListEmpty(dataRes.pictureUrl)) {
                imageEntitys = dataRes.pictureUrl?.map {
                    getDetailImageEntity(it)
                }?.toMutableList()
            }
            detailTitleEntity = getDetailTitleEntity(dataRes)
            // mark "1" gives itemType 1 with introduceEntitys from detailsUrl, and mark "0" gives
            // itemType 2 with supportProductEntitys from relProducts. Any other mark, null
            // included, leaves itemType and both lists at their defaults.
            if (TextUtils.equals(dataRes.mark, "1")) {
                itemType = 1
                if (!CollectionUtils.isListEmpty(dataRes.detailsUrl)) {
                    // Each detailsUrl element keeps only its id and url.
                    introduceEntitys = dataRes.detailsUrl!!.map {
                        DetailIntroduceEntity(it.id, it.url)
                    }.toMutableList()
                }
            } else if (TextUtils.equals(dataRes.mark, "0")) {
                itemType = 2
                if (!CollectionUtils.isListEmpty(dataRes.relProducts)) {
                    supportProductEntitys = dataRes.relProducts!!.map {
                        getDetailSupportProductEntity(it)
                    }.toMutableList()
                }
            }
            // Same cart rule as the series products: enableCart true gives 1, otherwise 2.
            if (BooleanUtils.isTrue(dataRes.enableCart)) {
                productType = 1
            } else {
                productType = 2
            }
            // Counts and the 3D and fault URLs are copied unchanged, including nulls.
            pkCount = dataRes.pkCount
            cartCount = dataRes.cartCount
            threeDUrl = dataRes.threeDUrl
            faultUrl = dataRes.faultUrl
        }
        return detailEntity
    }

    /**
     * 标题
     */
    fun getDetailTitleEntity(dataRes: GetDetailRes): DetailTitleEntity {
        // Builds a new title entity on each call, so every detail entity gets its own instance.
        return DetailTitleEntity().apply {
            id = dataRes.id
            name = dataRes.name
            desc = dataRes.description
            parentId = dataRes.parentId
            parentName = dataRes.parentName
            // Unlike getJavaDetailEntity, any mark that is not "1", null included, becomes
            // itemType 2, and isContrast is only set in that branch.
            if (TextUtils.equals(dataRes.mark, "1")) {
                itemType = 1
            } else {
                itemType = 2
                isContrast = BooleanUtils.isTrue(dataRes.hasPk)
            }
            // tags keep their default when labelId is null or empty.
            if (!CollectionUtils.isListEmpty(dataRes.labelId)) {
                tags = BridgeUtil.getTagEntitys(dataRes.labelId)
            }
            // Each section carries only an isShow flag, which comes from its has* field on the
            // response.
            wordInstructions = DetailInsParDatEntity().apply {
                isShow = BooleanUtils.isTrue(dataRes.hasInstrutions)
            }
            wordParameter = DetailInsParDatEntity().apply {
                isShow = BooleanUtils.isTrue(dataRes.hasParams)
            }
            wordData = DetailInsParDatEntity().apply {
                isShow = BooleanUtils.isTrue(dataRes.hasDocumentations)
            }
            pkClassId = dataRes.pkClassId
            faultUrl = dataRes.faultUrl
        }
    }

    fun getDetailImageEntity(iconUrlRes: CommonIconUrlRes): DetailImageEntity {
        // A one-to-one copy in which the response's url becomes imageUrl.
        return DetailImageEntity(
            id = iconUrlRes.id,
            imageUrl = iconUrlRes.url,
            name = iconUrlRes.name,
            uid = iconUrlRes.uid,
            status = iconUrlRes.status
        )
    }

    /**
     * 获取指导单分类
     */
    fun getDetailInstructionsClassificationEntity(res: GetInstructionTypeRes): DetailInstructionsClassificationEntity {
        // isSelect starts false, so no classification is preselected by this conversion.
        return DetailInstructionsClassificationEntity(
            classificationId = res.id,
            title = res.name,
            isSelect = false
        )
    }

    /**
     * 获取指导单分类
     */
    fun getDetailInstructionsClassificationEntitys(classEntity: List<QueryCircleTypeRes>): List<DetailInstructionsClassificationEntity> {
        // Only typeId and typeName are passed, so the remaining constructor parameters take their
        // defaults.
        return classEntity.map {
            DetailInstructionsClassificationEntity(
                it.typeId, it.typeName
            )
        }.toList()
    }

    /**
     * 获取指导单分类数据
     */
    fun getDetailInstructionsFileEntity(res: GetInstructionFileRes): DetailInstructionsFileEntity {
        // Every file gets type 1 through setType, and the file name becomes desc.
        return DetailInstructionsFileEntity().apply {
            classificationId = res.typeId
            this.id = res.id
            setType(1)
            desc = res.fileName
            fileUrl = res.fileUrl
            fileSuffix = res.fileSuffix
            fileVersion = res.fileVersion
        }
    }

    /**
     * 获取标签选择数据
     */
    fun getDetailInstructionsTags(res: List<CommonTagRes>): List<DetailInstructionsEntity> {
        // Each tag keeps only its id and name.
        val entitys = res.map {
            DetailInstructionsEntity(it.id, it.name)
        }.toList()
        // The first tag is marked selected, so res must not be empty: on an empty list entitys[0]
        // throws IndexOutOfBoundsException.
        entitys[0].isSelect = true
        return entitys
    }

    fun getHomeConfigEntity(res: GetConfigRes): HomeConfigEntity {
        // A null banner list yields an empty list, not null.
        val banners: MutableList<BannerEntity> = ArrayList()
        res.banner?.forEach {
            banners.add(BannerEntity(it.img, it.schemaUrl).apply {
                id = it.id
            })
        }
        // The marquee title comes from hotTitle, and its items from hot.
        val marqueeEntity = HomeMarqueeEntity(res.hotTitle).apply {
            marquees = ArrayList<BannerEntity>().apply {
                res.hot?.forEach {
                    // Marquee items reuse BannerEntity with an empty image, with each hot item's
                    // content passed as the third argument.
                    add(BannerEntity("", it.schemaUrl, it.content).apply {
                        id = it.id
                    })
                }
            }
        }

        val homeRecommendItemBeans = mutableListOf<HomeTabItemBean>().apply {
            res.recommend?.forEach {
                // A recommend entry is dropped when neither its icon nor its image is shown. For
                // example, iconIsShow true and imgIsShow null keep the entry with titleShow true
                // and imgShow false.
                if (BooleanUtils.isTrue(it.iconIsShow) || BooleanUtils.isTrue(it.imgIsShow)) {
                    // Every kept recommend item is built with the same constructor arguments, and
                    // the entry's details go into recommendEntity.
                    val itemBean = HomeTabItemBean(6, "")
                    val recommendEntity = RecommendEntity().apply {
                        if (BooleanUtils.isTrue(it.iconIsShow)) {
                            titleImgUrl = it.iconUrl
                            title = it.iconTitle
                            titleLink = it.iconSchemaUrl
                            titleShow = true
                        } else {
                            titleShow = false
                        }
                        if (BooleanUtils.isTrue(it.imgIsShow)) {
                            imgUrl = it.imgUrl
                            imgSchemaUrl = it.imgSchemaUrl
                            imgDesc = it.imgDesc
                            imgHeight = it.imgHeight
                            imgWidth = it.imgWidth
                            imgShow = true
                        } else {
                            imgShow = false
                        }
                        // type and id are copied whichever parts are shown.
                        recommendType = it.type
                        id = it.id
                    }
                    itemBean.recommendEntity = recommendEntity
                    add(itemBean)
                }
            }
        }
        // Only the first yunAd element is used. A null or empty list gives a null yunAd, and null
        // fields inside the ad become "" or false.
        val yunAdEntity: YunAdEntity? = res.yunAd?.firstOrNull()?.let { ad ->
            YunAdEntity(
                ad.img ?: "",
                ad.schemaUrl ?: "",
                ad.id ?: "",
                ad.ext?.needLogin ?: false
            )
        }
        // recommendName is taken from navName.
        val homeEntity = HomeConfigEntity(
            banners = banners,
            marqueeEntity = marqueeEntity,
            recommends = homeRecommendItemBeans,
            recommendName = res.navName,
            yunAd = yunAdEntity
        )
        return homeEntity
    }

    fun getRecommendItemBeans(res: List<GetRecommendsItemRes>): List<HomeTabItemBean> {
        // Each element is converted through getHomeTabItemBean, keeping the input order.
        return res.map {
            getHomeTabItemBean(it)
        }.toList()
    }

    fun getHomeTabItemBean(res: GetRecommendsItemRes): HomeTabItemBean {
        return HomeTabItemBean().apply {
            // Every item from this path gets type 3, and its id is the skuId.
            type = 3
            imgUrl = res.getIconUrlString()
            name = res.name
            desc = res.productDescribe
            id = res.skuId
            // Tags come from labelName through BridgeUtil.getTagEntitys.
            tags = BridgeUtil.getTagEntitys(res.labelName)
        }
    }

    fun getHotItemBeans(res: List<GetNewsAndHotsItemRes>): List<HomeTabNewItemBean> {
        return res.map {
            // For hot items the fourth argument is the first tag's title, from getHotDesc.
            HomeTabNewItemBean(it.skuId, it.getIconUrlString(), it.name, getHotDesc(it))
        }.toList()
    }

    fun getNewItemBeans(res: List<GetNewsAndHotsItemRes>): List<HomeTabNewItemBean> {
        return res.map {
            // For new items the fourth argument is the market time derived from publicTime by
            // BridgeUtil.getToMarketTime.
            HomeTabNewItemBean(
                it.skuId,
                it.getIconUrlString(),
                it.name,
                BridgeUtil.getToMarketTime(it.publicTime)
            )
        }.toList()
    }

    fun getHotDesc(res: GetNewsAndHotsItemRes): String {
        // Returns "" when the tag list is empty or the first tag has no title; otherwise returns
        // that title, so later tags are ignored.
        val tags = BridgeUtil.getTagEntitys(res.labelName)
        if (CollectionUtils.isListEmpty(tags)) return ""
        return tags[0].title ?: ""
    }

    fun getSearchResultMeansEntitys(res: List<SearchMeansRes>): List<SearchResultMeansEntity> {
        // Each element is converted through getSearchResultMeansEntity.
        return res.map {
            getSearchResultMeansEntity(it)
        }.toList()
    }

    fun getSearchResultMeansEntity(res: SearchMeansRes): SearchResultMeansEntity {
        return SearchResultMeansEntity().apply {
            id = res.id
            name = res.name
            fileUrl = res.fileUrl
            fileVersion = res.fileVersion
            // The response's fileSize is stored in the entity's filSize field.
            filSize = res.fileSize
            fileSuffix = res.fileSuffix
            // fileMd5 goes through BooleanUtils.getString instead of being copied directly.
            fileMd5 = BooleanUtils.getString(res.fileMd5)
        }
    }

    fun getSearchResultProductEntitys(res: List<SearchProductRes>): List<SearchResultProductEntity> {
        // Each element is converted through getSearchResultProductEntity.
        return res.map {
            getSearchResultProductEntity(it)
        }.toList()
    }

    fun getSearchResultProductEntity(res: SearchProductRes): SearchResultProductEntity {
        return SearchResultProductEntity().apply {
            id = res.id
            imgUrl = res.getIconUrlString()
            name = res.name
            // The new flag is set from isCommend.
            setIsNew(res.isCommend)
            desc = res.description
            tags = BridgeUtil.getTagEntitys(res.labels)
        }
    }

    fun getSolutionTypeEntity(res: GetSolutionTypeRes): SolutionTypeEntity {
        // Null id, icon or name become "", and this overload always passes false as the last
        // argument.
        return SolutionTypeEntity(
            id = res.id ?: "",
            icon = res.icon ?: "",
            typeName = res.typeName ?: "",
            false
        )
    }

    fun getSolutionTypeEntity(res: JaSolutionTabRes): SolutionTypeEntity {
        // Same shape as the overload above, but name fills typeName and a null hasSubscribe
        // becomes false.
        return SolutionTypeEntity(
            id = res.id ?: "",
            icon = res.icon ?: "",
            typeName = res.name ?: "",
            res.hasSubscribe ?: false
        )
    }

    /**
     * 参数对比数据转换
     */
    fun getDetailParamsEntity(detailParamsEntity: DetailParamsEntity, batchPkRes: BatchPkRes): DetailParamsEntity {
        // Fills the passed-in entity and returns that same instance. products!! throws if the
        // batch response has no product list.
        val model: BatchPkRes = batchPkRes
        detailParamsEntity.run {
            productEntitys = model.products!!.map {
                // Each product is given the batch's pkClassId, not a value of its own.
                getDetailSeriesProductEntity(it, batchPkRes.pkClassId)
            }.toMutableList()
            // The batch's pkClassId is also stored on the params entity itself.
            this.pkClassId = model.pkClassId
        }
        return detailParamsEntity
    }

    /**
     * 对比产品转换
     */
    fun getDetailSeriesProductEntity(
        res: BatchPkProductsRes, pkClassId: String?
    ): DetailSeriesProductEntity {
        // Only id, name, pkClassId and isContrast are set; isContrast is true only when hasPk is
        // exactly true.
        return DetailSeriesProductEntity(id = res.id, name = res.name).apply {
            this.pkClassId = pkClassId
            this.isContrast = BooleanUtils.isTrue(res.hasPk)
        }
    }

    /**
     * 对比数据转换
     */
    fun getDetailParamsTwoClassEntity(classEntity: DetailParamsClassEntity): DetailParamsTwoClassEntity {
        // parentParamsName and twoClassItemEntitys start as null.
        return DetailParamsTwoClassEntity(
            paramsId = classEntity.paramsId, name = classEntity.name, parentParamsName = null, twoClassItemEntitys = null
        )
    }

    /**
     * 复制数据
     */
    fun copyDetailParamsClassEntity(entity: DetailParamsClassEntity): DetailParamsClassEntity {
        // Builds a new instance from name, paramsId and parentParamsId, so reassigning these on
        // the copy leaves the original unchanged.
        return DetailParamsClassEntity(entity.name, entity.paramsId, entity.parentParamsId)
    }

    /**
     * 参数对比转Pk参数类型
     */
    fun getPkParams(
        classEntity: List<DetailParamsClassEntity>, selectParamsId: String
    ): List<PkParams> {
        // Each class becomes a PkParams with 0 as its second argument and a flag that is true when
        // its paramsId equals selectParamsId. For example, ids ["a", "b"] with selectParamsId "b"
        // give flags [false, true]. A null name makes name!! throw.
        return classEntity.map {
            PkParams(it.name!!, 0, TextUtils.equals(it.paramsId, selectParamsId), it.paramsId)
        }.toList()
    }


}
