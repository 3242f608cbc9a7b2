/*
 * Collects the source flow into a SolutionTransformCollector wrapping this collector and the
 * model, suspending until the source completes.
 */
package com.welvodor.calvovan.solution.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.transformSolutionFlow(
    flow: Flow<Any>,
    model: SolutionViewModel
) {
    flow.collect(SolutionTransformCollector(this, model))
}
