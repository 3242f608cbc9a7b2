package app.solution.res;

/**
 * Each value must stay equal to the R.id entry in its Javadoc, since views are found by this
 * integer, not by name. These are compile-time constants, so Java copies them into every class
 * that reads them; a changed value takes effect there only after those classes are rebuilt.
 */
public final class SolutionViewIds {
  /** {@code R.id.base_fl_search_header} */
  public static final int base_fl_search_header = 2131296396;

  /** {@code R.id.base_rv_search_result} */
  public static final int base_rv_search_result = 2131296443;

  /** {@code R.id.base_srl_search_result} */
  public static final int base_srl_search_result = 2131296448;

  /** {@code R.id.contentLayout} */
  public static final int contentLayout = 2131296635;

  /** {@code R.id.iv_icon} */
  public static final int iv_icon = 2131296936;

  /** {@code R.id.refreshLayout} */
  public static final int refreshLayout = 2131297600;

  /** {@code R.id.rlt_text} */
  public static final int rlt_text = 2131297634;

  /** {@code R.id.search_view} */
  public static final int search_view = 2131297722;

  /** {@code R.id.solut_iv_download} */
  public static final int solut_iv_download = 2131297802;

  /** {@code R.id.solut_iv_empty} */
  public static final int solut_iv_empty = 2131297803;

  /** {@code R.id.solut_iv_icon} */
  public static final int solut_iv_icon = 2131297804;

  /** {@code R.id.solut_iv_image} */
  public static final int solut_iv_image = 2131297805;

  /** {@code R.id.solut_tv_content} */
  public static final int solut_tv_content = 2131297806;

  /** {@code R.id.solut_tv_desc} */
  public static final int solut_tv_desc = 2131297807;

  /** {@code R.id.solut_tv_empty} */
  public static final int solut_tv_empty = 2131297808;

  /** {@code R.id.solut_tv_fileName} */
  public static final int solut_tv_fileName = 2131297809;

  /** {@code R.id.solut_tv_fileType} */
  public static final int solut_tv_fileType = 2131297810;

  /** {@code R.id.solut_tv_name} */
  public static final int solut_tv_name = 2131297811;

  /** {@code R.id.solut_tv_subscribe} */
  public static final int solut_tv_subscribe = 2131297812;

  /** {@code R.id.solut_tv_title} */
  public static final int solut_tv_title = 2131297813;

  /** {@code R.id.stateLayout} */
  public static final int stateLayout = 2131298290;

  /** {@code R.id.tabLayout} */
  public static final int tabLayout = 2131298312;

  /** {@code R.id.tag_view} */
  public static final int tag_view = 2131298333;

  /** {@code R.id.toolbar} */
  public static final int toolbar = 2131298398;

  /** {@code R.id.tv_desc} */
  public static final int tv_desc = 2131298493;

  /** {@code R.id.tv_favorite} */
  public static final int tv_favorite = 2131298502;

  /** {@code R.id.tv_like} */
  public static final int tv_like = 2131298515;

  /** {@code R.id.tv_solution_consult} */
  public static final int tv_solution_consult = 2131298568;

  /** {@code R.id.tv_subscribe} */
  public static final int tv_subscribe = 2131298571;

  /** {@code R.id.tv_title} */
  public static final int tv_title = 2131298574;

  /** {@code R.id.videoView} */
  public static final int videoView = 2131299021;

  /** {@code R.id.viewPager} */
  public static final int viewPager = 2131299025;
}
