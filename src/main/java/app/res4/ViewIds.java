/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and no
 * logic. Each field is public, static and final with a literal initializer, so its value is fixed
 * at compile time and is the same for any code that names it. Names that look alike carry
 * different values, and only part of the table is ordered, so code must pick each value by its
 * exact field name, not by position or by a naming pattern.
 */
package app.res4;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Editing a number here leaves callers that are already compiled with the old value until they are
 * rebuilt. The same property lets these names serve as switch case labels, and two labels with
 * equal values in one switch are a compile error. No constructor is declared, so the implicit
 * public one still allows instances, though they would carry no state.
 */
public final class ViewIds {
  /**
   * imageView (2131296872) and listImageView (2131297088) hold different values, so a comparison
   * against one never matches the other.
   */
  public static final int imageView = 2131296872;

  public static final int iv_item = 2131296939;

  public static final int tvw_tab = 2131298693;
  /**
   * base_rv (2131296438) and base_right_text (2131296437) fall numerically inside the sorted run
   * further down, between base_right_edit 2131296436 and base_rv_favorite 2131296439, but are
   * declared outside it. That run therefore does not list every value in its range.
   */
  public static final int base_rv = 2131296438;

  /**
   * loading 2131297211, lltLoading 2131297149, ll_loading 2131297125, v_loading 2131299006 and
   * base_loading_progress 2131296427 are five distinct values. A check against one of them matches
   * none of the others.
   */
  public static final int loading = 2131297211;
  public static final int lltLoading = 2131297149;
  public static final int ll_loading = 2131297125;
  /**
   * vsbError 2131299045, vsbLoading 2131299046, vsbLoadingFullScreen 2131299047 and vsbSucces
   * 2131299048 form a run of four consecutive values with no gap, even though vsbSucces is
   * declared far below the other three.
   */
  public static final int vsbLoading = 2131299046;
  public static final int v_loading = 2131299006;
  /**
   * progressBar 2131297546 is exactly one above progress 2131297545. In the same way,
   * base_loading_progress_bar 2131296428 is one above base_loading_progress 2131296427, so each
   * pair differs by a single unit and is easy to confuse.
   */
  public static final int progressBar = 2131297546;
  public static final int tvwLoading = 2131298584;
  /**
   * lltError 2131297148, lltLoading 2131297149 and lltSucces 2131297150 are consecutive, and so
   * are ivwError 2131296949, ivwLoadingFullScreen 2131296950 and ivwSucces 2131296951. The tvw
   * group skips one value: tvwError 2131298581, then tvwFollow 2131298583, tvwLoading 2131298584
   * and tvwSucces 2131298585.
   */
  public static final int lltError = 2131297148;
  public static final int ivwError = 2131296949;
  public static final int tvwError = 2131298581;
  public static final int btnError = 2131296510;
  public static final int vsbError = 2131299045;
  public static final int lltSucces = 2131297150;
  public static final int ivwSucces = 2131296951;
  public static final int tvwSucces = 2131298585;
  /**
   * btnDone 2131296509, btnError 2131296510 and btnNext 2131296511 are consecutive, but btnSkip is
   * 2131296513, not 2131296512. The group is not a contiguous block.
   */
  public static final int btnSkip = 2131296513;
  public static final int btnNext = 2131296511;
  public static final int btnDone = 2131296509;
  public static final int ivwLoadingFullScreen = 2131296950;
  public static final int vsbLoadingFullScreen = 2131299047;
  public static final int progress = 2131297545;
  public static final int tvwFollow = 2131298583;
  public static final int tvw_text = 2131298695;
  public static final int tv_flag_cur_product = 2131298505;
  public static final int tvw_indicator = 2131298642;

  public static final int marqueeListView = 2131297218;
  public static final int listImageView = 2131297088;

  /**
   * Title-like names all differ: rlt_title 2131297636, rlv_title 2131297638, tvw_title 2131298698,
   * tv_title 2131298574, base_tv_title 2131296476, base_title 2131296450 and dtv_title 2131296702
   * are seven separate values.
   */
  public static final int rlt_title = 2131297636;
  public static final int ivw_product = 2131297005;
  public static final int tv_product_name = 2131298541;
  public static final int ivw_spot = 2131297027;
  public static final int tv_product_params = 2131298542;
  public static final int base_iv_cover = 2131296403;
  public static final int ll_first_column = 2131297118;

  public static final int iv_play = 2131296941;
  public static final int ivw_more = 2131296996;
  public static final int tv_view_all = 2131298578;
  public static final int rlt_content = 2131297624;
  public static final int base_loading_progress = 2131296427;

  public static final int rl_user = 2131297621;
  public static final int tvw_classification = 2131298608;
  public static final int iv_industry = 2131296937;
  public static final int rv_industry = 2131297694;
  public static final int ll_row_title = 2131297135;
  public static final int cb_classify = 2131296539;
  public static final int total = 2131298406;
  /**
   * stateLayout 2131298290 and statusView 2131298293 are only three apart but are separate
   * constants.
   */
  public static final int stateLayout = 2131298290;
  public static final int refreshLayout = 2131297600;
  public static final int base_ll_group = 2131296420;
  public static final int ivw_search = 2131297019;
  public static final int base_rv_search_result = 2131296443;

  public static final int flexbox_layout = 2131296804;

  public static final int base_take_photo = 2131296449;
  public static final int base_pick_album = 2131296432;
  public static final int base_special_btn = 2131296446;

  /**
   * Cancel-like names give five separate values: tvw_cancel 2131298593, tv_cancel 2131298474,
   * base_tv_cancel 2131296456, base_btn_cancel 2131296374 and base_cancel 2131296383. Choosing the
   * wrong one compiles but never matches.
   */
  public static final int tvw_cancel = 2131298593;
  public static final int tvw_sure = 2131298692;
  public static final int v_start = 2131299012;

  public static final int rlv_title = 2131297638;
  public static final int rlt_tab = 2131297632;
  public static final int tvw_circle = 2131298599;
  public static final int tvw_matching = 2131298650;
  public static final int ll_circle = 2131297110;
  public static final int ll_prime = 2131297130;
  public static final int tv_prime = 2131298539;
  public static final int tvw_product = 2131298667;
  public static final int tv_group = 2131298509;
  public static final int tvw_new = 2131298659;
  public static final int ll_tab = 2131297142;
  public static final int ivw_circle = 2131296967;

  public static final int textView = 2131298349;

  public static final int base_ll_content = 2131296417;
  public static final int dtv_tab = 2131296701;
  public static final int tv_desc = 2131298493;

  public static final int statusView = 2131298293;
  public static final int base_btn_left = 2131296377;
  public static final int base_btn_right = 2131296381;

  /**
   * base_btn_ensure 2131296376, base_tv_ensure 2131296463, ll_ensure 2131297116 and tv_ensure
   * 2131298500 are four distinct values despite the shared word in their names.
   */
  public static final int base_btn_ensure = 2131296376;

  public static final int tvw_num = 2131298661;
  public static final int ll_ensure = 2131297116;
  public static final int base_tv_exception = 2131296464;
  public static final int base_tv_empty = 2131296462;
  public static final int base_tv_retry = 2131296472;

  public static final int base_et_search = 2131296393;

  public static final int base_btn_placeholder = 2131296380;

  public static final int base_tv_cancel = 2131296456;

  public static final int ll_delete = 2131297115;

  public static final int ll_top = 2131297144;
  public static final int base_captcha = 2131296384;
  public static final int user_number_button = 2131298858;

  public static final int base_space = 2131296445;
  public static final int wheel_picker_address_wheel = 2131299054;
  public static final int user_btn_plus = 2131298761;

  public static final int tvw_title = 2131298698;

  public static final int base_title_back = 2131296451;
  public static final int base_title_content = 2131296452;

  public static final int ivw_play = 2131297003;

  /**
   * videoView 2131299021, videoGestureView 2131299019 and ivw_video 2131297035 are three different
   * values.
   */
  public static final int videoView = 2131299021;

  public static final int base_title_right = 2131296453;

  public static final int base_title = 2131296450;

  public static final int tv_cancel = 2131298474;
  public static final int tv_ok = 2131298529;

  public static final int base_right_text = 2131296437;

  public static final int iv_customer_service = 2131296932;
  public static final int tv_name = 2131298524;
  public static final int tv_sex = 2131298564;

  public static final int flMask = 2131296792;

  public static final int titleBg = 2131298391;

  public static final int llt_content = 2131297163;
  public static final int dtv_title = 2131296702;

  public static final int v_top = 2131299013;

  public static final int iv_checked = 2131296930;

  public static final int v_divider = 2131298999;

  public static final int base_btn_new_favorite = 2131296378;

  public static final int tvw_msg_num = 2131298657;

  /**
   * From here to the end, names follow plain character order, in which uppercase sorts before
   * underscore (ivBg ahead of iv_close, tvName ahead of tv_complete). Values rise strictly
   * alongside, from banner 2131296367 to webView 2131299050. Placing a new field at its sorted
   * position keeps both orders intact. The entries above this point follow neither order.
   */
  public static final int banner = 2131296367;
  public static final int base_btn_cancel = 2131296374;
  public static final int base_btn_divider = 2131296375;
  public static final int base_btn_new_warehouse = 2131296379;
  public static final int base_btn_submit = 2131296382;
  public static final int base_cancel = 2131296383;
  public static final int base_cb_condition = 2131296386;
  public static final int base_cb_item = 2131296387;
  public static final int base_cb_tag = 2131296388;
  public static final int base_content = 2131296390;
  public static final int base_dialog_title = 2131296391;
  public static final int base_et_content = 2131296392;
  public static final int base_fl_left_extra = 2131296394;
  public static final int base_fl_right_extra = 2131296395;
  public static final int base_fl_search_header = 2131296396;
  public static final int base_hsl_filter = 2131296397;
  public static final int base_indicator_view = 2131296398;
  public static final int base_input = 2131296399;
  public static final int base_iv_arrow = 2131296400;
  public static final int base_iv_close = 2131296401;
  public static final int base_iv_coin_flag = 2131296402;
  public static final int base_iv_empty = 2131296405;
  public static final int base_iv_medal_flag = 2131296406;
  public static final int base_iv_medal_wear = 2131296407;
  public static final int base_iv_search = 2131296410;
  public static final int base_iv_small_medal_flag = 2131296411;
  public static final int base_iv_user_avatar = 2131296412;
  public static final int base_iv_vflag = 2131296413;
  public static final int base_label_text = 2131296414;
  public static final int base_ll_btn = 2131296416;
  public static final int base_ll_dialog = 2131296418;
  public static final int base_ll_filter = 2131296419;
  public static final int base_ll_search_key = 2131296421;
  public static final int base_load_more_load_complete_view = 2131296423;
  public static final int base_load_more_load_end_view = 2131296424;
  public static final int base_load_more_load_fail_view = 2131296425;
  public static final int base_load_more_loading_view = 2131296426;
  public static final int base_loading_progress_bar = 2131296428;
  public static final int base_loading_text = 2131296429;
  public static final int base_rating_bar = 2131296433;
  public static final int base_rating_total = 2131296434;
  public static final int base_red_dot = 2131296435;
  public static final int base_right_edit = 2131296436;
  public static final int base_rv_favorite = 2131296439;
  public static final int base_rv_filter = 2131296440;
  public static final int base_rv_filter_more = 2131296441;
  public static final int base_rv_medal = 2131296442;
  public static final int base_rv_warehouse = 2131296444;
  public static final int base_srl = 2131296447;
  public static final int base_srl_search_result = 2131296448;
  public static final int base_toast_content = 2131296454;
  public static final int base_toolbar = 2131296455;
  public static final int base_tv_coin_level = 2131296457;
  public static final int base_tv_condition = 2131296458;
  public static final int base_tv_content = 2131296459;
  public static final int base_tv_count = 2131296460;
  public static final int base_tv_ensure = 2131296463;
  public static final int base_tv_medal = 2131296465;
  public static final int base_tv_medal_count = 2131296466;
  public static final int base_tv_no_more = 2131296467;
  public static final int base_tv_prompt = 2131296468;
  public static final int base_tv_quantity = 2131296469;
  public static final int base_tv_rating_desc = 2131296470;
  public static final int base_tv_rating_point = 2131296471;
  public static final int base_tv_search_key = 2131296473;
  public static final int base_tv_tag = 2131296474;
  public static final int base_tv_tip = 2131296475;
  public static final int base_tv_title = 2131296476;
  public static final int base_tv_warehouse_name = 2131296477;
  public static final int bottom = 2131296496;
  public static final int btn_choose_ok = 2131296517;
  public static final int cb_industry = 2131296541;
  public static final int constraint_layout = 2131296630;
  public static final int current = 2131296648;
  public static final int editText = 2131296708;
  public static final int end = 2131296717;
  public static final int fill = 2131296776;
  public static final int fixed = 2131296788;
  public static final int itemRecyclerView = 2131296902;
  public static final int ivBg = 2131296915;
  public static final int ivCircleIcon = 2131296916;
  public static final int ivHead = 2131296921;
  public static final int iv_close = 2131296931;
  public static final int iv_goods_item = 2131296935;
  public static final int iv_tick = 2131296947;
  public static final int ivw_back = 2131296959;
  public static final int ivw_banner = 2131296962;
  public static final int ivw_dismiss = 2131296973;
  public static final int ivw_fullscreen = 2131296977;
  public static final int ivw_img = 2131296985;
  public static final int ivw_matching = 2131296993;
  public static final int ivw_modify = 2131296995;
  public static final int ivw_msg = 2131296997;
  public static final int ivw_recommend = 2131297012;
  public static final int ivw_right_arrow = 2131297015;
  public static final int ivw_scan = 2131297016;
  public static final int ivw_video = 2131297035;
  public static final int layout_bottom = 2131297043;
  public static final int layout_fullscreen = 2131297045;
  public static final int layout_group = 2131297046;
  public static final int left = 2131297047;
  public static final int ll_data_group = 2131297114;
  public static final int ll_forbid = 2131297119;
  public static final int llt_circle = 2131297159;
  public static final int llt_matching = 2131297181;
  public static final int llt_more = 2131297182;
  public static final int llt_product = 2131297186;
  public static final int llt_recommend = 2131297191;
  public static final int llt_top = 2131297200;
  public static final int medal_btn_to_wall = 2131297242;
  public static final int medal_iv_close = 2131297247;
  public static final int medal_iv_flag = 2131297248;
  public static final int medal_tv_fetch_name = 2131297258;
  public static final int motionLayout = 2131297284;
  public static final int recyclerView = 2131297588;
  public static final int right = 2131297606;
  public static final int rlt_search = 2131297630;
  public static final int rv_classify = 2131297691;
  public static final int scrollable = 2131297709;
  public static final int search_view = 2131297722;
  public static final int secondary_header = 2131297734;
  public static final int shapeableImageView = 2131297774;
  /**
   * size12 2131297787, size16 2131297788, size24_1 2131297789, size24_2 2131297790 and size28
   * 2131297791 are five consecutive values. size24_1 and size24_2 are separate fields one apart,
   * so the suffix matters when choosing between them.
   */
  public static final int size12 = 2131297787;
  public static final int size16 = 2131297788;
  public static final int size24_1 = 2131297789;
  public static final int size24_2 = 2131297790;
  public static final int size28 = 2131297791;
  /**
   * start 2131298285 and v_start 2131299012 are different values, and end 2131296717 is lower than
   * start. These values say nothing about order or position.
   */
  public static final int start = 2131298285;
  public static final int tagView = 2131298319;
  public static final int ths_data_group = 2131298363;
  public static final int titleBar = 2131298390;
  public static final int toolbar = 2131298398;
  public static final int tvName = 2131298444;
  public static final int tv_complete = 2131298481;
  public static final int tv_content = 2131298483;
  public static final int tv_dial = 2131298496;
  public static final int tv_ensure = 2131298500;
  public static final int tv_fixed_footer = 2131298504;
  public static final int tv_goods_desc = 2131298507;
  public static final int tv_goods_name = 2131298508;
  public static final int tv_more = 2131298521;
  public static final int tv_search = 2131298556;
  public static final int tv_section_title = 2131298559;
  public static final int tv_title = 2131298574;
  public static final int tv_top = 2131298575;
  public static final int tvw_desc = 2131298619;
  public static final int tvw_editText_tip = 2131298625;
  public static final int tvw_fullscreen = 2131298636;
  public static final int tvw_modify = 2131298655;
  public static final int tvw_recommend = 2131298677;
  public static final int tvw_tag = 2131298694;
  public static final int user_btn_minus = 2131298759;
  public static final int user_cb_item = 2131298771;
  public static final int user_count_down = 2131298783;
  public static final int user_divider = 2131298785;
  public static final int user_fl_placeholder = 2131298799;
  public static final int user_input_count = 2131298807;
  public static final int user_iv_parts_thumb = 2131298827;
  public static final int user_iv_placeholder = 2131298829;
  public static final int user_rv_model = 2131298873;
  public static final int user_rv_params = 2131298876;
  public static final int user_rv_parts = 2131298877;
  public static final int user_tv_goods_amount = 2131298939;
  public static final int user_tv_model = 2131298943;
  public static final int user_tv_params = 2131298949;
  public static final int user_tv_parts = 2131298950;
  public static final int user_tv_parts_name = 2131298952;
  public static final int user_tv_parts_params = 2131298953;
  public static final int user_tv_quantity = 2131298963;
  public static final int user_tv_warehouse_name = 2131298975;
  public static final int user_verify_input = 2131298978;
  /**
   * utvBottomIconView 2131298985, utvLeftIconView 2131298986, utvRightIconView 2131298987 and
   * utvTopIconView 2131298988 are consecutive, following the alphabetical order of their names.
   */
  public static final int utvBottomIconView = 2131298985;
  public static final int utvLeftIconView = 2131298986;
  public static final int utvRightIconView = 2131298987;
  public static final int utvTopIconView = 2131298988;
  public static final int v_bg = 2131298990;
  public static final int v_bottom = 2131298991;
  public static final int v_divid = 2131298996;
  public static final int v_divid_bottom = 2131298997;
  public static final int v_divid_top = 2131298998;
  public static final int v_line = 2131299005;
  public static final int v_right = 2131299009;
  public static final int videoGestureView = 2131299019;
  public static final int viewer_of_3d = 2131299040;
  public static final int vsbSucces = 2131299048;
  /**
   * webView is the largest value in the table at 2131299050. Integer.MAX_VALUE is 2147483647,
   * which leaves 16184597 of headroom, so every constant here is a positive int and never wraps
   * when read or compared as an int.
   */
  public static final int webView = 2131299050;
}
