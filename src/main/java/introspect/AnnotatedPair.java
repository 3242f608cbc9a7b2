package introspect;

public class AnnotatedPair<A extends Annotated, M> {
  public final A annotated;
  public final M value;

  public AnnotatedPair(A annotated, M value) {
    this.annotated = annotated;
    this.value = value;
  }

  public static <A extends Annotated, M> AnnotatedPair<A, M> of(A annotated, M value) {
    return new AnnotatedPair<>(annotated, value);
  }
}
