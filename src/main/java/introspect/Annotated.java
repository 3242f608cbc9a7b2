package introspect;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Modifier;

public abstract class Annotated {
    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    /**
     * Method for accessing Java annotation of given type.
     */
    public abstract <A extends Annotation> A getAnnotation(Class<A> acls);

    /**
     * Method for checking whether annotation of specified type is present.
     */
    public abstract boolean hasAnnotation(Class<?> acls);

    /**
     * Method for checking whether annotations contain
     * one of annotations listed in {@code annoClasses}
     */
    public abstract boolean hasOneOf(Class<? extends Annotation>[] annoClasses);

    @Deprecated
    public abstract Iterable<Annotation> annotations();

    /*
    /**********************************************************
    /* Metadata accessor methods
    /**********************************************************
     */

    // Note: Java member traits, as per `java.lang.reflect.Modifier`
    public abstract int getModifiers();

    public boolean isPublic() {
        return Modifier.isPublic(getModifiers());
    }

    /**
     * Method for accessing declared type of the underlying annotatable element.
     */
    public abstract JavaType getType();

    public abstract Class<?> getRawType();

    /**
     * Accessor for logical name of annotated entity.
     */
    public abstract String getName();

    /*
    /**********************************************************
    /* Standard method overrides
    /**********************************************************
     */

    @Override
    public abstract String toString();

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object o);

    /*
    /**********************************************************
    /* Low-level access
    /**********************************************************
     */

    /**
     * Method for accessing low-level {@link AnnotatedElement} that represents
     * annotatable entity.
     */
    public abstract AnnotatedElement getAnnotated();
}
