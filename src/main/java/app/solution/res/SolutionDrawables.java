/*
 * Drawable resource ids held as int constants, each documented with the R.drawable entry it
 * mirrors; as compile-time constants they are inlined into callers.
 */
package app.solution.res;

public final class SolutionDrawables {
  /** {@code R.drawable.solut_ic_black_subscribe} */
  public static final int solut_ic_black_subscribe = 2131231688;

  /** {@code R.drawable.solut_ic_blue_subscribe} */
  public static final int solut_ic_blue_subscribe = 2131231689;

  /** {@code R.drawable.solut_ic_download} */
  public static final int solut_ic_download = 2131231690;

  /** {@code R.drawable.solut_tab_indicator} */
  public static final int solut_tab_indicator = 2131231691;
}
