/*
 * A product search screen, opened by its ARouter path and injected through Hilt. It shows paged
 * Product results from SearchProductListViewModel in a SearchProductAdapter and finishes with the
 * tapped product as its result. initView gives the refresh layout a 21dp top margin and 16dp side
 * margins, gives the list 16dp side margins, and draws dividers between rows. It supplies its own
 * header layout, whose text view mirrors the search text as it changes.
 */
package com.welvodor.calvovan.post.base.ui.activity

import android.text.Editable
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.search.PageSearchActivity
import com.welvodor.calvovan.post.base.viewmodel.SearchProductListViewModel
import app.post.classify.SearchProductAdapter
import app.recyclerview.DividerDecoration
import postbase.R
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@Route(path = "/module_post_base/choose/classify/search")
@AndroidEntryPoint
class SearchProductActivity :
    PageSearchActivity<JaPageReq, Product>("搜索机型", "搜索机型") {

    private val mAdapter by lazy { SearchProductAdapter() }
    private val searchProductListViewModel by viewModels<SearchProductListViewModel>()

    override fun initListener() {
        super.initListener()
        // A tap finishes the screen with a one-element list holding that product under the key
        // "productList". Callers therefore read a list even though only one product is picked.
        getAdapter().setOnItemClickListener { _, _, position ->
            finishWithResultList("productList", arrayListOf(getAdapter().data[position]))
        }
    }

    override fun initView() {
        super.initView()
        val view = srlSearchResult
        // The cast throws if the refresh layout does not use margin params. Reassigning
        // layoutParams applies the new margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = DensityUtils.dp(21f)
        params.leftMargin = DensityUtils.dp(16f)
        params.rightMargin = DensityUtils.dp(16f)
        view.layoutParams = params

        // The divider drawable comes from baseres, and setShowLastDivider(false) leaves no divider
        // below the final row.
        val decoration = DividerDecoration(this).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    this@SearchProductActivity,
                    baseres.R.drawable.base_inset_rv_1dp_divider
                )
            )
            setShowLastDivider(false)
        }
        rvSearchResult.addItemDecoration(decoration)
        val rvView = rvSearchResult
        // The list gets its own 16dp side margins on top of those set on the refresh layout. The
        // same cast rule applies to rvSearchResult.
        val rvParams = rvView.layoutParams as ViewGroup.MarginLayoutParams
        rvParams.leftMargin = DensityUtils.dp(16f)
        rvParams.rightMargin = DensityUtils.dp(16f)
        rvView.layoutParams = rvParams
    }

    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(
        getColor(res.R.color.common_bg_gray),
        this
    )

    override fun getLayoutType(): Int = 1

    override fun getHeaderLayoutId(): Int = R.layout.posb_layout_search_header

    override fun onSearchTextChanged(editable: Editable?) {
        // The header view is looked up on every change. The string template turns a null Editable
        // into the text "null".
        findViewById<TextView>(R.id.tvw_product_search).text = "$editable"
    }

    override fun getAdapter(): SearchProductAdapter = mAdapter

    override fun getViewModel(): SearchProductListViewModel = searchProductListViewModel
}
