package app.hilt.internal;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A {@link Supplier} of objects: a Hilt base's component, which Hilt reaches as the
 * {@link GeneratedComponentManager} of the screen (view model factories, entry points).
 */
public interface ObjectSupplier extends Supplier<Object>, GeneratedComponentManager<Object> {
  @Override
  default Object generatedComponent() {
    return get();
  }
}
