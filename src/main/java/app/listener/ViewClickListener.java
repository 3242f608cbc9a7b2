/*
 * Click and long-click callbacks that pass the clicked view with a key string and a value string.
 */
package app.listener;

import android.view.View;

public interface ViewClickListener {
    void onItemClick(View view, String key, String value);

    void onItemLongClick(View view, String key, String value);
}
