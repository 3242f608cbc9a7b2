package com.welvodor.calvovan.base.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.utils.AppContextUtils

/** The app's item holder of the BRVAH adapters, with the item's root view and its activity. */
open class HouseBaseViewHolder(view: View) : BaseViewHolder(view) {

    /** A holder of the layout [layoutId], inflated into [parent] without attaching it. */
    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) :
            this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /** The item's root view. */
    fun getRootView(): View = itemView

    /** The activity the item is shown in, or null when its context is none. */
    fun getActivity(): FragmentActivity? = AppContextUtils.getActivity(itemView.context) as? FragmentActivity
}
