/*
 * Turns the list model's loading flag off and does nothing else.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

internal suspend fun pageListTransform5Error(model: ListViewModel) {
    model.setLoading(false)
}
