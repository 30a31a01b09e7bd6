/*
 * Maps 598 color names to int identifiers, one public static final field each, with values running
 * from 0x7f060000 to 0x7f060255. Each value is an identifier and not a packed color: color_000000
 * holds 0x7f0600a5, not zero. The class has no behavior, no mutable state and no order of calls.
 * Code only reads the fields by name. Two rules hold from the first field to the last: names
 * appear in ASCII order, and each value is one more than the value before it. The field at
 * position n, counting from zero, therefore holds 0x7f060000 + n.
 */
package com.dravibex.driver;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside, and every member is read statically. Each field is a compile-time
 * constant, so javac copies the number into every class that reads it. If a value here changes,
 * classes already compiled against this one keep the old number until they are rebuilt. A field is
 * matched only by its exact name, and case counts.
 */
public final class R$color {
  /**
   * This is position zero, so the low 16 bits are 0x0000 and the count starts here. The two
   * leading underscores are 0x5F in ASCII, below every lowercase letter (0x61 and up). That is why
   * these __picker names come ahead of abc_ in the order, and why the ten __picker fields take
   * values 0x00 through 0x09.
   */
  public static final int __picker_black_40 = 0x7f060000;

  public static final int __picker_common_primary = 0x7f060001;

  public static final int __picker_item_photo_border_n = 0x7f060002;

  public static final int __picker_item_photo_border_selected = 0x7f060003;

  public static final int __picker_pager_bg = 0x7f060004;

  public static final int __picker_selected_bg = 0x7f060005;

  /**
   * Names are compared character by character, not by the numbers inside them. Among
   * __picker_text_120, __picker_text_40 and __picker_text_80, the first differing characters are
   * '1' < '4' < '8', so 120 comes first even though it is the largest number. A name such as
   * __picker_text_100 would go before 120, because '0' < '2'.
   */
  public static final int __picker_text_120 = 0x7f060006;

  public static final int __picker_text_40 = 0x7f060007;

  public static final int __picker_text_80 = 0x7f060008;

  public static final int __picker_titlebar_bg = 0x7f060009;

  /**
   * The abc_ run begins at 0x0a, that is position 10, directly after the ten __picker fields at
   * 0x00–0x09. No value is skipped between the two groups.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

  public static final int abc_btn_colored_text_material = 0x7f06000d;

  public static final int abc_color_highlight_material = 0x7f06000e;

  public static final int abc_decor_view_status_guard = 0x7f06000f;

  public static final int abc_decor_view_status_guard_light = 0x7f060010;

  public static final int abc_hint_foreground_material_dark = 0x7f060011;

  public static final int abc_hint_foreground_material_light = 0x7f060012;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060013;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060014;

  public static final int abc_primary_text_material_dark = 0x7f060015;

  public static final int abc_primary_text_material_light = 0x7f060016;

  /**
   * A name that is a prefix of another sorts first. So abc_search_url_text (0x17) comes before its
   * _normal, _pressed and _selected forms (0x18–0x1a), which follow in the order n < p < s.
   */
  public static final int abc_search_url_text = 0x7f060017;

  public static final int abc_search_url_text_normal = 0x7f060018;

  public static final int abc_search_url_text_pressed = 0x7f060019;

  public static final int abc_search_url_text_selected = 0x7f06001a;

  /**
   * abc_secondary_ follows abc_search_ because the names first differ at 'a' versus 'c' ("sea"
   * against "sec").
   */
  public static final int abc_secondary_text_material_dark = 0x7f06001b;

  public static final int abc_secondary_text_material_light = 0x7f06001c;

  public static final int abc_tint_btn_checkable = 0x7f06001d;

  public static final int abc_tint_default = 0x7f06001e;

  public static final int abc_tint_edittext = 0x7f06001f;

  public static final int abc_tint_seek_thumb = 0x7f060020;

  public static final int abc_tint_spinner = 0x7f060021;

  public static final int abc_tint_switch_track = 0x7f060022;

  /**
   * accent_ comes before accept_ because the names first differ at 'n' (0x6E) versus 'p' (0x70).
   */
  public static final int accent_material_dark = 0x7f060023;

  public static final int accent_material_light = 0x7f060024;

  public static final int accept_btn_default = 0x7f060025;

  public static final int accept_btn_pressed = 0x7f060026;

  public static final int accept_order_mode_wheelview_bg = 0x7f060027;

  public static final int accept_order_mode_wheelview_colorFocus = 0x7f060028;

  public static final int accept_order_mode_wheelview_colorNormal = 0x7f060029;

  public static final int accept_order_mode_wheelview_linecolor = 0x7f06002a;

  /**
   * action_bar_txt_color (0x2b) sorts before actionbar_pres_color (0x2c) because '_' (0x5F) is
   * below 'b' (0x62). An underscore in the middle of a name therefore affects where the field
   * lands.
   */
  public static final int action_bar_txt_color = 0x7f06002b;

  public static final int actionbar_pres_color = 0x7f06002c;

  public static final int ali_feedback_black = 0x7f06002d;

  public static final int ali_feedback_color_white = 0x7f06002e;

  public static final int ali_feedback_default_title_color = 0x7f06002f;

  public static final int ali_feedback_grey_btn_default = 0x7f060030;

  public static final int ali_feedback_halftransparentwhite = 0x7f060031;

  public static final int ali_feedback_normal_title_bg = 0x7f060032;

  public static final int ali_feedback_red = 0x7f060033;

  public static final int ali_feedback_white = 0x7f060034;

  public static final int ali_feedback_wxtribe_title_color = 0x7f060035;

  /**
   * all_members_bg_color comes after every ali_feedback_ field because "ali" and "all" first
   * differ at 'i' < 'l'.
   */
  public static final int all_members_bg_color = 0x7f060036;

  /**
   * The amap_navi_ group spans 0x37 through 0x5d, which is (0x5d − 0x37) + 1 = 39 fields with
   * consecutive values and nothing from any other prefix between them.
   */
  public static final int amap_navi_alpha_black = 0x7f060037;

  public static final int amap_navi_alpha_white = 0x7f060038;

  public static final int amap_navi_black = 0x7f060039;

  public static final int amap_navi_blue = 0x7f06003a;

  public static final int amap_navi_color1 = 0x7f06003b;

  public static final int amap_navi_color2 = 0x7f06003c;

  public static final int amap_navi_color3 = 0x7f06003d;

  public static final int amap_navi_color4 = 0x7f06003e;

  public static final int amap_navi_color5 = 0x7f06003f;

  /**
   * Digits (0x30–0x39) sort before uppercase letters (0x41–0x5A), and uppercase letters sort
   * before '_' (0x5F). That gives amap_navi_color5 (0x3f) < amap_navi_colorAccent (0x40) <
   * amap_navi_color_forbidden_red_bg (0x43).
   */
  public static final int amap_navi_colorAccent = 0x7f060040;

  public static final int amap_navi_colorPrimary = 0x7f060041;

  public static final int amap_navi_colorPrimaryDark = 0x7f060042;

  public static final int amap_navi_color_forbidden_red_bg = 0x7f060043;

  public static final int amap_navi_color_forbidden_red_line = 0x7f060044;

  public static final int amap_navi_color_forbidden_red_subtitle = 0x7f060045;

  public static final int amap_navi_color_forbidden_red_title = 0x7f060046;

  public static final int amap_navi_color_forbidden_yellow_bg = 0x7f060047;

  public static final int amap_navi_color_forbidden_yellow_line = 0x7f060048;

  public static final int amap_navi_color_forbidden_yellow_subtitle = 0x7f060049;

  public static final int amap_navi_color_forbidden_yellow_title = 0x7f06004a;

  public static final int amap_navi_color_notify_sucess_bg = 0x7f06004b;

  public static final int amap_navi_darkgrey = 0x7f06004c;

  public static final int amap_navi_darkyellow = 0x7f06004d;

  public static final int amap_navi_divider_white = 0x7f06004e;

  /**
   * amap_navi_f_c_3 (0x4f) and the top-level f_c_3 (0x16d) share a suffix but are separate fields
   * with separate values. Choosing one in place of the other selects a different entry.
   */
  public static final int amap_navi_f_c_3 = 0x7f06004f;

  public static final int amap_navi_f_c_6 = 0x7f060050;

  public static final int amap_navi_gray = 0x7f060051;

  public static final int amap_navi_gray_black = 0x7f060052;

  public static final int amap_navi_gray_white = 0x7f060053;

  public static final int amap_navi_grey = 0x7f060054;

  public static final int amap_navi_item_text_title_bg = 0x7f060055;

  public static final int amap_navi_item_text_title_color = 0x7f060056;

  public static final int amap_navi_poi_input_item_color = 0x7f060057;

  public static final int amap_navi_poi_input_item_hint_color = 0x7f060058;

  public static final int amap_navi_poi_input_search_bg_color = 0x7f060059;

  public static final int amap_navi_red = 0x7f06005a;

  public static final int amap_navi_soft_black = 0x7f06005b;

  public static final int amap_navi_video_gray = 0x7f06005c;

  public static final int amap_navi_white = 0x7f06005d;

  public static final int androidx_core_ripple_material_light = 0x7f06005e;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06005f;

  /**
   * app_color sits at position 96, and 96 = 0x60 matches its value 0x7f060060. The longer
   * app_color_ names follow it in the order background < success < text < wait.
   */
  public static final int app_color = 0x7f060060;

  public static final int app_color_background = 0x7f060061;

  public static final int app_color_success = 0x7f060062;

  public static final int app_color_text = 0x7f060063;

  public static final int app_color_wait = 0x7f060064;

  public static final int background_floating_material_dark = 0x7f060065;

  public static final int background_floating_material_light = 0x7f060066;

  public static final int background_material_dark = 0x7f060067;

  public static final int background_material_light = 0x7f060068;

  /**
   * bar_pressed_ and bar_transparent come before every bg_ name because "ba" < "bg".
   * bar_transparent is a separate field from transparent and color_transparent further down.
   */
  public static final int bar_pressed_black20 = 0x7f060069;

  public static final int bar_pressed_black5 = 0x7f06006a;

  public static final int bar_pressed_white40 = 0x7f06006b;

  public static final int bar_transparent = 0x7f06006c;

  public static final int bg_b8 = 0x7f06006d;

  public static final int bg_ea = 0x7f06006e;

  public static final int bg_edittext_color = 0x7f06006f;

  public static final int bg_f5 = 0x7f060070;

  public static final int bg_horizontal_btn_normal = 0x7f060071;

  public static final int bg_horizontal_btn_selected = 0x7f060072;

  public static final int bg_horizontal_line_color = 0x7f060073;

  public static final int bg_indicator_point_normal = 0x7f060074;

  public static final int bg_indicator_point_selected = 0x7f060075;

  /**
   * black holds 0x76, position 118. black1 and black2 follow at once because black is a prefix of
   * both and '1' < '2'.
   */
  public static final int black = 0x7f060076;

  public static final int black1 = 0x7f060077;

  public static final int black2 = 0x7f060078;

  public static final int blue = 0x7f060079;

  public static final int blue_btn_cannot_pressed = 0x7f06007a;

  public static final int blue_btn_normal = 0x7f06007b;

  public static final int blue_btn_pressed = 0x7f06007c;

  public static final int blue_btn_text_70 = 0x7f06007d;

  public static final int blue_btn_text_press = 0x7f06007e;

  public static final int bright_foreground_disabled_material_dark = 0x7f06007f;

  public static final int bright_foreground_disabled_material_light = 0x7f060080;

  public static final int bright_foreground_inverse_material_dark = 0x7f060081;

  public static final int bright_foreground_inverse_material_light = 0x7f060082;

  public static final int bright_foreground_material_dark = 0x7f060083;

  public static final int bright_foreground_material_light = 0x7f060084;

  /**
   * btn_send_textcolor precedes button_material_dark because "bt" and "bu" first differ at 't' <
   * 'u'.
   */
  public static final int btn_send_textcolor = 0x7f060085;

  public static final int button_material_dark = 0x7f060086;

  public static final int button_material_light = 0x7f060087;

  public static final int button_no_click = 0x7f060088;

  public static final int button_press = 0x7f060089;

  /**
   * The c_ names run c_1, c_11, c_12, c_13, c_14, c_16, c_17, c_1_d. c_1_d comes after c_17
   * because '7' (0x37) is below '_' (0x5F). A new c_15 would go between c_14 and c_16 and shift
   * every later value up by one.
   */
  public static final int c_1 = 0x7f06008a;

  public static final int c_11 = 0x7f06008b;

  public static final int c_12 = 0x7f06008c;

  public static final int c_13 = 0x7f06008d;

  public static final int c_14 = 0x7f06008e;

  public static final int c_16 = 0x7f06008f;

  public static final int c_17 = 0x7f060090;

  public static final int c_1_d = 0x7f060091;

  public static final int c_21_b = 0x7f060092;

  public static final int c_23 = 0x7f060093;

  public static final int c_29 = 0x7f060094;

  public static final int c_32 = 0x7f060095;

  public static final int c_33 = 0x7f060096;

  public static final int cardview_dark_background = 0x7f060097;

  public static final int cardview_light_background = 0x7f060098;

  public static final int cardview_shadow_end_color = 0x7f060099;

  public static final int cardview_shadow_start_color = 0x7f06009a;

  public static final int chat_detail_item_hit_color = 0x7f06009b;

  public static final int chat_item_file_size = 0x7f06009c;

  public static final int chat_text_color = 0x7f06009d;

  public static final int checkbox_themeable_attribute_color = 0x7f06009e;

  /**
   * colorAccent through colorPrimaryDark (0x9f–0xa4) come before color_000000 because their sixth
   * character is an uppercase letter, and uppercase letters are all below '_'.
   */
  public static final int colorAccent = 0x7f06009f;

  public static final int colorBlack_Three = 0x7f0600a0;

  public static final int colorDefault = 0x7f0600a1;

  public static final int colorFocus = 0x7f0600a2;

  public static final int colorPrimary = 0x7f0600a3;

  public static final int colorPrimaryDark = 0x7f0600a4;

  /**
   * The hex-looking suffix is only part of the name. The field holds the identifier 0x7f0600a5
   * (position 165). The color it stands for is defined outside this class, and this class cannot
   * confirm that it matches the name.
   */
  public static final int color_000000 = 0x7f0600a5;

  public static final int color_06BB90 = 0x7f0600a6;

  public static final int color_10ffffff = 0x7f0600a7;

  public static final int color_1906BB90 = 0x7f0600a8;

  public static final int color_195A88E7 = 0x7f0600a9;

  /**
   * color_19FFFFFF (0xaa) and color_19ffffff (0xab) are two distinct fields that differ only in
   * case. Uppercase 'F' (0x46) sorts before lowercase 'f' (0x66), which fixes their order. Each
   * selects its own entry.
   */
  public static final int color_19FFFFFF = 0x7f0600aa;

  public static final int color_19ffffff = 0x7f0600ab;

  public static final int color_20ffffff = 0x7f0600ac;

  public static final int color_2C4792 = 0x7f0600ad;

  public static final int color_333333 = 0x7f0600ae;

  public static final int color_333748 = 0x7f0600af;

  public static final int color_333849 = 0x7f0600b0;

  public static final int color_3B4F7A = 0x7f0600b1;

  public static final int color_3F4455 = 0x7f0600b2;

  public static final int color_474c5a = 0x7f0600b3;

  public static final int color_4C6394 = 0x7f0600b4;

  public static final int color_4D82FF = 0x7f0600b5;

  public static final int color_5085fb = 0x7f0600b6;

  public static final int color_527FE9 = 0x7f0600b7;

  public static final int color_5386EE = 0x7f0600b8;

  public static final int color_5486EE = 0x7f0600b9;

  public static final int color_5A88E7 = 0x7f0600ba;

  public static final int color_5AA398 = 0x7f0600bb;

  public static final int color_5C6398 = 0x7f0600bc;

  public static final int color_5D6494 = 0x7f0600bd;

  public static final int color_5ccf74 = 0x7f0600be;

  public static final int color_606796 = 0x7f0600bf;

  public static final int color_636A9B = 0x7f0600c0;

  public static final int color_666666 = 0x7f0600c1;

  public static final int color_666D9A = 0x7f0600c2;

  public static final int color_6C717C = 0x7f0600c3;

  public static final int color_754c58 = 0x7f0600c4;

  public static final int color_767CA3 = 0x7f0600c5;

  public static final int color_7682A9 = 0x7f0600c6;

  public static final int color_7884AC = 0x7f0600c7;

  /**
   * color_7F5D6494 follows color_7884AC because '8' < 'F' at the seventh character. Eight-digit
   * and six-digit suffixes are mixed in one character-wise order, not grouped by length.
   */
  public static final int color_7F5D6494 = 0x7f0600c8;

  public static final int color_8597AC = 0x7f0600c9;

  public static final int color_89908E = 0x7f0600ca;

  public static final int color_8B6645 = 0x7f0600cb;

  public static final int color_8CB1FF = 0x7f0600cc;

  public static final int color_999999 = 0x7f0600cd;

  public static final int color_99ffffff = 0x7f0600ce;

  public static final int color_AAADBB = 0x7f0600cf;

  public static final int color_ABAEBC = 0x7f0600d0;

  public static final int color_ACAEBC = 0x7f0600d1;

  public static final int color_AFB2BF = 0x7f0600d2;

  public static final int color_B1B4C0 = 0x7f0600d3;

  public static final int color_B2B2B2 = 0x7f0600d4;

  public static final int color_BD9235 = 0x7f0600d5;

  public static final int color_CBCBCB = 0x7f0600d6;

  public static final int color_CCCCCC = 0x7f0600d7;

  public static final int color_E5E5E5 = 0x7f0600d8;

  /**
   * color_E5E7EAEE sits between color_E5E5E5 and color_E5FFFFFF by the same character-wise rule.
   * At the fourth suffix character '5' < '7' < 'F'.
   */
  public static final int color_E5E7EAEE = 0x7f0600d9;

  public static final int color_E5FFFFFF = 0x7f0600da;

  public static final int color_E7EAEE = 0x7f0600db;

  public static final int color_EA6064 = 0x7f0600dc;

  public static final int color_EEEEEE = 0x7f0600dd;

  public static final int color_EEEFF4 = 0x7f0600de;

  public static final int color_F4F4F4 = 0x7f0600df;

  public static final int color_F5F5F5 = 0x7f0600e0;

  public static final int color_F7F9FC = 0x7f0600e1;

  public static final int color_FA6060 = 0x7f0600e2;

  public static final int color_FA6868 = 0x7f0600e3;

  public static final int color_FEBE55 = 0x7f0600e4;

  public static final int color_FF333849 = 0x7f0600e5;

  public static final int color_FF484A = 0x7f0600e6;

  public static final int color_FF5A88E7 = 0x7f0600e7;

  public static final int color_FFB2B2B2 = 0x7f0600e8;

  public static final int color_FFB5B5B5 = 0x7f0600e9;

  public static final int color_FFBA2A = 0x7f0600ea;

  public static final int color_FFCC21 = 0x7f0600eb;

  public static final int color_FFF7E4 = 0x7f0600ec;

  /**
   * color_activity_blue_bg follows color_FFF7E4 because every suffix that starts with a digit or
   * capital letter sorts before one that starts with a lowercase letter. As a result, capitalized
   * hex names cluster before the word names.
   */
  public static final int color_activity_blue_bg = 0x7f0600ed;

  public static final int color_activity_order_journeylist_shadow = 0x7f0600ee;

  public static final int color_app_content_panel = 0x7f0600ef;

  public static final int color_app_divider = 0x7f0600f0;

  public static final int color_app_divider_line = 0x7f0600f1;

  public static final int color_app_layout = 0x7f0600f2;

  public static final int color_app_text_color_black = 0x7f0600f3;

  public static final int color_app_text_color_black_gray = 0x7f0600f4;

  public static final int color_app_text_color_black_gray_white = 0x7f0600f5;

  public static final int color_app_text_color_blue = 0x7f0600f6;

  public static final int color_app_text_color_orange = 0x7f0600f7;

  public static final int color_app_text_color_red = 0x7f0600f8;

  public static final int color_app_text_color_red2 = 0x7f0600f9;

  /**
   * Lowercase hex names mix with the word names. color_b3b3b3 (0xfa) lands just before
   * color_black_333333 (0xfb) because '3' < 'l'.
   */
  public static final int color_b3b3b3 = 0x7f0600fa;

  public static final int color_black_333333 = 0x7f0600fb;

  public static final int color_btn_gray_blue = 0x7f0600fc;

  public static final int color_divider = 0x7f0600fd;

  public static final int color_e6e6e6 = 0x7f0600fe;

  /**
   * color_ffffffff (0xff) is the last value whose low byte is below 0x100. The next field,
   * color_gray_d9d9d9, carries into 0x100, and the counter simply continues across that boundary.
   */
  public static final int color_ffffffff = 0x7f0600ff;

  public static final int color_gray_d9d9d9 = 0x7f060100;

  public static final int color_grey_999999 = 0x7f060101;

  public static final int color_grey_eaeaea = 0x7f060102;

  public static final int color_line_border = 0x7f060103;

  public static final int color_login_btn_next_step_enable = 0x7f060104;

  public static final int color_login_btn_next_step_unable = 0x7f060105;

  /**
   * The color_shapdow_ names are used as written. The group holds 14 fields, 0x106–0x113. Within
   * it, color_shapdow_4C2C4792 precedes color_shapdow_4d3062c8 because 'C' (0x43) is below 'd'
   * (0x64).
   */
  public static final int color_shapdow_1A000000 = 0x7f060106;

  public static final int color_shapdow_1A244DA0 = 0x7f060107;

  public static final int color_shapdow_1A2C4792 = 0x7f060108;

  public static final int color_shapdow_1A4D82FF = 0x7f060109;

  public static final int color_shapdow_4C2C4792 = 0x7f06010a;

  public static final int color_shapdow_4d3062c8 = 0x7f06010b;

  public static final int color_shapdow_665AA398 = 0x7f06010c;

  public static final int color_shapdow_668597AC = 0x7f06010d;

  public static final int color_shapdow_6689908E = 0x7f06010e;

  public static final int color_shapdow_668B6645 = 0x7f06010f;

  public static final int color_shapdow_66BD9235 = 0x7f060110;

  public static final int color_shapdow_8F000000 = 0x7f060111;

  public static final int color_shapdow_E52C4792 = 0x7f060112;

  public static final int color_shapdow_F24D82FF = 0x7f060113;

  public static final int color_split_line_d9d9d9 = 0x7f060114;

  /**
   * color_text (0x115) is a prefix of color_text56 (0x116), so it comes first. The two are
   * separate identifiers.
   */
  public static final int color_text = 0x7f060115;

  public static final int color_text56 = 0x7f060116;

  public static final int color_transparent = 0x7f060117;

  /**
   * color_white is 0x7f060118, position 280. white, further down, is 0x7f060238, position 568, and
   * color_ffffffff is 0x7f0600ff. These are three names with three different identifiers. Nothing
   * here shows whether they resolve to the same color.
   */
  public static final int color_white = 0x7f060118;

  public static final int common_pressed = 0x7f060119;

  public static final int contacts_pinner_txt = 0x7f06011a;

  public static final int conv_list_background = 0x7f06011b;

  public static final int conv_list_split_line_color = 0x7f06011c;

  public static final int default_cursor_color = 0x7f06011d;

  public static final int default_indexBar_selectedTextColor = 0x7f06011e;

  public static final int default_indexBar_textColor = 0x7f06011f;

  /**
   * default_shadow_color comes before default_shadowback_color because the names first differ at
   * '_' versus 'b', and 0x5F < 0x62.
   */
  public static final int default_shadow_color = 0x7f060120;

  public static final int default_shadowback_color = 0x7f060121;

  /**
   * del_conversation_background comes before design_ because "del" and "des" first differ at 'l' <
   * 's'. design_ comes before dialog_select_color because 'e' < 'i'.
   */
  public static final int del_conversation_background = 0x7f060122;

  public static final int design_bottom_navigation_shadow_color = 0x7f060123;

  public static final int design_box_stroke_color = 0x7f060124;

  /**
   * The 13 design_dark_default_ fields (0x125–0x131) are followed by 13 design_default_ fields
   * (0x132–0x13e) with the same suffixes in the same order. Each light entry therefore sits 13
   * above its dark counterpart. For example, design_dark_default_color_error is 0x126 and
   * design_default_color_error is 0x133, and 0x133 − 0x126 = 13.
   */
  public static final int design_dark_default_color_background = 0x7f060125;

  public static final int design_dark_default_color_error = 0x7f060126;

  public static final int design_dark_default_color_on_background = 0x7f060127;

  public static final int design_dark_default_color_on_error = 0x7f060128;

  public static final int design_dark_default_color_on_primary = 0x7f060129;

  public static final int design_dark_default_color_on_secondary = 0x7f06012a;

  public static final int design_dark_default_color_on_surface = 0x7f06012b;

  public static final int design_dark_default_color_primary = 0x7f06012c;

  public static final int design_dark_default_color_primary_dark = 0x7f06012d;

  public static final int design_dark_default_color_primary_variant = 0x7f06012e;

  public static final int design_dark_default_color_secondary = 0x7f06012f;

  public static final int design_dark_default_color_secondary_variant = 0x7f060130;

  public static final int design_dark_default_color_surface = 0x7f060131;

  public static final int design_default_color_background = 0x7f060132;

  public static final int design_default_color_error = 0x7f060133;

  public static final int design_default_color_on_background = 0x7f060134;

  public static final int design_default_color_on_error = 0x7f060135;

  public static final int design_default_color_on_primary = 0x7f060136;

  public static final int design_default_color_on_secondary = 0x7f060137;

  public static final int design_default_color_on_surface = 0x7f060138;

  public static final int design_default_color_primary = 0x7f060139;

  public static final int design_default_color_primary_dark = 0x7f06013a;

  public static final int design_default_color_primary_variant = 0x7f06013b;

  public static final int design_default_color_secondary = 0x7f06013c;

  public static final int design_default_color_secondary_variant = 0x7f06013d;

  public static final int design_default_color_surface = 0x7f06013e;

  public static final int design_error = 0x7f06013f;

  /**
   * design_fab_shadow_end, _mid and _start are in alphabetical order (e < m < s), which is not the
   * order of the words' meaning.
   */
  public static final int design_fab_shadow_end_color = 0x7f060140;

  public static final int design_fab_shadow_mid_color = 0x7f060141;

  public static final int design_fab_shadow_start_color = 0x7f060142;

  public static final int design_fab_stroke_end_inner_color = 0x7f060143;

  public static final int design_fab_stroke_end_outer_color = 0x7f060144;

  public static final int design_fab_stroke_top_inner_color = 0x7f060145;

  public static final int design_fab_stroke_top_outer_color = 0x7f060146;

  public static final int design_icon_tint = 0x7f060147;

  public static final int design_snackbar_background_color = 0x7f060148;

  public static final int dialog_select_color = 0x7f060149;

  public static final int dim_foreground_disabled_material_dark = 0x7f06014a;

  public static final int dim_foreground_disabled_material_light = 0x7f06014b;

  public static final int dim_foreground_material_dark = 0x7f06014c;

  public static final int dim_foreground_material_light = 0x7f06014d;

  /**
   * The dracula_ group spans 0x14e–0x164, which is 23 fields. A zhihu_ group near the end uses the
   * same suffixes plus one more.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f06014e;

  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f06014f;

  public static final int dracula_album_dropdown_title_text = 0x7f060150;

  public static final int dracula_album_empty_view = 0x7f060151;

  public static final int dracula_album_popup_bg = 0x7f060152;

  public static final int dracula_bottom_toolbar_apply = 0x7f060153;

  public static final int dracula_bottom_toolbar_apply_text = 0x7f060154;

  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060155;

  public static final int dracula_bottom_toolbar_bg = 0x7f060156;

  public static final int dracula_bottom_toolbar_preview = 0x7f060157;

  public static final int dracula_bottom_toolbar_preview_text = 0x7f060158;

  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060159;

  public static final int dracula_capture = 0x7f06015a;

  public static final int dracula_item_checkCircle_backgroundColor = 0x7f06015b;

  public static final int dracula_item_checkCircle_borderColor = 0x7f06015c;

  public static final int dracula_item_placeholder = 0x7f06015d;

  public static final int dracula_page_bg = 0x7f06015e;

  public static final int dracula_preview_bottom_toolbar_apply = 0x7f06015f;

  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f060160;

  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f060161;

  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060162;

  public static final int dracula_primary = 0x7f060163;

  public static final int dracula_primary_dark = 0x7f060164;

  public static final int error_color_material_dark = 0x7f060165;

  public static final int error_color_material_light = 0x7f060166;

  /**
   * The f_c_ names follow the same character-wise rule as c_: f_c_1, f_c_13, f_c_17, f_c_1_c,
   * f_c_2, f_c_2_a. Two-digit names stay next to their first digit instead of after the single
   * digits.
   */
  public static final int f_c_1 = 0x7f060167;

  public static final int f_c_13 = 0x7f060168;

  public static final int f_c_17 = 0x7f060169;

  public static final int f_c_1_c = 0x7f06016a;

  public static final int f_c_2 = 0x7f06016b;

  public static final int f_c_2_a = 0x7f06016c;

  public static final int f_c_3 = 0x7f06016d;

  public static final int f_c_4 = 0x7f06016e;

  public static final int f_c_6 = 0x7f06016f;

  public static final int f_c_8 = 0x7f060170;

  /**
   * fast_scroller_bar follows f_c_8 because "f_" sorts below "fa", since '_' < 'a'.
   */
  public static final int fast_scroller_bar = 0x7f060171;

  public static final int fast_scroller_handle_idle = 0x7f060172;

  public static final int finish_btn_clickable_color = 0x7f060173;

  public static final int foreground_material_dark = 0x7f060174;

  public static final int foreground_material_light = 0x7f060175;

  /**
   * golden_stars comes before gray because "go" < "gr". gray comes before green because 'a' < 'e'.
   */
  public static final int golden_stars = 0x7f060176;

  public static final int gray = 0x7f060177;

  public static final int green = 0x7f060178;

  public static final int header_pressed = 0x7f060179;

  public static final int highlighted_text_material_dark = 0x7f06017a;

  public static final int highlighted_text_material_light = 0x7f06017b;

  public static final int jmui_keyboard_funview_phrase_item_press_bg = 0x7f06017c;

  public static final int jmui_layout_content = 0x7f06017d;

  public static final int jmui_msg_receipt_status = 0x7f06017e;

  public static final int jmui_msg_text_content = 0x7f06017f;

  public static final int jmui_reset_password_title_color = 0x7f060180;

  /**
   * line, line_normal and line_press come before login_ (0x184) because "li" < "lo". line itself
   * comes first among them as the shared prefix.
   */
  public static final int line = 0x7f060181;

  public static final int line_normal = 0x7f060182;

  public static final int line_press = 0x7f060183;

  public static final int login_button_normal = 0x7f060184;

  public static final int login_button_pressed = 0x7f060185;

  /**
   * main_theme_color comes before the material_ run because "mai" and "mat" first differ at 'i' <
   * 't'.
   */
  public static final int main_theme_color = 0x7f060186;

  public static final int material_blue_grey_800 = 0x7f060187;

  public static final int material_blue_grey_900 = 0x7f060188;

  public static final int material_blue_grey_950 = 0x7f060189;

  public static final int material_deep_teal_200 = 0x7f06018a;

  public static final int material_deep_teal_500 = 0x7f06018b;

  public static final int material_grey_100 = 0x7f06018c;

  public static final int material_grey_300 = 0x7f06018d;

  /**
   * material_grey_50 sits between material_grey_300 (0x18d) and material_grey_600 (0x18f). Its
   * first digit '5' falls between '3' and '6', so numeric order is not followed.
   */
  public static final int material_grey_50 = 0x7f06018e;

  public static final int material_grey_600 = 0x7f06018f;

  public static final int material_grey_800 = 0x7f060190;

  public static final int material_grey_850 = 0x7f060191;

  public static final int material_grey_900 = 0x7f060192;

  public static final int material_on_background_disabled = 0x7f060193;

  public static final int material_on_background_emphasis_high_type = 0x7f060194;

  public static final int material_on_background_emphasis_medium = 0x7f060195;

  public static final int material_on_primary_disabled = 0x7f060196;

  public static final int material_on_primary_emphasis_high_type = 0x7f060197;

  public static final int material_on_primary_emphasis_medium = 0x7f060198;

  public static final int material_on_surface_disabled = 0x7f060199;

  public static final int material_on_surface_emphasis_high_type = 0x7f06019a;

  public static final int material_on_surface_emphasis_medium = 0x7f06019b;

  public static final int material_on_surface_stroke = 0x7f06019c;

  public static final int material_slider_active_tick_marks_color = 0x7f06019d;

  public static final int material_slider_active_track_color = 0x7f06019e;

  public static final int material_slider_halo_color = 0x7f06019f;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0601a0;

  public static final int material_slider_inactive_track_color = 0x7f0601a1;

  public static final int material_slider_thumb_color = 0x7f0601a2;

  /**
   * me_no_picture_color and me_split_line_color come before menu_item_click_color because '_'
   * (0x5F) is below 'n' (0x6E). message_ follows menu_ because 'n' < 's'.
   */
  public static final int me_no_picture_color = 0x7f0601a3;

  public static final int me_split_line_color = 0x7f0601a4;

  public static final int menu_item_click_color = 0x7f0601a5;

  public static final int message_already_receipt = 0x7f0601a6;

  public static final int message_no_receipt = 0x7f0601a7;

  /**
   * The mtrl_ group runs from 0x1a8 to 0x1da, which is (0x1da − 0x1a8) + 1 = 51 consecutive
   * fields.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601a8;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601a9;

  public static final int mtrl_bottom_nav_item_tint = 0x7f0601aa;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f0601ab;

  public static final int mtrl_btn_bg_color_selector = 0x7f0601ac;

  public static final int mtrl_btn_ripple_color = 0x7f0601ad;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0601ae;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601af;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601b0;

  public static final int mtrl_btn_text_color_disabled = 0x7f0601b1;

  public static final int mtrl_btn_text_color_selector = 0x7f0601b2;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0601b3;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0601b4;

  public static final int mtrl_calendar_selected_range = 0x7f0601b5;

  public static final int mtrl_card_view_foreground = 0x7f0601b6;

  public static final int mtrl_card_view_ripple = 0x7f0601b7;

  public static final int mtrl_chip_background_color = 0x7f0601b8;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601b9;

  public static final int mtrl_chip_ripple_color = 0x7f0601ba;

  public static final int mtrl_chip_surface_color = 0x7f0601bb;

  public static final int mtrl_chip_text_color = 0x7f0601bc;

  public static final int mtrl_choice_chip_background_color = 0x7f0601bd;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601be;

  public static final int mtrl_choice_chip_text_color = 0x7f0601bf;

  public static final int mtrl_error = 0x7f0601c0;

  public static final int mtrl_fab_bg_color_selector = 0x7f0601c1;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601c2;

  public static final int mtrl_fab_ripple_color = 0x7f0601c3;

  public static final int mtrl_filled_background_color = 0x7f0601c4;

  public static final int mtrl_filled_icon_tint = 0x7f0601c5;

  public static final int mtrl_filled_stroke_color = 0x7f0601c6;

  public static final int mtrl_indicator_text_color = 0x7f0601c7;

  public static final int mtrl_navigation_item_background_color = 0x7f0601c8;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0601c9;

  public static final int mtrl_navigation_item_text_color = 0x7f0601ca;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601cb;

  public static final int mtrl_outlined_icon_tint = 0x7f0601cc;

  public static final int mtrl_outlined_stroke_color = 0x7f0601cd;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0601ce;

  public static final int mtrl_scrim_color = 0x7f0601cf;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0601d0;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0601d1;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601d2;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601d3;

  public static final int mtrl_tabs_ripple_color = 0x7f0601d4;

  /**
   * mtrl_text_btn_text_color_selector (0x1d5) comes before the mtrl_textinput_ fields because
   * "text_" and "texti" first differ at '_' < 'i'.
   */
  public static final int mtrl_text_btn_text_color_selector = 0x7f0601d5;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601d6;

  public static final int mtrl_textinput_disabled_color = 0x7f0601d7;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601d8;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601d9;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601da;

  public static final int navi_footer_settings_day_selector = 0x7f0601db;

  public static final int navi_footer_settings_night_selector = 0x7f0601dc;

  public static final int network_disconnected_bg_color = 0x7f0601dd;

  public static final int notification_action_color_filter = 0x7f0601de;

  public static final int notification_icon_bg_color = 0x7f0601df;

  public static final int notification_material_background_media_default_color = 0x7f0601e0;

  public static final int ns_radio_group_text_color_selector = 0x7f0601e1;

  public static final int ns_radio_group_text_color_selector_night = 0x7f0601e2;

  public static final int orange = 0x7f0601e3;

  public static final int orderjourneylist_btn_text0 = 0x7f0601e4;

  public static final int orderjourneylist_btn_text1 = 0x7f0601e5;

  /**
   * picker_list_divider and picker_map_nearby_divider come before pickerview_ because '_' < 'v'.
   * They are separate from the __picker_ fields at the top.
   */
  public static final int picker_list_divider = 0x7f0601e6;

  public static final int picker_map_nearby_divider = 0x7f0601e7;

  public static final int pickerview_bgColor_default = 0x7f0601e8;

  public static final int pickerview_bgColor_overlay = 0x7f0601e9;

  /**
   * pickerview_bgColor_default (0x1e8) and pickerview_bgColor_overlay (0x1e9) come before
   * pickerview_bg_topbar (0x1ea) because uppercase 'C' is below '_'.
   */
  public static final int pickerview_bg_topbar = 0x7f0601ea;

  public static final int pickerview_timebtn_nor = 0x7f0601eb;

  public static final int pickerview_timebtn_pre = 0x7f0601ec;

  public static final int pickerview_topbar_title = 0x7f0601ed;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0601ee;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0601ef;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0601f0;

  public static final int pns_action_bar_background = 0x7f0601f1;

  /**
   * pns_action_bar_background, press, preview_bottom_size and primary_ follow one another because
   * "pn" < "pr", then 's' < 'v' in "pres"/"prev", then 'e' < 'i' in "pre"/"pri".
   */
  public static final int press = 0x7f0601f2;

  public static final int preview_bottom_size = 0x7f0601f3;

  public static final int preview_bottom_toolbar_bg = 0x7f0601f4;

  public static final int primary_dark_material_dark = 0x7f0601f5;

  public static final int primary_dark_material_light = 0x7f0601f6;

  public static final int primary_material_dark = 0x7f0601f7;

  public static final int primary_material_light = 0x7f0601f8;

  public static final int primary_text_default_material_dark = 0x7f0601f9;

  public static final int primary_text_default_material_light = 0x7f0601fa;

  public static final int primary_text_disabled_material_dark = 0x7f0601fb;

  public static final int primary_text_disabled_material_light = 0x7f0601fc;

  public static final int province_line_border = 0x7f0601fd;

  public static final int radiobutton_themeable_attribute_color = 0x7f0601fe;

  /**
   * red is position 511 (0x1ff). red_btn_normal, the next field, is 0x200. The low 16 bits act as
   * a single counter, so passing 0x1ff carries into the next hex digit without a gap.
   */
  public static final int red = 0x7f0601ff;

  public static final int red_btn_normal = 0x7f060200;

  public static final int red_btn_press = 0x7f060201;

  public static final int red_btn_text_70 = 0x7f060202;

  public static final int refuse_btn_default = 0x7f060203;

  public static final int reply_button_disable = 0x7f060204;

  public static final int reply_button_text = 0x7f060205;

  public static final int reply_button_text_disable = 0x7f060206;

  /**
   * rippelColor is used as written. It sorts before ripple_material_dark because "rippe" and
   * "rippl" first differ at 'e' < 'l'.
   */
  public static final int rippelColor = 0x7f060207;

  public static final int ripple_material_dark = 0x7f060208;

  public static final int ripple_material_light = 0x7f060209;

  public static final int routing_preference_text_selector_day = 0x7f06020a;

  public static final int routing_preference_text_selector_night = 0x7f06020b;

  public static final int scan_bg = 0x7f06020c;

  public static final int secondary_text_default_material_dark = 0x7f06020d;

  public static final int secondary_text_default_material_light = 0x7f06020e;

  public static final int secondary_text_disabled_material_dark = 0x7f06020f;

  public static final int secondary_text_disabled_material_light = 0x7f060210;

  public static final int section_color = 0x7f060211;

  public static final int section_text_color = 0x7f060212;

  public static final int send_file_action_bar = 0x7f060213;

  public static final int send_file_action_bar_selected = 0x7f060214;

  public static final int send_file_desc_color = 0x7f060215;

  public static final int send_file_divider_color = 0x7f060216;

  public static final int send_file_title_color = 0x7f060217;

  public static final int setting_radio_text_color_day_selector = 0x7f060218;

  public static final int setting_radio_text_color_night_selector = 0x7f060219;

  /**
   * spilt_line and split_line_grey_color_d9d9d9 are separate fields (0x21a and 0x21b). 'i' < 'l'
   * puts spilt_line first. toolbar_spilt_line at 0x231 is a third, unrelated identifier.
   */
  public static final int spilt_line = 0x7f06021a;

  public static final int split_line_grey_color_d9d9d9 = 0x7f06021b;

  /**
   * state_retry_color and state_tip_color come before status_bar because "state" and "statu" first
   * differ at 'e' < 'u'.
   */
  public static final int state_retry_color = 0x7f06021c;

  public static final int state_tip_color = 0x7f06021d;

  public static final int status_bar = 0x7f06021e;

  public static final int switch_thumb_disabled_material_dark = 0x7f06021f;

  public static final int switch_thumb_disabled_material_light = 0x7f060220;

  public static final int switch_thumb_material_dark = 0x7f060221;

  public static final int switch_thumb_material_light = 0x7f060222;

  public static final int switch_thumb_normal_material_dark = 0x7f060223;

  public static final int switch_thumb_normal_material_light = 0x7f060224;

  /**
   * test_mtrl_calendar_day and its _selected form come before every text_ name because "tes" and
   * "tex" first differ at 's' < 'x'.
   */
  public static final int test_mtrl_calendar_day = 0x7f060225;

  public static final int test_mtrl_calendar_day_selected = 0x7f060226;

  public static final int text_back_ground = 0x7f060227;

  public static final int text_black_color = 0x7f060228;

  public static final int text_color_new = 0x7f060229;

  public static final int text_line_color = 0x7f06022a;

  public static final int text_no_click = 0x7f06022b;

  public static final int text_primary = 0x7f06022c;

  public static final int text_tips_color = 0x7f06022d;

  public static final int theme_body = 0x7f06022e;

  public static final int toolbar_btn_nomal = 0x7f06022f;

  public static final int toolbar_btn_select = 0x7f060230;

  public static final int toolbar_spilt_line = 0x7f060231;

  public static final int tooltip_background_dark = 0x7f060232;

  public static final int tooltip_background_light = 0x7f060233;

  /**
   * transparent (0x234), transparent_background (0x235), color_transparent (0x117) and
   * bar_transparent (0x6c) are four distinct identifiers. Matching on the word "transparent" alone
   * does not pick out one field.
   */
  public static final int transparent = 0x7f060234;

  public static final int transparent_background = 0x7f060235;

  public static final int tv_text_color_selector = 0x7f060236;

  public static final int wait_inviting = 0x7f060237;

  /**
   * white holds 0x238, position 568. The white_btn_ fields follow it because white is their
   * prefix, and windows_color follows them because "wh" < "wi".
   */
  public static final int white = 0x7f060238;

  public static final int white_btn_press = 0x7f060239;

  public static final int white_btn_text_normal = 0x7f06023a;

  public static final int white_btn_text_press = 0x7f06023b;

  public static final int windows_color = 0x7f06023c;

  public static final int yellow = 0x7f06023d;

  /**
   * The zhihu_ group starts at 0x23e (position 574). For suffixes shared with the dracula_ group,
   * the zhihu_ value is 0xf0 = 240 above the dracula_ value until the extra suffix appears. For
   * example, dracula_album_dropdown_count_text is 0x14e and zhihu_album_dropdown_count_text is
   * 0x23e.
   */
  public static final int zhihu_album_dropdown_count_text = 0x7f06023e;

  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f06023f;

  public static final int zhihu_album_dropdown_title_text = 0x7f060240;

  public static final int zhihu_album_empty_view = 0x7f060241;

  public static final int zhihu_album_popup_bg = 0x7f060242;

  public static final int zhihu_bottom_toolbar_apply = 0x7f060243;

  public static final int zhihu_bottom_toolbar_apply_text = 0x7f060244;

  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f060245;

  public static final int zhihu_bottom_toolbar_bg = 0x7f060246;

  public static final int zhihu_bottom_toolbar_preview = 0x7f060247;

  public static final int zhihu_bottom_toolbar_preview_text = 0x7f060248;

  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060249;

  public static final int zhihu_capture = 0x7f06024a;

  /**
   * zhihu_check_original_radio_disable has no dracula_ counterpart. Every zhihu_ field after it is
   * 241 above its dracula_ match instead of 240. For example,
   * dracula_item_checkCircle_backgroundColor is 0x15b and zhihu_item_checkCircle_backgroundColor
   * is 0x24c.
   */
  public static final int zhihu_check_original_radio_disable = 0x7f06024b;

  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f06024c;

  public static final int zhihu_item_checkCircle_borderColor = 0x7f06024d;

  public static final int zhihu_item_placeholder = 0x7f06024e;

  public static final int zhihu_page_bg = 0x7f06024f;

  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060250;

  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f060251;

  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f060252;

  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f060253;

  public static final int zhihu_primary = 0x7f060254;

  /**
   * This last field holds 0x7f060255, position 597, the highest value in the class. Positions 0
   * through 597 give 598 fields, each with a distinct identifier.
   */
  public static final int zhihu_primary_dark = 0x7f060255;

  /**
   * The private, empty constructor keeps outside code from creating an instance. The class itself
   * never calls it, so the fields are reached only through the class name.
   */
  private R$color() {}
}
