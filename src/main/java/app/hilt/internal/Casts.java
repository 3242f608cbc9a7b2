package app.hilt.internal;

/**
 * Unchecked cast helper.
 */
public final class Casts {

  /**
   * Nothing is checked here; a wrong target type fails with ClassCastException only where the
   * result is used as that type.
   */
  @SuppressWarnings("unchecked")
  public static <T> T cast(Object supplier) {
    return (T) supplier;
  }
}
