/*
 * Holds one equipment pack's item counts and builds display text from them. desc, descHtml and
 * descList all pass the same four counts through formatCount in a fixed order and drop any count
 * that is zero or negative. postCount is used only in totalCount. name and isChecked are mutable,
 * and the class is Serializable.
 */
package com.welvodor.calvovan.base.bridge.module.warehouse

import java.io.Serializable

/**
 * 通用装备包
 */
data class WareHouse(
    val id: String,// 这个id指的是装备包id
    var name: String,
    val infoCount: Int = 0,//--资料个数
    val listCount: Int = 0,//--清单个数
    val pkCount: Int = 0,//--PK中的个数
    val productCount: Int = 0,//--产品个数
    val postCount: Int = 0,//--帖子个数
    val isDefault: Boolean = false, //--是否默认
    var isChecked: Boolean = false
) : Serializable {
    val desc: String
        get() {
            // For example, productCount 3, pkCount 0 and listCount 2 give "3产品 | 2清单".
            val ls = listOf(
                this.formatCount(productCount, "产品"),
                this.formatCount(pkCount, "对比"),
                this.formatCount(listCount, "清单"),
                this.formatCount(infoCount, "资料")
            ).filter { it.isNotEmpty() }.joinToString(" | ")
            // joinToString on an empty list returns an empty string, so a pack with all counts
            // zero falls back to the placeholder text.
            return if (ls.isEmpty()) {
                "暂未添加装备"
            } else {
                ls
            }
        }


    val descHtml: String
        get() {
            // Uses the same parts as desc, but the separator is a font tag that colours the bar,
            // so it shows as intended only where the text is rendered as HTML.
            val ls = listOf(
                this.formatCount(productCount, "产品"),
                this.formatCount(pkCount, "对比"),
                this.formatCount(listCount, "清单"),
                this.formatCount(infoCount, "资料")
            ).filter { it.isNotEmpty() }.joinToString(separator = "<font color=\"#C7CFD8\"> | </font>")
            return if (ls.isEmpty()) {
                "暂未添加装备"
            } else {
                ls
            }
        }

    /**
     * Returns the parts unjoined, with a space before each label and PK in place of 对比; there is
     * no placeholder, so all-zero counts give an empty list.
     */
    val descList: List<String>
        get() {
            return listOf(
                this.formatCount(productCount, " 产品"),
                this.formatCount(pkCount, " PK"),
                this.formatCount(listCount, " 清单"),
                this.formatCount(infoCount, " 资料")
            )
                .filter { it.isNotEmpty() }
        }

    // 总数
    val totalCount: Int
        get() = infoCount + listCount + pkCount + productCount+ postCount

    // 工具方法：格式化数量和描述
    private fun formatCount(count: Int, desc: String): String {
        return if (count <= 0) "" else "$count$desc"
    }

    companion object{
        fun getDefault(name: String = "默认装备包"): WareHouse {
            // The name argument becomes the id, while name is always set to a fixed prompt, and
            // every count is zero.
            return WareHouse(
                id = name,
                name = "您还没有收藏哦",
                infoCount = 0,
                listCount = 0,
                pkCount = 0,
                productCount = 0,
                postCount = 0,
                isDefault = false,
                isChecked = false
            )
        }
    }

}
