/*
 * Forwards every value of the user repository's community-info flow for the given team id to the
 * calling collector.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.emitCommunityInfo(
    model: UserViewModel, teamId: String
) {
    val repository = UserViewModel.getUserRepository(model)
    emitAll(repository.getCommunityInfo(teamId))
}
