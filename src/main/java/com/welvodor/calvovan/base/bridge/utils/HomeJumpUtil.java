/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.welvodor.calvovan.base.bridge.utils;

public class HomeJumpUtil {
}
