/*
 * Models a solution detail as plain immutable values. The outer class holds text, images, sort
 * order and audit fields, and nests types for attachments, favourite and like state, labelled
 * structure images and success cases. Every property, nested ones included, is nullable and
 * defaults to null, so an instance can be built from any subset of values.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * productLabelIds is one String rather than a list, and videoCover is typed Any?, so callers must
 * check its runtime type before use.
 */
data class JaSolutionDetailRes(
    val id: String? = null,
    val pic: String? = null,
    val productLabelIds: String? = null,
    val remark: List<Remark>? = null,
    val solutionAdvantage: String? = null,
    val solutionDetail: String? = null,
    val solutionDetailPic: String? = null,
    val solutionStructure: SolutionStructure? = null,
    val solutionSummary: String? = null,
    val solutionType: String? = null,
    val solutionTypeLink: String? = null,
    val solutionTypeName: String? = null,
    val sort: Int? = null,
    val starSolution: String? = null,
    val successCases: List<SuccessCase>? = null,
    val titleDetail: String? = null,
    val titleSlogan: String? = null,
    val videoCover: Any? = null,
    val otherInfo: OtherInfo? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null
) {
    data class Remark(
        val url: String? = null,
        val name: String? = null
    )

    /**
     * hasFav and hasLike are nullable Booleans, so null is a third state distinct from false.
     */
    data class OtherInfo(
        val hasFav: Boolean? = null,
        val hasLike: Boolean? = null,
        val favCur: Int? = null,
        val likeCur: Int? = null
    )

    data class SolutionStructure(
        val biaodingList: List<BiaoDing>? = null,
        val structImg: List<StructImg>? = null
    )

    data class StructImg(
        val fileName: String? = null,
        val name: String? = null,
        val status: String? = null,
        val uid: Int? = null,
        val url: String? = null
    )

    /**
     * Holds a name with two Double coordinate pairs, x,y and ex,ey; no range or ordering between
     * them is enforced.
     */
    data class BiaoDing(
        val ex: Double? = null,
        val ey: Double? = null,
        val name: String? = null,
        val x: Double? = null,
        val y: Double? = null
    )

    data class SuccessCase(
        val id: String? = null,
        val titleDetail: String? = null,
        val description: String? = null,
        val titleSlogan: String? = null,
        val image: String? = null
    )
}
