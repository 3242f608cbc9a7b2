package kotlin.reflect

/**
 * Adds nothing beyond the annotations list of AnnotatedElement2.
 */
interface KAnnotatedType :AnnotatedElement2
