/*
 * Shows a small popup menu above an anchor view with two actions: copying the given text, or
 * fetching a share id and copying it appended to shareH5. The init block inflates the layout,
 * applies the background and window flags, and wires both click handlers. showOnAnchor measures
 * the content and places the popup horizontally centred over the anchor, directly above it. The
 * share-id request runs on the io scheduler, and GetShareIdObserver handles the reply on the main
 * thread, hiding the progress, showing a toast and dismissing the popup only when an id was
 * copied.
 */
package com.welvodor.calvovan.detail.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.context.setOnSafeClickListener
import app.detail.ids.DetailDrawable
import app.detail.ids.DetailLayout
import app.detail.ids.DetailViewId
import app.rx.ApiResponseObservableHelper
import app.rx.BaseResourceObserver
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.common.net.response.GetShareIdRes
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.net.ApiResponse
import com.welvodor.calvovan.base.net.NetUtil
import com.welvodor.calvovan.base.net.RetrofitCreateHelper
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.DrawableUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.hideProgress
import com.welvodor.calvovan.base.widget.controller.showProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TextMenuPopupWindow constructor(
    context: Context,
    private val copyText: String?,
    private val shareH5: String,
    private val shareIdReq: GetShareIdReq,
) : PopupWindow(context) {

    /**
     * Loaded once on first use; the !! throws if the drawable cannot be resolved, and its
     * intrinsic size serves as the minimum popup size in showOnAnchor.
     */
    private val bottomTriDrawable: Drawable by lazy {
        DrawableUtils.getDrawable(DetailDrawable.detail_bg_context_menu)!!
    }

    /**
     * Before the popup has been laid out the view reports a height of 0, so it is measured with
     * UNSPECIFIED specs to get its desired size; after layout the real height is used.
     */
    private val contentHeight
        get() = if (contentView.height == 0) {
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            contentView.measure(w, h)
            contentView.measuredHeight
        } else {
            contentView.height
        }

    /**
     * Same approach as contentHeight, but for the width.
     */
    private val contentWidth
        get() = if (contentView.width == 0) {
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            contentView.measure(w, h)
            contentView.measuredWidth
        } else {
            contentView.width
        }

    init {
        val view = LayoutInflater.from(context)
            .inflate(DetailLayout.detail_layout_text_menu, null)

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // This is the first use of bottomTriDrawable, so the lazy load happens here, inside the
        // constructor.
        setBackgroundDrawable(bottomTriDrawable)
        elevation = DensityUtils.dpToPx(16f).toFloat()
        isFocusable = true
        isOutsideTouchable = true
        update()
        contentView = view

        view.findViewById<TextView>(DetailViewId.tv_copy_text).setOnSafeClickListener {
            copyToClipboard(copyText)
        }
        view.findViewById<TextView>(DetailViewId.tv_copy_url).setOnSafeClickListener {
            fetchShareId()
        }
    }

    /**
     * 复制到剪切板
     */
    private fun copyToClipboard(copyText: String?) {
        ClipboardUtils.copy(copyText)
        ToastHelper.showPlainFormattedText("已复制到剪切板")
        dismiss()
    }

    /**
     * 发起获取分享ID
     */
    private fun fetchShareId() {
        // When not logged in, the user is sent to the login page, no request is made and the popup
        // stays open.
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        // If the top activity is not a BaseActivity, no progress is shown and the observer
        // receives null, so it skips hiding the progress too.
        val baseActivity = ActivityStackUtil.getTopActivity() as? BaseActivity
        baseActivity?.showProgress()
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // toasts and dismiss in the observer run on the UI thread.
        ApiResponseObservableHelper.transform(
            RetrofitCreateHelper.getInstance()
                .createJava(CalvoVanApi.JavaCommon::class.java).getShareId(shareIdReq)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(GetShareIdObserver(baseActivity, this))
    }

    fun showOnAnchor(anchor: View) {
        elevation = DensityUtils.dpToPx(16f).toFloat()
        // Each offset is at least the background drawable's intrinsic size, so the position is
        // never computed from a size smaller than the background.
        val x = contentWidth.coerceAtLeast(bottomTriDrawable.intrinsicWidth)
        val y = contentHeight.coerceAtLeast(bottomTriDrawable.intrinsicHeight)
        showAtAnchorPosition(anchor, x, y)
    }

    /**
     * 将菜单显示在锚点View的顶部位置
     * @param anchor 作用目标
     */
    private fun showAtAnchorPosition(anchor: View, xOff: Int, yOff: Int) {
        //获取锚点在屏幕上的坐标
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorLeft: Int = location[0]
        val anchorTop: Int = location[1]
        //居中cover
        val x = anchorLeft + anchor.width / 2 - xOff / 2
        val y = anchorTop - yOff
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }

    private class GetShareIdObserver constructor(
        private val activity: BaseActivity?,
        private val window: TextMenuPopupWindow,
    ) : BaseResourceObserver<ApiResponse<GetShareIdRes>>() {
        /**
         * On failure the popup stays open and the throwable's message is shown after the base
         * handling.
         */
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            activity?.hideProgress()
            ToastHelper.showPlainFormattedText(throwable.message)
        }

        override fun onNext(t: ApiResponse<GetShareIdRes>) {
            activity?.hideProgress()
            // A successful reply with a null or empty id only shows a toast and leaves the popup
            // open.
            if (NetUtil.isSuccessData(t)) {
                val id = t.data.id
                if (id.isNullOrEmpty()) ToastHelper.showPlainFormattedText("分享Id为空")
                else {
                    ClipboardUtils.copy(window.shareH5 + id)
                    ToastHelper.showPlainFormattedText("已复制到剪切板")
                    window.dismiss()
                }
            } else {
                // Falls back to a generic network error text when the server message is empty.
                val errMsg = if (TextUtils.isEmpty(t.message)) "网络异常，请稍后重试" else t.message
                ToastHelper.showPlainFormattedText(errMsg)
            }
        }
    }
}
