package com.welvodor.calvovan.base.utils;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads the classes a screen or a view model names in its generic type arguments, e.g. the VM of
 * ViewModelBindingFragment&lt;VM, T&gt; or the M of AppViewModel&lt;M&gt;.
 */
public class GenericTypeUtils {

    /**
     * The class given for the type parameter of {@code base} at {@code index}, looked up through
     * the superclasses of {@code clazz}. A parameter left open (a subclass that is itself generic)
     * gives its bound.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getTypeArgument(Class<?> clazz, Class<?> base, int index) {
        // Each generic superclass binds the type parameters of its raw class, in terms of the
        // subclass's own parameters or of real classes.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        for (Class<?> c = clazz; c != null && c != base; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                TypeVariable<?>[] variables = ((Class<?>) parameterized.getRawType()).getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    bindings.put(variables[i], arguments[i]);
                }
            }
        }
        Type type = base.getTypeParameters()[index];
        while (type instanceof TypeVariable && bindings.containsKey(type)) {
            type = bindings.get(type);
        }
        return (Class<T>) raw(type);
    }

    private static Class<?> raw(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof TypeVariable) {
            return raw(((TypeVariable<?>) type).getBounds()[0]);
        }
        return (Class<?>) type;
    }

    /** The view model class of a screen: the first type argument of its generic base. */
    public static <VM> Class<VM> getViewModelClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Class<?> raw = (Class<?>) ((ParameterizedType) superType).getRawType();
                if (raw.getTypeParameters().length > 0) {
                    return getTypeArgument(clazz, raw, 0);
                }
            }
        }
        throw new IllegalArgumentException(clazz + " names no view model class");
    }
}
