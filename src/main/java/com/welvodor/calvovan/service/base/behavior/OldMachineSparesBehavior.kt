/*
 * Describes one service kind as a parcelable ServiceBehavior with fixed labels, a type code and an
 * H5 page address. openIntroduction turns the home data's first-class service list into classify
 * entries and shows them in a picker dialog headed by the first banner image.
 */
package com.welvodor.calvovan.service.base.behavior

import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.bridge.module.service.ServiceGroupClassify
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceGroupClassifyDialog
import kotlinx.parcelize.Parcelize

@Parcelize
class OldMachineSparesBehavior : ServiceBehavior {
    override val description: String get() = "19"
    override val hintLabel: String get() = "立即选购"
    override val category: String get() = "34"
    override val subtitle: String get() = ""
    override val serviceType: Int get() = 9

    /**
     * Built from the configured H5 base address each time it is read.
     */
    override val buttonText: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/benefits?page=old"

    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        // A missing detail, a missing image list or an empty image list all give an empty logo
        // string.
        val bannerImageUrl = homeData.detail?.bannerImages?.firstOrNull()?.url ?: ""
        // Null ids, names and prices become empty strings, and only a discussPrice of exactly 1
        // marks an entry negotiable. A null service list gives an empty list.
        val serviceGroupList =
            homeData.extData?.firstClassServiceList?.map { firstClassServiceDto ->
                ServiceGroupClassify(
                    id = firstClassServiceDto.id ?: "",
                    name = firstClassServiceDto.name ?: "",
                    price = firstClassServiceDto.actualPrice ?: "",
                    isPriceNegotiable = firstClassServiceDto.discussPrice == 1,
                    iconUrl = firstClassServiceDto.image?.firstOrNull()?.url ?: ""
                )
            } ?: emptyList()

        val dialog = ServiceGroupClassifyDialog(
            logo = bannerImageUrl,
            title = "选择旧机乐购分类",
            classifyList = serviceGroupList
        )
        // The dialog is built and shown on every call, even when the list is empty.
        dialog.showSafely(activity.supportFragmentManager)
    }

}
