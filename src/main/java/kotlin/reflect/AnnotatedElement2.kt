package kotlin.reflect

/**
 * Exposes the annotations of an element as a read-only list.
 */
interface AnnotatedElement2 {
    val annotations: List<Annotation>
}
