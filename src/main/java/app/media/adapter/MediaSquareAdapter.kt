/*
 * Binds each MediaSquare into the square item layout, and when attached to a RecyclerView builds
 * an add tile from that same layout as the footer. A tap on that tile hands the current media to
 * the add listener. appendMedias adds items and then calls the change listener, and it is the only
 * place that listener runs.
 */
package app.media.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.context.setVisibleOrGone
import app.media.square.MediaSquare
import app.picker.LayoutIds
import app.picker.ViewIds
import app.res4.DrawableIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia

/**
 * The grid of a MediaSquareLayout: the picked or uploaded media (images only when [onlyImage]),
 * then, while the items are editable, an add tile that asks for more (the picker gets the media
 * already there).
 */
class MediaSquareAdapter(private val onlyImage: Boolean = false) :
    BaseQuickAdapter<MediaSquare, BaseViewHolder>(LayoutIds.base_item_square_read) {

    private var onAddMedia: ((List<LocalMedia>) -> Unit)? = null
    private var onMediaChange: (() -> Unit)? = null

    fun setOnAddMediaListener(listener: (List<LocalMedia>) -> Unit) {
        onAddMedia = listener
    }

    fun setOnMediaChangeListener(listener: () -> Unit) {
        onMediaChange = listener
    }

    fun appendMedias(list: List<MediaSquare>) {
        addData(list)
        onMediaChange?.invoke()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val add = LayoutInflater.from(recyclerView.context).inflate(LayoutIds.base_item_square_read, recyclerView, false)
        add.findViewById<ImageView>(ViewIds.base_iv_meida).setImageResource(DrawableIds.base_default_img_square)
        // Reads data at tap time, so the list includes the items appended since attaching.
        add.setOnClickListener { onAddMedia?.invoke(data.map { it.media }) }
        setFooterView(add)
    }

    override fun convert(holder: BaseViewHolder, item: MediaSquare) {
        // A server thumbnail, once set, is used instead of the local file path.
        ImageLoader.loadImage(holder.getView(ViewIds.base_iv_meida), item.uploadThumbnailUrl ?: item.media.availablePath,
            DrawableIds.base_default_img_square)
        holder.getView<ImageView>(ViewIds.base_iv_play).setVisibleOrGone(!onlyImage && item.isVideo())
        // Each bind sets the footer from that item's isEdit, so the item bound last decides; with
        // no items the footer keeps its earlier state.
        footerLayout?.setVisibleOrGone(item.isEdit)
    }
}
