package com.welvodor.calvovan;

import app.injection.BaseApplication;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. Its component is built and the application injected by BaseApplication; the
 * start-up work runs in CalvoVanProvider.
 */
@HiltAndroidApp
public class CalvoVanApp extends BaseApplication {
}
