package app.post2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/** Objects put aside for reuse, held weakly so that the collector may still take them. */
public class WeakReferencePool<T> {
    private final ArrayDeque<WeakReference<T>> items = new ArrayDeque<>();

    public void push(T item) {
        items.removeIf(ref -> ref.get() == null);
        items.push(new WeakReference<>(item));
    }
}
