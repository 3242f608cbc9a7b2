package app.recyclerview

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** Inflates the layout for recyclerView and adds it as the adapter's footer. */
fun BaseQuickAdapter<*, *>.addFooterLayout(@LayoutRes layoutId: Int, recyclerView: RecyclerView) {
    addFooterView(LayoutInflater.from(recyclerView.context).inflate(layoutId, recyclerView, false))
}

/** Inflates the layout for recyclerView and adds it as the adapter's header. */
fun BaseQuickAdapter<*, *>.addHeaderLayout(@LayoutRes layoutId: Int, recyclerView: RecyclerView) {
    addHeaderView(LayoutInflater.from(recyclerView.context).inflate(layoutId, recyclerView, false))
}
