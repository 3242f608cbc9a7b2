/*
 * Fills in the publish screen that BasePostPublishActivity runs by handing it views from this
 * layout's binding. The toolbar comes from the binding directly, and the content, circle, video,
 * template and bottom-action layouts come from its included layout. It reads optional extras from
 * the launching intent. A circle is bound in loadData after the base class has loaded. A topic and
 * a quoted post are bound together once the template has loaded. getContent returns no text, and
 * saving a draft opens the draft list.
 */
package com.welvodor.calvovan.post.publish.ui.activity

import app.draft2.DraftNavigator
import com.welvodor.calvovan.post.publish.R
import com.welvodor.calvovan.post.publish.databinding.PospActivityPostPublishBinding
import app.viewbinding3.viewBinding
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.post.PostCircle
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.post.base.ui.widget.post.PostBottomActionLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostCircleLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostContentLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostTemplateLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostVideoLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 发布页面
 *
 */
@AndroidEntryPoint
@Route(path = "/module_post_publish/publish")
@ExperimentalCoroutinesApi
@FlowPreview
class PostPublishActivity : BasePostPublishActivity() {

    // ── 布局与状态栏 ───────────────────────────────────────────

    override fun getLayoutId(): Int = R.layout.posp_activity_post_publish

    // ── 工具栏与发布按钮 ──────────────────────────────────────

    override val mToolbar: HouseToolbar
        get() = mBinding.toolbar

    /**
     * The publish button is looked up by id inside the toolbar on every access, not read as a
     * binding field.
     */
    override val publishButton: TextView
        get() = mBinding.toolbar.findViewById(R.id.posp_tv_publish)

    // ── 布局绑定 ───────────────────────────────────────────────

    private val mBinding: PospActivityPostPublishBinding by viewBinding(PospActivityPostPublishBinding::bind)

    // ── 公共组件 ───────────────────────────────────────────

    override val contentLayout: PostContentLayout
        get() = mBinding.include.contentLayout

    /**
     * Like contentLayout, each of these getters goes through the binding's included layout on
     * every access instead of holding its own reference.
     */
    override val circleLayout: PostCircleLayout
        get() = mBinding.include.circleLayout

    override val videoLayout: PostVideoLayout
        get() = mBinding.include.videoLayout

    override val templateLayout: PostTemplateLayout
        get() = mBinding.include.templateLayout

    /**
     * Always returns null, so this screen supplies no content string of its own.
     */
    override fun getContent(): String? = null

    override val bottomActionLayout: PostBottomActionLayout
        get() = mBinding.include.bottomActionLayout

    // ── 初始化逻辑 ────────────────────────────────────────────

    override fun loadData() {
        // The base loading runs first, so the circle from the intent is bound after it; when the
        // extra is absent, nothing is bound.
        super.loadData()

        // 帖子绑定的圈子
        intent.getParcelableExtra<PostCircle>("key_post_circle")
            ?. also { circleLayout.bindCircle(it) }
    }

    /**
     * 初始化引用布局
     */
    override fun onTemplateLoaded() {
        // 引用的文章
        val quote = intent.getParcelableExtra<PostQuote>("key_quote_post")

        // 绑定的话题
        val topic = intent.getParcelableExtra<PostTopic>("key_post_topic")

        // 绑定引用与话题
        mBinding.include.contentLayout.bindTopicAndQuote(topic, quote)
    }

    // ── 草稿入口 ───────────────────────────────────────────

    override fun onDraftSaved() {
        // Called once a draft has been saved, and opens the draft list through DraftNavigator.
        DraftNavigator.openDraftList()
    }
}
