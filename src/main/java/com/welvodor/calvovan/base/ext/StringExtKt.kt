/*
 * Turns plain strings into display text: keyword highlighting renders the whole string as HTML
 * with each match wrapped in a font tag, and JSON text is re-indented when it parses.
 */
package com.welvodor.calvovan.base.ext

import android.text.Html
import android.text.SpannableStringBuilder

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/**
 * keywords match literally, so characters like '.' or '(' match themselves.
 */
fun String.highlightKeywords(keywords: String, color: String): CharSequence {
    if (keywords.isEmpty()) return this
    val lightText =
        this.replace(Regex(Regex.escape(keywords))) {
            String.format("<font color='%s'>%s</font>", color, it.value)
        }
    return SpannableStringBuilder(Html.fromHtml(lightText))
}

fun String?.prettyPrintJson(): String {
    // Null gives "", and blank input is returned unchanged, as is input that fails to parse below.
    if (null == this || isNullOrBlank()) return this ?: ""
    return try {
        val je = JsonParser().parse(this)
        GsonBuilder().setPrettyPrinting().create().toJson(je)
    } catch (e: Exception) {
        this
    }
}

fun String.highlightKeywordsDefault(keywords: String): CharSequence {
    return highlightKeywords(keywords, "#0099F2")
}
