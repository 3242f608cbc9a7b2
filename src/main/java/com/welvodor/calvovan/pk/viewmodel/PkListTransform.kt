package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

// Loads the PK list for the current user, showing the loading state while it runs and clearing it on error.
suspend fun pkListTransform(listModel: ListViewModel, repository: JaPkRepository, value: String) =
    repository.getAllPkList(value, LoginHelper.getUserId())
            .onStart {
                // Runs on each collection before any emission, so every reload resets loading and
                // page size.
                listModel.setLoading(true)
                listModel.setPageSize(10)
            }
            .catch {
                // The error is swallowed rather than rethrown, and loading is cleared here only on
                // failure.
                listModel.setLoading(false)
            }
