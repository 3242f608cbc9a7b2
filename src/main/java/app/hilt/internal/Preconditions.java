package app.hilt.internal;

import java.util.Objects;

/**
 * A static utility class that provides methods to check pre-conditions.
 */
public final class Preconditions {

  /**
   * Checks that argument passed is not null.
   *
   * @param o The object reference to check.
   * @param <T> The generic type of the reference.
   * @return The non-null reference argument.
   */
  public static <T> T requireNonNull(T o) {
    // Throws NullPointerException without a message when o is null; otherwise returns o, so the
    // check can wrap an assignment.
    return Objects.requireNonNull(o);
  }

  /**
   * Checks that argument passed is not null. If not, throws a {@link NullPointerException} with
   * {@code errorMessage} as its detail message.
   *
   * @param o The object reference to check.
   * @param errorMessage The error message for the NullPointerException.
   * @param <T> The generic type of the reference.
   * @return The non-null reference argument.
   */
  public static <T> T requireNonNullWithMessage(T o, String errorMessage) {
    // The message is used as given, never formatted.
    return Objects.requireNonNull(o, errorMessage);
  }

  /**
   * Checks a state. If {@code expectedState} is false, an {@link IllegalStateException} is thrown
   * with the formatted error message as the detail message.
   *
   * @param expectedState the state that is expected to be true.
   * @param errorMessageFormat the error message format for the IllegalStateException.
   * @param errorMessageArgs the error message arguments.
   */
  public static void checkState(
      boolean expectedState, String errorMessageFormat, Object... errorMessageArgs) {
    // The message is formatted only on failure, so a passing check costs no formatting, and a bad
    // format string or argument mismatch surfaces only then.
    if (!expectedState) {
      throw new IllegalStateException(String.format(errorMessageFormat, errorMessageArgs));
    }
  }
}
