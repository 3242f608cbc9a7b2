/*
 * Shows a vertical list of pinned posts. It hides itself when given no posts and opens a post's
 * detail screen when one is tapped. updatePost, addPost and removePost change the local list
 * first. They then forward the same change to an optional linked instance, which keeps two pinned
 * lists in step. setOuterTopView must be called before these edits for the forwarding to happen.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.post.classify.CircleTopPostAdapter
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.databinding.post.CircleHomeListBinding

/**
 * Description: 圈子首页分组置顶
 */
class CircleHomeAllTopView : LinearLayout {

    lateinit var mBinding: CircleHomeListBinding

    lateinit var adapter: CircleTopPostAdapter

    private var outerTopView: CircleHomeAllTopView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Uses the Activity's own inflater when the context is an Activity, and otherwise an
        // inflater obtained from the context.
        mBinding = if (context is Activity) {
            CircleHomeListBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            CircleHomeListBinding.inflate(LayoutInflater.from(context), this)
        }
        adapter = CircleTopPostAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // A tap opens the tapped post by its id and records a statistics event with the post's id
        // and title.
        adapter.setOnItemClickListener { ada, view, i ->
            val item = adapter.getItem(i)
            DetailJumpUtil.jumpPostDetailActivity(item.id)
            CalvoVanStatistics.eventCircleHomeTopPost(item.id, item.title)
        }
    }

    fun setOuterTopView(topView: CircleHomeAllTopView) {
        outerTopView = topView
    }

    /**
     * Unlike setData, this replaces the list without changing the view's visibility.
     */
    fun setOuterTopViewData(list: List<PostItemEntity>?) {
        adapter.setList(list)
    }

    fun setData(list: List<PostItemEntity>?) {
        // An empty or null list only hides the view, and the items set earlier stay in the
        // adapter.
        if (CollectionUtils.isListEmpty(list)) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            adapter.setList(list)
        }
    }

    fun updatePost(entity: PostItemEntity) {
        // 同步自己
        val index = indexOfPost(entity)
        // If the post is not found here, the method stops, so the linked view is not updated
        // either.
        if (index == -1) return
        adapter.setData(index, entity)
        // 同步组外置顶
        outerTopView?.updatePost(entity)
    }

    /**
     * Does a linear search that matches on id alone and returns the first matching position, or -1
     * if there is none.
     */
    fun indexOfPost(entity: PostItemEntity): Int {
        if (adapter.data.isNotEmpty()) {
            for (i in adapter.data.indices) {
                val postItem = adapter.data[i] as PostItemEntity
                if (postItem.id == entity.id) {
                    return i
                }
            }
        }
        return -1
    }

    fun addPost(entity: PostItemEntity) {
        // 添加自己
        adapter.addData(entity)
        // 添加组外置顶
        outerTopView?.addPost(entity)
    }

    fun removePost(entity: PostItemEntity) {
        // 删除自己
        adapter.remove(entity)
        // 删除组外置顶
        outerTopView?.removePost(entity)
    }

    /**
     * Matches by the entity's equality, not by id as indexOfPost does.
     */
    fun containsPost(entity: PostItemEntity): Boolean {
        return adapter.data.contains(entity)
    }

    fun getData(): MutableList<PostItemEntity> {
        return adapter.data
    }
}
