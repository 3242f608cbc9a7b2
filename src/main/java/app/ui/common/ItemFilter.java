/*
 * Predicate over TimeFormatUtil values; matches returns true to accept one.
 */
package app.ui.common;

import app.util.TimeFormatUtil;

public interface ItemFilter {
    boolean matches(TimeFormatUtil e);
}
