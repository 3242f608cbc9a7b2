/*
 * Implements the dialog service registered with ARouter at its route path. showDialog hands the
 * request to ThreadUtils.runOnUiThread, which runs the companion helper; the helper builds a
 * single-button dialog through DialogHelper and shows it at once. init does nothing.
 */
package com.welvodor.calvovan.common.provider

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.utils.ThreadUtils
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.LibDialogService

/**
 * Description: 组件层Dialog实现
 */
@Route(path = "/palm_lib/widget/dialog")
class LibDialogServiceImpl: LibDialogService {
    override fun showDialog(
        context: Context,
        msg: CharSequence?,
        btnText: String,
        l: ((View) -> Unit)?
    ) {
        ThreadUtils.runOnUiThread {
            showDialogInternal(context, msg, btnText, l)
        }
    }

    override fun init(context: Context?) {

    }

    private companion object {
        fun showDialogInternal(
            context: Context,
            msg: CharSequence?,
            btnText: String,
            l: ((View) -> Unit)?
        ) {
            // A null message is passed on as null, and a null listener becomes an empty lambda, so
            // the button always has a click handler.
            DialogHelper.createSingleButtonDialog(context, msg?.toString(), btnText, l ?: {}).show()
        }
    }
}
