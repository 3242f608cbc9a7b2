package permission.request;

/**
 * Callback, which is returned after request permission.
 *
 */
public interface PermissionCallback {

    /**
     * Called by PermissionHelper with no permission list, only the outcome of a request.
     */
    void onGranted();

    void onDenied();
}
