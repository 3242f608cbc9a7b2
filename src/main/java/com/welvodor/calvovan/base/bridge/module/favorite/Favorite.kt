/*
 * Holds one favorites folder with its post, case and solution counts and turns those counts into
 * display text. Each text getter formats one piece per count, drops counts of zero or below, then
 * joins the rest or returns them as a list, falling back to a placeholder message when nothing is
 * left.
 */
package com.welvodor.calvovan.base.bridge.module.favorite

import java.io.Serializable

/**
 * FileName: Favorite.
 * Description: 当前收藏的条目
 */
data class Favorite(
    val id: String,
    var name: String,
    val postCount: Int = 0,
    val caseCount: Int = 0,
    val solutionCount: Int = 0,
    val isDefault: Boolean = false,
    var isChecked: Boolean = false, // 是否被选中
) : Serializable {

    companion object {
        fun getDefault(
            name: String = "默认装备包",
        ): Favorite {
            // The name argument becomes the id, while the shown name is the placeholder message.
            return Favorite(id = name, name = "您还没有收藏哦", postCount = 0)
        }
    }

    val desc: String
        get() {
            var descArray = listOf(
                formatCount(postCount, "帖子"),
                formatCount(caseCount, " 案例"),
                formatCount(solutionCount, "解决方案")
            )
            descArray = descArray.filter {
                it.isNotEmpty()
            }
            val countDesc = descArray.joinToString(" | ")
            // Example: counts 3, 0 and 2 give "3帖子 | 2解决方案".
            return countDesc.ifEmpty { "您还没有收藏哦" }
        }

    // 不含解决方案数量的 HTML 描述
    val descHtml: String
        get() {
            var descArray = listOf(
                formatCount(postCount, "帖子"),
                formatCount(caseCount, " 案例")
            )
            descArray = descArray.filter {
                it.isNotEmpty()
            }
            val countDesc = descArray.joinToString("<font color=\"#C7CFD8\"> | </font>")
            return countDesc.ifEmpty { "您还没有收藏哦" }
        }

    val descList: List<String>
        get() {
            var descArray = listOf(
                formatCount(postCount, " 帖子"),
                formatCount(caseCount, " 案例"),
                formatCount(solutionCount, " 解决方案")
            )
            descArray = descArray.filter {
                it.isNotEmpty()
            }
            return descArray
        }

    private fun formatCount(count: Int, desc: String): String {
        // An empty string marks a count that the getters skip.
        return if (count > 0) "$count$desc" else ""
    }

    fun getTotalCount(): Int {
        // Solutions are left out of this total.
        return caseCount + postCount
    }
}
