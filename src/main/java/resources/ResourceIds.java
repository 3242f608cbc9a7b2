package resources;

/** Attribute id arrays for custom views and the index of each attribute within its array. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int[] ExpectTimeCardLayout = new int[] {
        2130969890
    };
    public static final int ExpectTimeCardLayout_timeTitle = 0;
}
