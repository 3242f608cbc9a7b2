/*
 * Holds one row of a parameter comparison, with two parallel sets of category lists: the full
 * lists and the lists used when identical parameters are hidden. The two getters choose a set by
 * isHideSame, so flipping that flag changes what callers read without rebuilding the lists.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailParamsEntity(
    var itemType: Int = 1,  //条目类型
    var queryParamId: String? = "", //查询参数id
    var pkClassId: String? = "",  //与PK参数点击筛选类别id
    var productEntitys: List<DetailSeriesProductEntity>? = null, //大小系列产品对比 Data
    var isHideSame: Boolean = false,  //隐藏相同的参数数据
    var classEntitys: List<DetailParamsClassEntity>? = null, //参数种类一
    var diffClassEntitys: List<DetailParamsClassEntity>? = null, //参数种类一 隐藏相同参数时使用的数据
    var twoClassEntitys: List<DetailParamsTwoClassEntity>? = null, //参数种类二
    var diffTwoClassEntitys: List<DetailParamsTwoClassEntity>? = null  //参数种类二 隐藏相同参数时使用的数据
) {
    /**
     * Gives null when the chosen list was never set, even if the other list has data.
     */
    fun getClassData(): List<DetailParamsClassEntity>? {
        if (isHideSame) {
            return diffClassEntitys
        }
        return classEntitys
    }

    fun getTwoClassData(): List<DetailParamsTwoClassEntity>? {
        if (isHideSame) {
            return diffTwoClassEntitys
        }
        return twoClassEntitys
    }


}
