package app.property

import kotlin.reflect.KProperty

/**
 * T is contravariant, so a delegate typed for Any? owners, like NotNullProperty, can back a
 * property of any class.
 */
interface ReadWriteProperty<in T, V> {
    /**
     * Returns the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * Sets the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @param value the value to set.
     */
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
