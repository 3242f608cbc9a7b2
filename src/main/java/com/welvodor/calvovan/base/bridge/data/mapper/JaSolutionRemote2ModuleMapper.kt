/*
 * Maps a solution list response to SolutionInfo, turning null text into empty strings and passing
 * solutionTypeLink through as given. When starSolution equals "3" the item is marked as star and
 * its description comes from titleDetail, otherwise from solutionDetail; starSolutionPath is
 * always solutionDetail.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionRes
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo

class JaSolutionRemote2ModuleMapper : Mapper<JaSolutionRes, SolutionInfo> {

    override fun map(input: JaSolutionRes): SolutionInfo {
        return SolutionInfo(
            id = input.id.orEmpty(),
            iconUrl = formatURL(input.solutionDetailPic.orEmpty()),
            title = input.titleSlogan.orEmpty(),
            description = formatSolutionDescription(input),
            tag = input.solutionTypeName.orEmpty(),
            isStarSolution = input.starSolution == "3",
            starSolutionPath = input.solutionDetail.orEmpty(),
            solutionTypeLink = input.solutionTypeLink
        )
    }

    private fun formatSolutionDescription(input: JaSolutionRes): String {
        if (input.starSolution == "3") {
            return input.titleDetail ?: ""
        } else {
            return input.solutionDetail ?: ""
        }
    }

    /**
     * 将url转换为完整的url
     */
    private fun formatURL(url: String): String {
        // Same rule as the detail mapper: only text starting with lowercase "http" is kept as is.
        return if (url.matches("^https?.*".toRegex())) url else "https://web.example${url}"
    }
}
