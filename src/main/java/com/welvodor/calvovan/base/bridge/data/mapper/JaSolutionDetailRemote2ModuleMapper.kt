/*
 * Builds a SolutionDetail from a solution detail response by reading each nullable field with a
 * default and sending the rich parts through private helpers. Text fields pass through
 * decodeHTMLEntities, image and file paths through formatURL, the advantage HTML through
 * featureHTMLParse, and remark names through parseFileName. The helpers share no state, so they
 * can run in any order and the mapper keeps nothing between calls.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionDetailRes
import com.welvodor.calvovan.base.bridge.module.solution.SolutionAdvantage
import com.welvodor.calvovan.base.bridge.module.solution.SolutionCase
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDoc
import com.welvodor.calvovan.base.bridge.module.solution.SolutionOverview
import com.welvodor.calvovan.base.bridge.module.solution.SolutionPlan

class JaSolutionDetailRemote2ModuleMapper : Mapper<JaSolutionDetailRes, SolutionDetail> {
    override fun map(input: JaSolutionDetailRes): SolutionDetail {
        // Absent or empty source lists give a null docList, planList and caseList rather than
        // empty lists, though caseList can still end up empty after formatCaseList filters it; a
        // missing otherInfo gives false flags and zero counts.
        return SolutionDetail(
            id = input.id.orEmpty(),
            iconUrl = formatURL(input.solutionDetailPic.orEmpty()),
            title = input.titleSlogan.orEmpty(),
            tag = input.solutionTypeName.orEmpty(),
            overview = formatSolutionOverview(input),
            docList = input.remark?.takeIf { it.isNotEmpty() }
                ?.map { remark ->
                    val data = parseFileName(remark.name.orEmpty())
                    // A remark name with no usable dot gives empty fileName and fileType, but the
                    // document is still listed.
                    SolutionDoc(
                        fileUrl = formatURL(remark.url.orEmpty()),
                        fileName = data["name"].orEmpty(),
                        fileType = data["fileType"].orEmpty()
                    )
                }?.toMutableList(),
            advantageList = input.solutionAdvantage?.takeIf { it.isNotEmpty() }
                ?.let { featureHTMLParse(it) },
            planList = input.solutionStructure?.structImg?.takeIf { it.isNotEmpty() }
                ?.map {
                    SolutionPlan(
                        id = it.uid.toString(),
                        url = formatURL(it.url.orEmpty())
                    )
                }?.toMutableList(),
            caseList = input.successCases.takeIf { !it.isNullOrEmpty() }
                ?.let { formatCaseList(it) },
            hasLike = input.otherInfo?.hasLike ?: false,
            likeCount = input.otherInfo?.likeCur ?: 0,
            hasFavorite = input.otherInfo?.hasFav ?: false,
            favoriteCount = input.otherInfo?.favCur ?: 0
        )
    }

    /**
     * 解码 HTML 实体（包括数学符号和其他字符）
     *
     * @param text 原始文本
     * @return 解码后的文本
     */
    private fun decodeHTMLEntities(text: String?): String {
        // Alternatives are tried in order, so "&lt;br /&gt;" is removed whole instead of turning
        // into "<br />". Entities outside the table, such as "&amp;", are dropped, while "&Omega;"
        // or "&#176;" are left untouched. Example: "5&plusmn;1&deg;C" becomes "5±1°C".
        if (text.isNullOrEmpty()) return ""

        // HTML 实体对照表（包括数学符号、希腊字母等）
        val htmlEntities = mapOf(
            "&lt;" to "<",
            "&gt;" to ">",
            "&plusmn;" to "±",
            "&asymp;" to "≈",
            "&sup2;" to "²",
            "&permil;" to "‰",
            "&mu;" to "μ",
            "&deg;" to "°",
            "&le;" to "≤",
            "&ge;" to "≥",
            "&nbsp;" to "",
            "<br />" to "",
            "&lt;br /&gt;" to "",
            "&sup3;" to "³",
            "&times;" to "×",
            "&ldquo;" to "\"",
            "&rdquo;" to "\""
        )

        // 创建正则表达式，把所有 HTML 实体和标签组合在一起匹配
        val patterns = listOf(
            "&lt;br */&gt;", // 匹配转义的 &lt;br /&gt;
            "&[a-z0-9]+;",  // 匹配 HTML 实体，如 &amp; &lt; &gt; &plusmn;
            "<br */>",      // 匹配 <br/> 和 <br />
        )

        // 把所有模式组合成正则表达式
        val regex = Regex(patterns.joinToString("|"))

        // 进行匹配并替换，未知实体替换为空字符串
        return regex.replace(text) { match -> htmlEntities[match.value] ?: "" }
    }

    /**
     * 拆分“产品特点”HTML字符串
     *
     * @param html 产品特点的HTML字符串
     * @return 产品特点列表
     */
    private fun featureHTMLParse(html: String): List<SolutionAdvantage>? {
        // Each <h3> title may be followed by one optional <p>, and the desc is "" when that <p>
        // is missing. Without (?s), "." stops at line breaks, so a title or paragraph split across
        // lines is not matched. The result is null, not an empty list, when no <h3> is found.
        val regex = Regex("<h3>(.*?)</h3>\\s*(?:<p>(.*?)</p>)?")
        // Only entities and <br> tags are stripped, so other inline tags inside an <h3> or <p>
        // stay in the name and desc.
        return regex.findAll(html).map { matchResult ->
            SolutionAdvantage(
                name = decodeHTMLEntities(matchResult.groupValues[1]),
                desc = decodeHTMLEntities(matchResult.groupValues[2])
            )
        }.toMutableList().takeIf { it.isNotEmpty() }
    }

    private fun formatCaseList(successCases: List<JaSolutionDetailRes.SuccessCase>): List<SolutionCase> {
        // A non-empty titleDetail wins; otherwise description is used, and a null description
        // decodes to an empty string.
        return successCases.map {
            //HTML 暂时丢弃
            var content = decodeHTMLEntities(
                it.titleDetail.takeIf { detail -> !detail.isNullOrEmpty() } ?: it.description)
            // This check runs after decoding, so escaped markup like "&lt;p&gt;" becomes "<p>" and
            // also blanks the text.
            if (isHTML(content)) {
                content = ""
            }
            // The filter below drops cases with no image, title or description, so a case holding
            // only an id never reaches the list.
            return@map SolutionCase(
                id = it.id.orEmpty(),
                iconUrl = it.image.orEmpty(),
                title = it.titleSlogan.orEmpty(),
                desc = content
            )
        }.filter { it.iconUrl.isNotEmpty() || it.title.isNotEmpty() || it.desc.isNotEmpty() }
    }

    private fun formatSolutionOverview(input: JaSolutionDetailRes): SolutionOverview? {
        // Whichever field is chosen, a null or empty value gives a null overview, with no fallback
        // to the other field, and the content is not decoded.
        return if (input.starSolution == "3") {
            if (input.titleDetail.isNullOrEmpty()) {
                null
            } else {
                SolutionOverview(content = input.titleDetail)
            }
        } else {
            if (input.solutionDetail.isNullOrEmpty()) {
                null
            } else {
                //使用解决方案详情
                SolutionOverview(content = input.solutionDetail)
            }
        }
    }

    /**
     * 将url转换为完整的url
     */
    private fun formatURL(url: String): String {
        return if (url.matches("^https?.*".toRegex())) url else "https://web.example${url}"
    }

    private fun isHTML(str: String?): Boolean {
        if (str.isNullOrBlank()) return false
        // Any "<" with a ">" somewhere after it counts, even across line breaks because of (?s),
        // so "a<b>" is true while a lone "<" is false.
        val htmlPattern = "(?s)<!?(?:--.*?--|(?:[^>]|>)*?>)"
        return str.contains(htmlPattern.toRegex())
    }

    // 解析文件名，提取 name 和 fileType 的函数
    private fun parseFileName(fileName: String): Map<String, String> {
        // The first group is greedy, so "plan.v2.pdf" splits at the last dot into "plan.v2" and
        // "pdf"; a name with no dot, or one that starts or ends with its only dot, fails and both
        // parts are empty.
        val regex = Regex("^(.+)\\.(.+)$")
        val matchResult = regex.find(fileName)

        // 获取文件名和扩展名，如果匹配不成功则默认为空字符串
        val name = matchResult?.groupValues?.get(1).orEmpty()
        val fileType = matchResult?.groupValues?.get(2).orEmpty()

        return mapOf(
            "name" to name,
            "fileType" to fileType
        )
    }
}
