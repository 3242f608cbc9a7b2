/*
 * Fixed-size array of weak references, filled from index 0. top is the last used index, and -1
 * means empty.
 */
package app.util.weakref;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class WeakRefPool<T> {
    public WeakReference<T>[] slots;
    public int capacity;
    public int top = -1;

    public WeakRefPool() {
        this(5);
    }

    public WeakRefPool(int capacity) {
        this.capacity = capacity;
        this.slots = (WeakReference<T>[]) Array.newInstance(WeakReference.class, capacity);
    }

    public synchronized boolean push(T t) {
        // With capacity 5, pushes fill slots 0 to 4, and once top is 4 every further push returns
        // false.
        if (top != -1 && (top >= slots.length - 1)) {
            return false;
        }
        slots[++top] = new WeakReference<>(t);
        return true;
    }
}
