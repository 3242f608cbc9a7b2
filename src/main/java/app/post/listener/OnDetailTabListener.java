package app.post.listener;

/**
 * A tap on one of the detail page's top tabs (product, matching, recommend), by its index.
 */
public interface OnDetailTabListener {

    void onTabClick(int position);
}
