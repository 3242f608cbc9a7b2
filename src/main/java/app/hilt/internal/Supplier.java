package app.hilt.internal;

/**
 * Supplies a value.
 */
public interface Supplier<T> {
  /**
   * Gets a result.
   *
   * @return a result
   */
  T get();
}
