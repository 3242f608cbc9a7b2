package app.hilt.internal;

/**
 * A {@link Supplier} of objects.
 */
public interface ObjectSupplier extends Supplier<Object> {
}
