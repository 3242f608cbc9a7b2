package app.params.adapter;

import android.widget.CompoundButton;

/**
 * Told when the "hide same parameters" switch of a parameter table changes.
 */
public interface ParamsCheckListener {
    void onHideSameChanged(CompoundButton buttonView, boolean isChecked);
}
