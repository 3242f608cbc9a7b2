/*
 * Layout resource ids held as int constants, each documented with the R.layout name it matches,
 * for calls that take a layout id.
 */
package app.solution.res;

/**
 * Each field is a static final int set from a literal, so Java copies its value into every class
 * that reads it when that class is compiled. If the R.layout values change, these numbers must be
 * updated and their callers recompiled, or inflation uses whatever resource the old id now points
 * to, or none.
 */
public final class SolutionLayouts {
  /** {@code R.layout.solut_activity_case_detail} */
  public static final int solut_activity_case_detail = 2131493569;

  /** {@code R.layout.solut_activity_detail} */
  public static final int solut_activity_detail = 2131493570;

  /** {@code R.layout.solut_activity_main} */
  public static final int solut_activity_main = 2131493571;

  /** {@code R.layout.solut_fragment_search} */
  public static final int solut_fragment_search = 2131493572;

  /** {@code R.layout.solut_header_title} */
  public static final int solut_header_title = 2131493573;

  /** {@code R.layout.solut_item_content_advantage} */
  public static final int solut_item_content_advantage = 2131493574;

  /** {@code R.layout.solut_item_content_case} */
  public static final int solut_item_content_case = 2131493575;

  /** {@code R.layout.solut_item_content_doc} */
  public static final int solut_item_content_doc = 2131493576;

  /** {@code R.layout.solut_item_content_image} */
  public static final int solut_item_content_image = 2131493577;

  /** {@code R.layout.solut_item_content_overview} */
  public static final int solut_item_content_overview = 2131493578;

  /** {@code R.layout.solut_item_content_title} */
  public static final int solut_item_content_title = 2131493579;

  /** {@code R.layout.solut_item_info} */
  public static final int solut_item_info = 2131493580;

  /** {@code R.layout.solut_layout_empty_subscribe} */
  public static final int solut_layout_empty_subscribe = 2131493581;
}
