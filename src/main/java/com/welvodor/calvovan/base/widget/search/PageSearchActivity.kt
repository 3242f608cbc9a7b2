/*
 * Provides a base activity for a searchable, paged list. Subclasses supply the adapter, the layout
 * type, an optional header and a PageSearchViewModel, and this class wires them to the refresh
 * layout, the state layout and the search box. The refresh layout's request block forwards paging
 * to the view model's loadPage, and typing resets paging and calls search. Results arrive on two
 * flows: pages replaces the list on a first page and appends otherwise, while debouncedPages
 * always replaces it. The @CallSuper init methods must run for any of this wiring to exist.
 */
package com.welvodor.calvovan.base.widget.search

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.databinding.BaseActivityPageSearchBinding
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import app.recyclerview.setLinearLayout
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding

/**
 * 支持搜索分页的Activity基类
 */
abstract class PageSearchActivity<Request : JaPageReq, Response : Parcelable>(
    private val title: String,
    private val searchHint: String
) :
    BaseActivity() {

    /**
     * Binds views that already exist in the content view rather than inflating new ones, so the
     * layout from getLayoutId has to be in place first.
     */
    private val mBinding: BaseActivityPageSearchBinding by viewBinding { bindRoot: androidx.activity.ComponentActivity ->
        BaseActivityPageSearchBinding.bind(bindRoot.getSingleContentView())
    }

    /**
     * These are public aliases for subclasses. They resolve through mBinding, so they must not be
     * read before the content view exists.
     */
    val srlSearchResult: PageRefreshLayout by lazy { mBinding.baseSrlSearchResult }
    val rvSearchResult: AutoHideKeyboardRecyclerView by lazy { mBinding.baseRvSearchResult }
    val searchView: HouseSearchView by lazy { mBinding.searchView }

    /**
     * 默认的适配器
     */
    abstract fun getAdapter(): BaseQuickAdapter<Response, out BaseViewHolder>

    /**
     * 设置rv的布局
     */
    abstract fun getLayoutType(): Int

    /**
     * 头部布局，为0时不添加
     */
    @LayoutRes
    open fun getHeaderLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int = res.LayoutRes.base_activity_page_search

    /**
     * The first load goes through the same refresh path that the state layout's retry uses.
     */
    override fun onFirstLoad() {
        refreshData()
    }

    @CallSuper
    override fun initView() {
        // The retry action restarts paging through refreshData.
        mBinding.stateLayout.configStateLayout {
            refreshData()
        }
        // getAdapter is called here and again each time data arrives. It must return the same
        // instance every time, or the data goes to an adapter that is not attached to the list.
        mBinding.baseRvSearchResult.setLinearLayout(getAdapter(), getLayoutType())
        mBinding.toolbar.setTitleContent(title)
        searchView.setHint(searchHint)
        // A non-zero id is inflated and inserted at index 0, ahead of any existing children of
        // searchHeader.
        if (getHeaderLayoutId() != 0) {
            mBinding.searchHeader.addView(LayoutInflateUtil.inflate(getHeaderLayoutId()), 0)
        }
    }

    @CallSuper
    override fun initListener() {
        // The refresh layout supplies the page number and size, and they are forwarded unchanged
        // to the view model's loadPage.
        mBinding.baseSrlSearchResult.setOnRequestBlock { pageNum, pageSize ->
            getViewModel().loadPage(pageNum, pageSize)
        }
        // The order matters: the refresh layout's page state is reset before the new text reaches
        // the view model's search. The subclass hook runs last.
        searchView.setOnSearchValueChange {
            mBinding.baseSrlSearchResult.resetPage()
            getViewModel().search(it.toString())
            onSearchTextChanged(it)
        }
    }

    @CallSuper
    override fun initObserver() {
        // These helpers tie the view model's layout, paging and loading state to the views, scoped
        // to this activity.
        getViewModel().observeLayoutState(mBinding.stateLayout, this)
        getViewModel().observePageListStatus(mBinding.baseSrlSearchResult, this)
        getViewModel().observeLoading(this)
        // A first page goes to setFirstPageData, which replaces the list. Any later page ends the
        // loading state and appends its items. For example, page 1 with 20 items shows 20, and
        // page 2 with 20 more shows 40.
        getViewModel().pages.collectIn(this@PageSearchActivity) {
            if (it.isFirstPage) setFirstPageData(it)
            else {
                mBinding.baseSrlSearchResult.finishLoading()
                getAdapter().addData(it.list)
            }
        }
        // Debounced results first end the refresh layout's loading state and then always replace
        // the list.
        getViewModel().debouncedPages.collectIn(this@PageSearchActivity) {
            mBinding.baseSrlSearchResult.finishLoading()
            setFirstPageData(it)
        }
    }

    /**
     * This method can be overridden. An override that skips super must fill the adapter itself.
     */
    open fun setFirstPageData(it: PageInfo<Response>) {
        getAdapter().setList(it.list)
    }

    override fun refreshData() {
        mBinding.baseSrlSearchResult.refreshPage()
    }

    /**
     * 搜索框中的文字变化时才调用到
     */
    open fun onSearchTextChanged(text: Editable?) {}

    /**
     * 关闭Activity并携带返回数据
     */
    fun finishWithResult(key: String, result: Response) {
        // Response is Parcelable, so the single result is sent as a Parcelable extra under key.
        // The caller receives RESULT_OK and this activity closes.
        val intent = Intent()
        intent.putExtra(key, result)
        setResult(Activity.RESULT_OK, intent)
        this@PageSearchActivity.finish()
    }

    /**
     * 关闭Activity并携带返回数据
     */
    fun finishWithResultList(key: String, result: ArrayList<Response>) {
        // Works the same as finishWithResult but for a list, which putParcelableArrayListExtra
        // requires as an ArrayList.
        val intent = Intent()
        intent.putParcelableArrayListExtra(key, result)
        setResult(Activity.RESULT_OK, intent)
        this@PageSearchActivity.finish()
    }


    /**
     * Every init method and collector calls this, so it should return one view model instance for
     * the whole life of the activity.
     */
    abstract fun getViewModel(): PageSearchViewModel<Response>

}
