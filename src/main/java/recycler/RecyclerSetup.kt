package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** A vertical list of [adapter]; [init] runs (headers, footers) before the adapter is set. */
fun RecyclerView.setupRecyclerView(adapter: BaseQuickAdapter<*, *>, init: RecyclerView.() -> Unit) {
    layoutManager = LinearLayoutManager(context)
    init()
    this.adapter = adapter
}
