/*
 * Single-method callback invoked with the View that was clicked.
 */
package app.ui.listener;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
