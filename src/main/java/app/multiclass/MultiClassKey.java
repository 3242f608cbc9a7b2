package app.multiclass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

/**
 * Key of two required classes and an optional third. Fields are public and can be refilled through
 * setClasses, so changing them while the key sits in a hash map or set makes later lookups miss
 * it.
 */
public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;

    public Class<?> third;

    public MultiClassKey() {
    }

    /**
     * Sets the classes this key is made of.
     *
     * @param first First class.
     * @param second Second class.
     * @param third Optional third class.
     */
    public void setClasses(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultiClassKey that = (MultiClassKey) o;
        // first and second must be set before equals or hashCode runs. The no-argument constructor
        // leaves them null.
        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        if (!Util.bothNullOrEqual(third, that.third)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0 to the hash.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        setClasses(first, second, third);
    }

    @Override
    public String toString() {
        return "MultiClassKey{"
                + "first=" + first
                + ", second=" + second
                + '}';
    }
}
