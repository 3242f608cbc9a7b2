/*
 * Sits between a parent scroll container and the first ViewPager2 among its direct children, and
 * decides for each gesture whether the parent may intercept touches. On down it records the touch
 * point. On move it compares the distance travelled on each axis and, along the pager's own axis,
 * blocks the parent unless the pager is at its first page pulling back or at its last page pushing
 * forward. Up and cancel release the parent again. The container itself intercepts no more than
 * FrameLayout does.
 */
package com.welvodor.calvovan.base.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 主要用于解决ViewPager2中嵌套ViewPager2的滑动冲突
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 当前容器内的ViewPager
     */
    private var viewPager: ViewPager2? = null
    /**
     * 是否允许父级拦截事件
     */
    private var parentInterceptAllowed = true
    /**
     * 手指按下的位置
     */
    private var lastTouchX = 0
    private var lastTouchY = 0

    /**
     * A mainly horizontal move keeps the parent out except at the edges. Page 0 with x beyond
     * lastTouchX (for example +30), or the last page with x before it (for example -20), yields
     * false and lets the parent take the swipe. A mainly vertical move always releases the parent.
     */
    private fun handleHorizontalMove(x: Int, absX: Int, absY: Int) {
        //如果ViewPager有多页则进入具体逻辑
        viewPager?.adapter ?: return
        val pos: Int? = viewPager?.currentItem
        //水平滑动常规逻辑判断
        val count: Int = viewPager!!.adapter!!.itemCount //ViewPager的页数
        if (absX > absY) {
            parent.requestDisallowInterceptTouchEvent(
                //定义当前viewpager第一页，手指向右滑动则不拦截
                when {
                    pos == null || pos != 0 || x - lastTouchX <= 0 -> //定义viewpager最后一页
                        pos == null || pos != count - 1 || x - lastTouchX >= 0
                    else -> false
                }
            )
        } else if (absY > absX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
    /**
     * Applies the same rule as handleHorizontalMove to y deltas for a vertical pager.
     */
    private fun handleVerticalMove(y: Int, absX: Int, absY: Int) {
        viewPager?.adapter ?: return //如果ViewPager有多页则进入具体逻辑
        val pos: Int? = viewPager?.currentItem
        /**
         * 垂直滑动常规逻辑判断
         */
        val count: Int = viewPager!!.adapter!!.itemCount //ViewPager的页数
        if (absY > absX) { //定义当前viewpager第一页
            parent.requestDisallowInterceptTouchEvent(
                when {
                    pos == null || pos != 0 || y - lastTouchY <= 0 -> //定义viewpager最后一页
                        pos == null || pos != count - 1 || y - lastTouchY >= 0
                    else -> false
                }
            )
        } else if (absX > absY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        /**
         * 通过循环查找实现方式，而非递归
         */
        //查找容器内的ViewPager
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only direct children are checked, and the first ViewPager2 found wins.
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        // Throws IllegalStateException when no direct child is a ViewPager2.
        check(viewPager != null) { "The root child of ViewPager2Container must contains a ViewPager2" }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val userInputVP = viewPager!!
        // A null adapter does not take this early exit; the move handlers return early instead.
        if (!userInputVP.isUserInputEnabled || userInputVP.adapter.let { it != null && it.itemCount <= 1 }) {
            //如果ViewPager禁止用户输入或者ViewPager的子项数量小于2，也同样直接返回
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            //手指按下，则容器不拦截事件
            MotionEvent.ACTION_DOWN -> {
                //保留按下的位置
                lastTouchX = ev.x.toInt()
                lastTouchY = ev.y.toInt()
                // parentInterceptAllowed stays true in this class, so each new gesture starts with
                // the parent free to intercept.
                parent.requestDisallowInterceptTouchEvent(!parentInterceptAllowed)
            }
            //停止滑动
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            //手指滑动
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt() //移动到的当前x坐标
                val y = ev.y.toInt() //移动到的当前y坐标
                // Deltas are measured from the down point, not from the previous move event.
                val absX = abs(x - lastTouchX) //计算x的偏移量
                val absY = abs(y - lastTouchY) //计算y的偏移量
                if (userInputVP.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalMove(y, absX, absY)
                } else if (userInputVP.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalMove(x, absX, absY)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                //中断
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
