/*
 * Forwards every value of the message repository's hasFeedbackMessage flow into the receiving
 * collector until that flow completes.
 */
package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.userViewModelFlatMapLatest10(
    s: String,
    model: UserViewModel,
) = emitAll(model.messageRepository.hasFeedbackMessage())
