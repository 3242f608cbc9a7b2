package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/** What the generated Hilt bases of the dialogs and fragments implement: the holder of their component. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
