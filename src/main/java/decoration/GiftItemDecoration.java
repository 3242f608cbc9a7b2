package decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decoration of the points page's gift grid (UserScoreActivity adds it to the two-column list).
 */
public class GiftItemDecoration extends RecyclerView.ItemDecoration {
}
