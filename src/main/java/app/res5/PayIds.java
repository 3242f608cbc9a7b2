/*
 * Holds one int constant, assigned once when the class initializes.
 */
package app.res5;

public final class PayIds {
    public static final int b2b_pay;

    static {
        b2b_pay = 2131689472;
    }
}
