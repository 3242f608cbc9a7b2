/*
 * Clears the list view model's loading flag when a favorite content page load completes.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

class FavoriteContentPageCompletion(private val model: ListViewModel) {
    suspend fun run() {
        model.setLoading(false)
    }
}
