/*
 * Holds the data of one solution as returned from a remote response, with nested types for its
 * remarks, structure images and Biaoding points. Every property in every class is nullable and
 * defaults to null, so an absent value stays null rather than failing.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Because all parameters have defaults, `JaSolutionRes()` is valid with no arguments. Callers must
 * null-check each field before use.
 */
data class JaSolutionRes(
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
    val solutionTypeName: String? = null,
    val sort: Int? = null,
    val starSolution: String? = null,
    val titleDetail: String? = null,
    val titleSlogan: String? = null,
    val videoCover: String? = null,

    val solutionTypeLink: String? = null
) {
    /**
     * Either list may be null, which is distinct from an empty list. Callers should treat both
     * cases.
     */
    data class SolutionStructure(
        val biaodingList: List<Biaoding>? = null,
        val structImg: List<StructImg>? = null
    )

    /**
     * Has the same fields as StructImg but is a separate type, so the two cannot be passed for
     * each other without mapping.
     */
    data class Remark(
        val fileName: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val status: String? = null,
        val uid: Long? = null,
        val url: String? = null
    )

    /**
     * 结构
     */
    data class StructImg(
        val fileName: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val status: String? = null,
        val uid: Long? = null,
        val url: String? = null
    )

    /**
     * 标定
     */
    data class Biaoding(
        val ex: Double? = null,
        val ey: Double? = null,
        val name: String? = null,
        val x: Double? = null,
        val y: Double? = null
    )
}
