/*
 * Single-method callback that reports a yes/no result through one boolean.
 */
package warehouse;

public interface ConfirmCallback {
    public void onResult(boolean confirm);
}
