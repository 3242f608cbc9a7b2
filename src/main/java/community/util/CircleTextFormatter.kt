package community.util

/**
 * 圈子描述文案
 */
object CircleTextFormatter {

    /** 热度及加入人数，如 "120热度 35人加入" */
    fun formatCircleDesc(scores: String?, memberCount: String?): String = "${scores ?: "0"}热度 ${memberCount ?: "0"}人加入"
}
