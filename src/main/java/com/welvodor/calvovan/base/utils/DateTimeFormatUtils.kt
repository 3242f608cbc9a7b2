/*
 * Formats comment and message timestamps as relative labels. formatDate and formatDateWithPattern
 * parse a string through DateUtils and hand the Date to formatRelativeTime, which picks the first
 * matching rule: today, yesterday, some days ago, within a year, then older. Empty strings return
 * an empty label without parsing.
 */
package com.welvodor.calvovan.base.utils

import java.util.Calendar
import java.util.Date

/**
 *  评论等消息的时间展示格式化
 *
 *  评论时间显示：今天_显示时间，昨天 昨天_显示时间， 数天内 X天前，
 *  1年内显示月-日， 大于1年，显示年-月-日
 */

object DateTimeFormatUtils {

    /**
     * 格式化日期 返回相对时间
     */
    fun formatDate(dateStr: String): String {
        if (dateStr.isEmpty()) return ""
        return formatDateWithPattern(dateStr, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * 格式化日期 返回相对时间
     * @param dateStr String 时间字符串
     * @param formatPattern String 时间字符串的格式
     * @return String 返回相对时间字符串格式
     */
    fun formatDateWithPattern(dateStr: String, formatPattern: String): String {
        if (dateStr.isEmpty()) return ""

        val dateTime: Date = DateUtils.string2Date(dateStr, formatPattern)
        return formatRelativeTime(dateTime)
    }

    fun formatRelativeTime(date: Date): String {
        // Branches are tried top to bottom, so the two year checks only apply after all three
        // DateUtils checks have failed.
        return when {
            DateUtils.isToday(date) -> {
                DateUtils.date2String(date, "HH:mm")
            }
            DateUtils.isYesterday(date) -> {
                "昨天 ${DateUtils.date2String(date, "HH:mm")}"
            }
            DateUtils.isDaysAgo(date) -> {
                "${DateUtils.getDaysAgo(date)}天前"
            }
            isWithinLastYear(date) -> {
                DateUtils.date2String(date, "MM-dd")
            }
            isOlderThanOneYear(date) -> {
                DateUtils.date2String(date, "yyyy-MM-dd")
            }
            else -> {
                DateUtils.date2String(date)
            }
        }
    }

    /**
     * 检查传入的时间是否在最近一年内
     */
    fun isWithinLastYear(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, 1)
        // The boundary is inclusive: a date exactly one calendar year before now still counts as
        // within the last year.
        return calendar.timeInMillis >= System.currentTimeMillis()
    }

    /**
     * 检查传入的时间是否超过一年
     */
    fun isOlderThanOneYear(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, 1)
        // This is the strict opposite of isWithinLastYear, although each of the two reads the
        // clock separately.
        return calendar.timeInMillis < System.currentTimeMillis()
    }

}
