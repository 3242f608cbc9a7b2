/*
 * Turns scroll offsets into two derived flows: the share of total height still below the offset,
 * and whether the offset has passed the search area. Callers supply sizes through setSearchHeight
 * and updateScrollHeight, and each update stores the total before emitting.
 */
package com.welvodor.calvovan.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.utils.LogUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class SharedSelectionStateVm : ViewModel() {
    private var searchHeight = 0

    private var totalHeight = 0
    /**
     * Has no replay, so collectors see only offsets emitted after they subscribe.
     */
    private val scrollHeightFlow = MutableSharedFlow<Int>()

    /**
     * Share of the total height not yet scrolled, rounded to two decimals;
     * values above 0.9 count as 1 and negative values as 0.
     */
    val progress = scrollHeightFlow.asSharedFlow().distinctUntilChanged()
        .map {
            LogUtils.d("SharedSelectionStateVm", "scrollHeight:$it")
            val ratio = if (totalHeight == 0) {
                0f
            } else {
                // With totalHeight 1000 and offset 250 this gives 0.75; offset 1200 gives -0.20,
                // which becomes 0.
                BigDecimal.valueOf((totalHeight - it).toLong())
                    .divide(BigDecimal.valueOf(totalHeight.toLong()), 2, RoundingMode.HALF_UP)
                    .toFloat()
            }
            when {
                ratio > 0.9 -> {
                    1f
                }

                ratio < 0f -> {
                    0f
                }

                else -> {
                    ratio
                }
            }
        }

    /**
     * A changed searchHeight shows only after the next distinct offset.
     */
    val scrollPastSearch = scrollHeightFlow.asSharedFlow().distinctUntilChanged()
        .map {
            it > searchHeight
        }

    fun setSearchHeight(height: Int) {
        searchHeight = height
        LogUtils.d("SharedSelectionStateVm", "searchHeight:$height")
    }

    fun updateScrollHeight(scrollHeight: Int, totalHeight: Int) = viewModelScope.launch {
        LogUtils.d("SharedSelectionStateVm", "totalHeight:$totalHeight")
        // Stored before emitting so progress divides by this call's total.
        this@SharedSelectionStateVm.totalHeight = totalHeight
        scrollHeightFlow.emit(abs(scrollHeight))
    }
}
