/*
 * ARouter provider contract for showing a dialog with an optional title, required content text and
 * an optional callback that receives a View.
 */
package com.welvodor.calvovan.service

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

interface LibDialogService : IProvider {

    fun showDialog(context: Context, title: CharSequence?, content: String, callback: ((View) -> Unit)?)
}
