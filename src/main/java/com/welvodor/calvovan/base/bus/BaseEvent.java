package com.welvodor.calvovan.base.bus;

/**
 * An EventBus event known by its key (for example "get_cart_count"), with an optional value.
 */
public class BaseEvent<T> {
    private final String key;
    private final T value;

    public BaseEvent(String key) {
        this(key, null);
    }

    public BaseEvent(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
