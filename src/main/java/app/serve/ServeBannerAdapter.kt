/*
 * Feeds the serve banner carousel. Each page inflates serve_item_banner, keeps its ImageView in
 * BannerImageViewHolder and loads the entity's img through ImageLoader.loadBanner. The adapter
 * starts with an empty list, and data arrives later through setDatas.
 */
package app.serve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexExtraData
import com.youth.banner.adapter.BannerAdapter
import app.resources.serve.ServeIds
import app.resources.serve.ServeLayouts
import app.ui.util.ImageLoader

class ServeBannerAdapter : BannerAdapter<ConfigIndexExtraData.ServeBannerEntity, ServeBannerAdapter.BannerImageViewHolder>(ArrayList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ServeLayouts.serve_item_banner, parent, false)
        return BannerImageViewHolder(view)
    }

    override fun onBindView(holder: BannerImageViewHolder?, bean: ConfigIndexExtraData.ServeBannerEntity, position: Int, size: Int) {
        // A null holder is skipped, so nothing is loaded for that page.
        if (holder == null)return
        ImageLoader.loadBanner(holder.imageView,bean.img)
    }

    class BannerImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        val imageView: ImageView = view.findViewById(ServeIds.serve_imageView)
    }
}
