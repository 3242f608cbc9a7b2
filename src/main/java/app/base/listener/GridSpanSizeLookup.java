package app.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * @desc:  GridView 情况下的 Span 处理
 */
public interface GridSpanSizeLookup {

    /**
     * get span size
     *
     * @param gridLayoutManager gridLayoutManager
     * @param viewType          viewType
     * @param position          position
     * @return span size
     */
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
