/*
 * Holds one shared int constant, zero, inlined by the compiler into callers.
 */
package community.res;

public class CommunityDefaults {
    public static final int DEFAULT_VALUE = 0;
}
