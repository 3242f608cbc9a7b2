package provision;

/**
 * The null checks of the generated providers: a {@code @Provides} method may not return null.
 */
public final class ProvisionChecks {

    private ProvisionChecks() {
    }

    /** reference, or a NullPointerException when a {@code @Provides} method gave null. */
    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static <T> T checkProvided(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T requireProvided(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T checkNotNull(T reference) {
        return checkNotNullFromProvides(reference);
    }
}
