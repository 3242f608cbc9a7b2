package introspect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import util.AnnotationAccess;

public final class AnnotationMap implements AnnotationAccess {

    public HashMap<Class<?>, Annotation> annotations;

    public AnnotationMap() {
    }

    public AnnotationMap(HashMap<Class<?>, Annotation> annotations) {
        this.annotations = annotations;
    }

    /**
     * Merges two annotation maps; annotations of {@code primary} win
     * over those of {@code secondary}. If either map is empty, the
     * other one is returned as is.
     */
    public static AnnotationMap merge(AnnotationMap primary, AnnotationMap secondary) {
        if (primary == null || (primary.annotations==null || primary.annotations.isEmpty())) {
            return secondary;
        }
        if(secondary==null || (secondary.annotations==null || secondary.annotations.isEmpty())){
            return primary;
        }

        final HashMap<Class<?>, Annotation> merged = new HashMap<>();
        // 保证 primary 优先
        for (Annotation annotation : secondary.annotations.values()) {
            merged.put(annotation.annotationType(), annotation);
        }
        for (Annotation annotation : primary.annotations.values()) {
            merged.put(annotation.annotationType(), annotation);
        }

        return new AnnotationMap(merged);
    }

    /**
     * Method called to construct a "single annotation" map.
     */
    public static AnnotationMap singleton(Class<?> cls, Annotation ann) {
        final HashMap<Class<?>, Annotation> map = new HashMap<>(4);
        map.put(cls, ann);
        return new AnnotationMap(map);
    }

    /**
     * Method called to add annotation values in this Map.
     *
     * @param ann Annotation entry to added to the map
     * @return True if the annotation was added or replaced a different one, false if not
     */
    public boolean include(Annotation ann) {
        return add(ann);
    }

    public final boolean add(Annotation ann) {
        if (annotations == null) {
            annotations = new HashMap();
        }
        Annotation previous = annotations.put(ann.annotationType(), ann);
        return (previous == null) || !previous.equals(ann);
    }

    /*
    /**********************************************************
    /* Basic <code>Object</code> overrides
    /**********************************************************
     */

    @Override
    public String toString() {
        if (annotations == null) {
            return "[null]";
        }
        return annotations.toString();
    }

    /*
    /**********************************************************
    /* Other public methods
    /**********************************************************
     */

    /**
     * Main access method, defined in {@link AnnotationAccess}
     * interface.
     */
    @Override
    public <A extends Annotation> A get(Class<A> cls) {
        if (annotations == null) return null;
        return (A) annotations.get(cls);
    }

    public Iterable<Annotation> values() {
        if (annotations == null || annotations.size() == 0) {
            return Collections.emptyList();
        }
        return annotations.values();
    }

    @Override
    public int size() {
        return annotations == null ? 0 : annotations.size();
    }

    /*
    /**********************************************************
    /* Standard methods
    /**********************************************************
     */

    @Override
    public boolean has(Class<?> cls) {
        if (annotations == null) return false;
        return annotations.containsKey(cls);
    }

    @Override
    public boolean hasOneOf(Class<? extends Annotation>[] annoClasses) {
        if (annotations != null) {
            for (int i = 0, len = annoClasses.length; i < len; ++i) {
                if (annotations.containsKey(annoClasses[i])) return true;
            }
        }
        return false;
    }
}
