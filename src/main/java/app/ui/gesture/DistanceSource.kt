package app.ui.gesture

/**距离来源
 */
interface DistanceSource {
    //动态获取距离
    fun resolveDistance(defaultDistance: Int): Int

    //控制偏移量
    fun getOffset(): Int
}
