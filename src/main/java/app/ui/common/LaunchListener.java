/*
 * Callback receiving TimeFormatUtil events and the Application once it is created.
 */
package app.ui.common;

import android.app.Application;

import app.util.TimeFormatUtil;

public interface LaunchListener {

    void onEvent(TimeFormatUtil event);

    void onAppCreated(Application application);
}
