/*
 * A reusable search bar: it inflates its layout into itself, reads the hint, background and cursor
 * attributes, and forwards every text edit to a callback that can be set at any time. With a key
 * list, a key label replaces the search icon and opens a popup on tap. Choosing a key updates the
 * label, its tag, the hint and clears the text, and getSelectSearchKey reads the key back from
 * that tag. The arrow icon turns blue while the popup is open and black again when it closes.
 */
package com.welvodor.calvovan.base.widget

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welvodor.calvovan.base.bridge.module.SearchKey
import com.welvodor.calvovan.base.widget.popupwindow.SearchKeyPopupWindow
import app.ui.binding.HouseSearchBinding
import app.context.setEndDrawable
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import res.R

/**
 * 通用搜索框
 */
class HouseSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var searchHint: String? = null
    private var searchValueCallback: ((Editable?) -> Unit)? = null
    private var searchBackground: Int = 0
    /**
     * -1 marks that no cursor attribute was given, so initSearchView leaves the default cursor.
     */
    private var cursorDrawable: Int = -1
    /**
     * The layout is inflated and attached to this view on first access, which happens during init.
     */
    private val mBinding by lazy { HouseSearchBinding.inflate(LayoutInflater.from(context), this) }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HouseSearchView).apply {
            searchHint = getString(R.styleable.HouseSearchView_searchHint)
            // When the attribute is absent, the gray-bordered white background is used.
            searchBackground = getResourceId(
                R.styleable.HouseSearchView_searchBackground,
                R.drawable.base_search_gray_border_white_bg
            )
            cursorDrawable = getResourceId(R.styleable.HouseSearchView_searchCursorDrawable, -1)
        }.recycle()
        // This must run after the attributes are read, because it applies the fields they set.
        initSearchView()
    }

    /**
     * Each call adds another text watcher, so calling this again makes the callback run more than
     * once per edit.
     */
    fun initSearchView() {
        mBinding.etSearch.hint = searchHint
        background = ContextCompat.getDrawable(context, searchBackground)
        gravity = Gravity.CENTER_VERTICAL
        // setTextCursorDrawable exists only from API 29, so on older devices the cursor attribute
        // has no effect.
        if (cursorDrawable != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBinding.etSearch.setTextCursorDrawable(cursorDrawable)
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The callback is read on every change, so one set after construction still takes
                // effect, and edits are ignored while it is null.
                searchValueCallback?.invoke(s)
            }

        })
    }


    val editText: ClearEditText get() = mBinding.etSearch

    /**
     * 获取搜索关键词
     */
    fun getSelectSearchKey(): SearchKey? {
        // The tag is set only by showSearchKey, so this returns null until a key has been shown.
        return mBinding.tvSearchKey.tag as? SearchKey
    }

    /**
     * 设置搜索关键词列表
     */
    fun setMultiSearchKeyList(keyList: List<SearchKey>) {
        // An empty list leaves the key selector hidden and the search icon visible.
        if (keyList.isEmpty()) return
        mBinding.llSearchKey.setVisibleOrGone(true)
        mBinding.ivSearch.setVisibleOrGone(false)
        // 默认选中第一个
        showSearchKey(keyList.first())
        mBinding.llSearchKey.setOnSafeClickListener {
            val context = this@HouseSearchView.context
            // A new popup is built on each tap from the same list.
            val window = SearchKeyPopupWindow(context, keyList) {
                showSearchKey(it)
            }
            window.setOnDismissListener {
                // 设置点击后的图标
                mBinding.tvSearchKey.setEndDrawable(R.drawable.base_ic_black_triangle)
            }
            window.showBelow(this)
            mBinding.tvSearchKey.setEndDrawable(R.drawable.base_ic_blue_triangle)
        }

    }

    fun showSearchKey(key: SearchKey) {
        mBinding.tvSearchKey.text = key.keyName
        mBinding.tvSearchKey.tag = key
        mBinding.etSearch.hint = "请输入${key.keyName}"
        // Clearing the text fires the watcher, so the value callback receives an empty value on
        // every key change.
        mBinding.etSearch.setText("")
    }

    fun doOnClick(listener: View.OnClickListener) {
        // The listener is set on both the container and the field so taps on either one reach it,
        // for example after disableEditInput.
        setOnSafeClickListener(listener)
        mBinding.etSearch.setOnSafeClickListener(listener)
    }

    /**
     * 禁止编辑输入框
     */
    fun disableEditInput() {
        mBinding.etSearch.apply {
            //没有焦点
            isFocusable = false
            //不可以Touch时获取焦点
            isFocusableInTouchMode = false
            // TYPE_NULL keeps the soft keyboard from opening for the field.
            inputType = InputType.TYPE_NULL
            isClickable = false
        }
    }

    fun setOnScanCallback(callback: (String) -> Unit) {
        setIsSupportScan(true)
        // A null scan result is passed to the caller as an empty string.
        editText.setOnScanCallback { callback(it.orEmpty()) }
    }

    fun setHint(searchHint: String) {
        mBinding.etSearch.hint = searchHint
    }

    fun setIsSupportScan(isSupportScan: Boolean) {
        editText.setIsSupportScan(isSupportScan)
    }

    fun setOnSearchValueChange(callback: (Editable?) -> Unit) {
        searchValueCallback = callback
    }

    fun setSearchTextWithSelection(searchText: String) {
        mBinding.etSearch.setTextWithSelection(searchText)
    }
}
