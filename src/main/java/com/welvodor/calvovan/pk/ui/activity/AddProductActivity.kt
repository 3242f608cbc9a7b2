/*
 * Hosts AddProductFragment as the entry screen for adding a product to the pk list and passes it
 * the ARouter-injected class id, pack id and title entity. initView injects those fields, then
 * adds the fragment under the tag "AddProductFragment" unless a fragment with that tag already
 * exists. onActivityResult uses the same tag to find the fragment again. When a started screen
 * returns RESULT_OK, the returned productId extra is handed to the fragment's finishWithProductId.
 */
package com.welvodor.calvovan.pk.ui.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.pk.ui.fragment.AddProductFragment
import dagger.hilt.android.AndroidEntryPoint
import app.pk.di.AddProductInjectActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.product.res.LayoutIds
import app.product.res.ViewIds
import com.alibaba.android.arouter.launcher.ARouter
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import app.res.style.ColorIds

/**
 * 添加产品到pk列表 入口
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_pk/list/addProduct")
class AddProductActivity : AddProductInjectActivity() {

    companion object {
    }

    @JvmField
    @Autowired
    var detailTitleEntity: DetailTitleEntity? = null

    /**
     * pk 分类 id
     */
    @JvmField
    @Autowired
    var pkClassId: String = ""

    /**
     * 是否为 装备包 - 参数对比
     * 情况，来自装备包 + 参数对比
     */
    @JvmField
    @Autowired
    var packPkId: String = ""

    override fun getLayoutId(): Int {
        return LayoutIds.pk_add_product_activity
    }

    override fun initView() {
        // Injection has to come before newInstance; otherwise the fragment would receive the
        // default "" ids and a null title entity.
        ARouter.getInstance().inject(this)
        // A restored activity already holds the fragment.
        if (supportFragmentManager.findFragmentByTag("AddProductFragment") != null) return
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost that this add is not kept in that saved state.
        val lastFragment = supportFragmentManager.beginTransaction()
        val contentFragment = AddProductFragment.newInstance(pkClassId, packPkId, detailTitleEntity)
        lastFragment.add(ViewIds.flt_content, contentFragment, "AddProductFragment")
            .commitAllowingStateLoss()
    }

    override fun createToolbarConfig(): BarConfig {
        return ViewStatusBar(ViewIds.toolbar, true, getColor(ColorIds.common_white),
            this)
    }

    /**
     * requestCode is not checked, so any started screen that finishes with RESULT_OK reaches the
     * fragment, for example AddAllModelsActivity's finishWithResult. A missing productId extra
     * becomes "".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val lastFragment = getAddProductFragment()
            lastFragment?.let {
                val position = data?.getStringExtra("productId") ?: ""
                it.finishWithProductId(position)
            }

        }
    }

    private fun getAddProductFragment(): AddProductFragment? {
        val fragment = supportFragmentManager.findFragmentByTag("AddProductFragment")
        // as? returns null when no fragment has the tag or it has another type, and in that case
        // onActivityResult drops the result.
        return fragment as? AddProductFragment
    }

}
