/*
 * Maps drawable names to int identifiers that platform calls such as Resources.getDrawable or
 * ImageView.setImageResource accept in place of the images themselves. Each field is a public
 * static final int set from a hex literal, so javac treats it as a compile-time constant and
 * copies the number into every class that reads it; reading a field does not load this class at
 * run time. The values form one unbroken ascending run from 0x7f080006 to 0x7f0804f8, and the
 * names are sorted by character code, so a field's place in the list fixes its value. The class
 * holds no state, and its only method is a private constructor.
 */
package com.dravibex.driver;

/**
 * Being final with a private constructor, the class cannot be subclassed or instantiated from
 * outside and works purely as a namespace for constants. No field can be reassigned, so threads
 * may read them without synchronisation. Because readers receive inlined copies at compile time,
 * editing a number here does not change callers that are already compiled; they keep passing the
 * old number until they are recompiled themselves.
 */
public final class R$drawable {
  /**
   * This is the first entry and the smallest value. In the platform's 0xPPTTEEEE
   * resource-identifier layout, 0x7f080006 splits into package byte 0x7f, type byte 0x08 and entry
   * index 0x0006, and every field below shares the 0x7f08 upper half. In decimal, 0x7f080000 is
   * 127 * 16777216 + 8 * 65536 = 2131230720, so this field is 2131230726, the form
   * Integer.toString prints. Every value is below 0x80000000, so none is negative, and none is 0,
   * which platform calls treat as no resource.
   */
  public static final int __picker_bg_material_item = 0x7f080006;

  /**
   * The __picker_ names begin with two underscores. The underscore's code, 0x5F, is lower than any
   * lowercase letter, so this group sorts ahead of every abc_ name and takes the lowest entries:
   * fourteen consecutive values, 0x7f080006 through 0x7f080013.
   */
  public static final int __picker_camera = 0x7f080007;

  public static final int __picker_checkbox_bg = 0x7f080008;

  public static final int __picker_checkbox_marked = 0x7f080009;

  public static final int __picker_checkbox_n = 0x7f08000a;

  public static final int __picker_delete = 0x7f08000b;

  /**
   * Names are compared whole, one character at a time. __picker_ic_broken_image_black_48dp
   * therefore lands after __picker_delete, because 'i' follows 'd' at the first differing
   * position, and its value is 0x7f080006 + 6 = 0x7f08000c, the seventh field.
   */
  public static final int __picker_ic_broken_image_black_48dp = 0x7f08000c;

  public static final int __picker_ic_camera_n = 0x7f08000d;

  public static final int __picker_ic_camera_p = 0x7f08000e;

  public static final int __picker_ic_delete_black_24dp = 0x7f08000f;

  public static final int __picker_ic_delete_n = 0x7f080010;

  public static final int __picker_ic_delete_p = 0x7f080011;

  public static final int __picker_ic_photo_black_48dp = 0x7f080012;

  /**
   * This is the last __picker_ value, 0x7f080013. The next field, 0x7f080014, opens the abc_
   * group, so the numbering carries straight across group boundaries with no gap.
   */
  public static final int __picker_photo_bg = 0x7f080013;

  /**
   * The abc_ names take 86 consecutive values, 0x7f080014 through 0x7f080069. A value gives its
   * field's position directly: subtracting 0x7f080006 yields the zero-based index among these
   * fields. Here 0x7f080014 - 0x7f080006 = 0x0e = 14, so this is the fifteenth field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080014;

  public static final int abc_action_bar_item_background_material = 0x7f080015;

  public static final int abc_btn_borderless_material = 0x7f080016;

  public static final int abc_btn_check_material = 0x7f080017;

  /**
   * abc_btn_check_material_anim comes directly after abc_btn_check_material because a name that is
   * a prefix of another sorts first. The pair therefore holds adjacent values, 0x7f080017 and
   * 0x7f080018.
   */
  public static final int abc_btn_check_material_anim = 0x7f080018;

  /**
   * Suffixes such as _000 and _015 are compared as characters, not as numbers. Here the zero
   * padding makes character order agree with numeric order, giving 0x7f080019 for _000 and
   * 0x7f08001a for _015.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080019;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001a;

  public static final int abc_btn_colored_material = 0x7f08001b;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001c;

  public static final int abc_btn_radio_material = 0x7f08001d;

  public static final int abc_btn_radio_material_anim = 0x7f08001e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080020;

  /**
   * The suffixes _00001 and _00012 have equal width, so character order again matches numeric
   * order, and the two names take 0x7f080021 and 0x7f080022 in that sequence.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080022;

  public static final int abc_cab_background_internal_bg = 0x7f080023;

  public static final int abc_cab_background_top_material = 0x7f080024;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080025;

  public static final int abc_control_background_material = 0x7f080026;

  public static final int abc_dialog_material_background = 0x7f080027;

  public static final int abc_edit_text_material = 0x7f080028;

  public static final int abc_ic_ab_back_material = 0x7f080029;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002a;

  public static final int abc_ic_clear_material = 0x7f08002b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002c;

  public static final int abc_ic_go_search_api_material = 0x7f08002d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002f;

  public static final int abc_ic_menu_overflow_material = 0x7f080030;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080031;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080032;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_search_api_material = 0x7f080034;

  /**
   * The star entries run from 0x7f080035 to 0x7f08003a. The _16dp, _36dp and _48dp suffixes fall
   * in numeric order only because each has two digits; a three-digit size would sort before 16 on
   * its first digit.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080035;

  public static final int abc_ic_star_black_36dp = 0x7f080036;

  public static final int abc_ic_star_black_48dp = 0x7f080037;

  public static final int abc_ic_star_half_black_16dp = 0x7f080038;

  public static final int abc_ic_star_half_black_36dp = 0x7f080039;

  public static final int abc_ic_star_half_black_48dp = 0x7f08003a;

  public static final int abc_ic_voice_search_api_material = 0x7f08003b;

  public static final int abc_item_background_holo_dark = 0x7f08003c;

  public static final int abc_item_background_holo_light = 0x7f08003d;

  public static final int abc_list_divider_material = 0x7f08003e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08003f;

  public static final int abc_list_focused_holo = 0x7f080040;

  public static final int abc_list_longpressed_holo = 0x7f080041;

  public static final int abc_list_pressed_holo_dark = 0x7f080042;

  public static final int abc_list_pressed_holo_light = 0x7f080043;

  /**
   * These are among the longest names in the class, yet they hold ordinary consecutive values,
   * 0x7f080044 and 0x7f080045. Name length has no effect on the number; only sort position does.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080044;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080045;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080046;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080047;

  public static final int abc_list_selector_holo_dark = 0x7f080048;

  public static final int abc_list_selector_holo_light = 0x7f080049;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08004b;

  public static final int abc_ratingbar_indicator_material = 0x7f08004c;

  public static final int abc_ratingbar_material = 0x7f08004d;

  public static final int abc_ratingbar_small_material = 0x7f08004e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080050;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080051;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080052;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080053;

  public static final int abc_seekbar_thumb_material = 0x7f080054;

  public static final int abc_seekbar_tick_mark_material = 0x7f080055;

  public static final int abc_seekbar_track_material = 0x7f080056;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080057;

  public static final int abc_spinner_textfield_background_material = 0x7f080058;

  public static final int abc_switch_thumb_material = 0x7f080059;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08005a;

  public static final int abc_tab_indicator_material = 0x7f08005b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005c;

  public static final int abc_text_cursor_material = 0x7f08005d;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08005f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080060;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080061;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080062;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080063;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080064;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080065;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080066;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080067;

  public static final int abc_textfield_search_material = 0x7f080068;

  /**
   * abc_vector_test closes the abc_ group at 0x7f080069. The count checks out as 0x69 - 0x14 + 1 =
   * 105 - 20 + 1 = 86.
   */
  public static final int abc_vector_test = 0x7f080069;

  /**
   * abnormal and abnormaln take 0x7f08006a and 0x7f08006b because the shorter name is a prefix of
   * the longer one. above_shadow follows at 0x7f08006c because 'n' (0x6E) is lower than 'o' (0x6F)
   * at the third character.
   */
  public static final int abnormal = 0x7f08006a;

  public static final int abnormaln = 0x7f08006b;

  public static final int above_shadow = 0x7f08006c;

  public static final int add_pro = 0x7f08006d;

  public static final int addman = 0x7f08006e;

  /**
   * addman_color_ffffff sorts right after addman because the shorter name ends first. Its value,
   * 0x7f08006f, is only an identifier; the int carries no colour data, whatever its suffix spells.
   */
  public static final int addman_color_ffffff = 0x7f08006f;

  /**
   * The ali_feedback_ names take eleven values, 0x7f080070 through 0x7f08007a. This block shows
   * that sorting continues below the prefix: entries are ordered by the rest of the name just as
   * the groups themselves are.
   */
  public static final int ali_feedback_common_back_btn_bg = 0x7f080070;

  public static final int ali_feedback_common_back_btn_normal = 0x7f080071;

  public static final int ali_feedback_common_back_btn_pressed = 0x7f080072;

  /**
   * ali_feedback_commont_title_btn_text, spelled as it stands, follows the three common_ entries.
   * After the shared letters 'common', the underscore (0x5F) is lower than 't' (0x74), so this
   * field takes 0x7f080073.
   */
  public static final int ali_feedback_commont_title_btn_text = 0x7f080073;

  public static final int ali_feedback_ic_element_noresult = 0x7f080074;

  public static final int ali_feedback_icon_back_white = 0x7f080075;

  public static final int ali_feedback_icon_more = 0x7f080076;

  public static final int ali_feedback_icon_redpoint = 0x7f080077;

  public static final int ali_feedback_popup_bg = 0x7f080078;

  public static final int ali_feedback_progress_bar_states = 0x7f080079;

  public static final int ali_feedback_pub_btn_white_nor = 0x7f08007a;

  /**
   * The amap_map3d_ names take fifteen values, 0x7f08007b through 0x7f080089. Since 'm' sorts
   * before 'n', this whole group comes ahead of the amap_navi_ names.
   */
  public static final int amap_map3d_collapse = 0x7f08007b;

  public static final int amap_map3d_divider_vertical_bright_opaque = 0x7f08007c;

  public static final int amap_map3d_down = 0x7f08007d;

  public static final int amap_map3d_downarrow = 0x7f08007e;

  public static final int amap_map3d_expand = 0x7f08007f;

  public static final int amap_map3d_group_collapse = 0x7f080080;

  public static final int amap_map3d_group_expand = 0x7f080081;

  public static final int amap_map3d_offline_common_bar_bg = 0x7f080082;

  public static final int amap_map3d_offlinearrow_start = 0x7f080083;

  public static final int amap_map3d_offlinearrow_stop = 0x7f080084;

  public static final int amap_map3d_rightarrow = 0x7f080085;

  public static final int amap_map3d_route_history_close = 0x7f080086;

  public static final int amap_map3d_shape = 0x7f080087;

  public static final int amap_map3d_sousuo = 0x7f080088;

  public static final int amap_map3d_title_back = 0x7f080089;

  /**
   * The amap_navi_ names take 302 consecutive values, 0x7f08008a through 0x7f0801b7, about a
   * quarter of the class's 1267 fields. Any insertion point inside such a large block is fixed by
   * character order, not by where a reader might expect related names.
   */
  public static final int amap_navi_above_shadow = 0x7f08008a;

  public static final int amap_navi_action0 = 0x7f08008b;

  public static final int amap_navi_action1 = 0x7f08008c;

  /**
   * Because names are compared character by character, amap_navi_action10 through action14 come
   * right after action1 and ahead of action2. As a result, action2 holds 0x7f080092, six places
   * above action1 at 0x7f08008c rather than one. Adding a number to action1's value therefore does
   * not reach a given action suffix.
   */
  public static final int amap_navi_action10 = 0x7f08008d;

  public static final int amap_navi_action11 = 0x7f08008e;

  public static final int amap_navi_action12 = 0x7f08008f;

  public static final int amap_navi_action13 = 0x7f080090;

  public static final int amap_navi_action14 = 0x7f080091;

  public static final int amap_navi_action2 = 0x7f080092;

  public static final int amap_navi_action3 = 0x7f080093;

  public static final int amap_navi_action4 = 0x7f080094;

  public static final int amap_navi_action5 = 0x7f080095;

  public static final int amap_navi_action6 = 0x7f080096;

  public static final int amap_navi_action7 = 0x7f080097;

  public static final int amap_navi_action8 = 0x7f080098;

  public static final int amap_navi_action9 = 0x7f080099;

  /**
   * amap_navi_action_end and action_start follow action9 because the underscore's code, 0x5F, is
   * higher than every digit's. They take 0x7f08009a and 0x7f08009b.
   */
  public static final int amap_navi_action_end = 0x7f08009a;

  public static final int amap_navi_action_start = 0x7f08009b;

  public static final int amap_navi_allview_normal = 0x7f08009c;

  public static final int amap_navi_amap_lbs = 0x7f08009d;

  public static final int amap_navi_amap_lbs_pressed = 0x7f08009e;

  public static final int amap_navi_ap = 0x7f08009f;

  public static final int amap_navi_autonavi_light_day = 0x7f0800a0;

  public static final int amap_navi_autonavi_roadname_drive_left_day = 0x7f0800a1;

  public static final int amap_navi_autonavi_roadname_drive_right_day = 0x7f0800a2;

  public static final int amap_navi_autonavi_zoomin_selector = 0x7f0800a3;

  public static final int amap_navi_autonavi_zoomout_selector = 0x7f0800a4;

  public static final int amap_navi_back = 0x7f0800a5;

  /**
   * amap_navi_back3 sits between amap_navi_back and amap_navi_background_button. At the first
   * differing position, the digit '3' (0x33) is lower than the letter 'g' (0x67), so its value is
   * 0x7f0800a6.
   */
  public static final int amap_navi_back3 = 0x7f0800a6;

  public static final int amap_navi_background_button = 0x7f0800a7;

  public static final int amap_navi_below_shadow = 0x7f0800a8;

  public static final int amap_navi_bg_button = 0x7f0800a9;

  public static final int amap_navi_black_click_selector = 0x7f0800aa;

  public static final int amap_navi_bubble_car_ferry = 0x7f0800ab;

  public static final int amap_navi_bubble_default_left_bottom = 0x7f0800ac;

  public static final int amap_navi_bubble_end = 0x7f0800ad;

  /**
   * amap_navi_bubble_midd is a prefix of midd1, midd2 and midd3, so it comes first, and the four
   * names take 0x7f0800ae through 0x7f0800b1 in order.
   */
  public static final int amap_navi_bubble_midd = 0x7f0800ae;

  public static final int amap_navi_bubble_midd1 = 0x7f0800af;

  public static final int amap_navi_bubble_midd2 = 0x7f0800b0;

  public static final int amap_navi_bubble_midd3 = 0x7f0800b1;

  public static final int amap_navi_bubble_start = 0x7f0800b2;

  public static final int amap_navi_cameraicon = 0x7f0800b3;

  public static final int amap_navi_caricon = 0x7f0800b4;

  public static final int amap_navi_common_bar_bg = 0x7f0800b5;

  public static final int amap_navi_common_tital_bar_back = 0x7f0800b6;

  public static final int amap_navi_default_icon_c27_normal = 0x7f0800b7;

  public static final int amap_navi_default_navi_notification_gpsweak = 0x7f0800b8;

  public static final int amap_navi_default_navi_notification_roadclosure_normal = 0x7f0800b9;

  public static final int amap_navi_default_navi_notification_success_normal = 0x7f0800ba;

  public static final int amap_navi_default_navi_notification_trafficcontrol_normal = 0x7f0800bb;

  public static final int amap_navi_default_navi_notification_trafficjam_normal = 0x7f0800bc;

  public static final int amap_navi_default_navi_notification_warning_normal = 0x7f0800bd;

  public static final int amap_navi_direction = 0x7f0800be;

  public static final int amap_navi_direction_btn_bg_hl = 0x7f0800bf;

  public static final int amap_navi_down = 0x7f0800c0;

  public static final int amap_navi_drive_footer_bg = 0x7f0800c1;

  public static final int amap_navi_drive_footer_icon_close_day = 0x7f0800c2;

  public static final int amap_navi_drive_footer_icon_settings_day = 0x7f0800c3;

  public static final int amap_navi_drive_map_icon_speed = 0x7f0800c4;

  public static final int amap_navi_drive_map_icon_start_portrait_day = 0x7f0800c5;

  public static final int amap_navi_drive_map_icon_traffic_day = 0x7f0800c6;

  public static final int amap_navi_drive_map_icon_traffic_day_checked = 0x7f0800c7;

  public static final int amap_navi_drive_map_icon_zoomin_portrait_day = 0x7f0800c8;

  public static final int amap_navi_drive_map_icon_zoomin_portrait_day_disabled = 0x7f0800c9;

  public static final int amap_navi_drive_map_icon_zoomout_portrait_day = 0x7f0800ca;

  public static final int amap_navi_drive_map_icon_zoomout_portrait_day_disabled = 0x7f0800cb;

  /**
   * The edog_ names come in pairs with _left before _right, since 'l' precedes 'r'. Each pair
   * therefore holds adjacent values; for example, bus_lane takes 0x7f0800cc and 0x7f0800cd.
   */
  public static final int amap_navi_edog_bus_lane_left = 0x7f0800cc;

  public static final int amap_navi_edog_bus_lane_right = 0x7f0800cd;

  public static final int amap_navi_edog_camera_left = 0x7f0800ce;

  public static final int amap_navi_edog_camera_right = 0x7f0800cf;

  public static final int amap_navi_edog_emergency_left = 0x7f0800d0;

  public static final int amap_navi_edog_emergency_right = 0x7f0800d1;

  public static final int amap_navi_edog_light_left = 0x7f0800d2;

  public static final int amap_navi_edog_light_right = 0x7f0800d3;

  public static final int amap_navi_edog_unknown_left = 0x7f0800d4;

  public static final int amap_navi_edog_unknown_right = 0x7f0800d5;

  public static final int amap_navi_end = 0x7f0800d6;

  public static final int amap_navi_end_point = 0x7f0800d7;

  public static final int amap_navi_endpoint = 0x7f0800d8;

  public static final int amap_navi_foot_turnpoint = 0x7f0800d9;

  public static final int amap_navi_foot_turnpoint_cruises = 0x7f0800da;

  public static final int amap_navi_footer_bg = 0x7f0800db;

  public static final int amap_navi_hud_navi_distance = 0x7f0800dc;

  public static final int amap_navi_hud_navi_distancetime = 0x7f0800dd;

  public static final int amap_navi_hud_road_left = 0x7f0800de;

  public static final int amap_navi_hud_road_right = 0x7f0800df;

  /**
   * The hud_sou names show character ordering most plainly. sou10 through sou19 come first, at
   * 0x7f0800e0 to 0x7f0800e9. Then sou2 takes 0x7f0800ea, sou20 takes 0x7f0800eb, and sou3 through
   * sou9 take 0x7f0800ec to 0x7f0800f2. Code that picks one of these from a number must map it to
   * the field by name, not add an offset to one value.
   */
  public static final int amap_navi_hud_sou10 = 0x7f0800e0;

  public static final int amap_navi_hud_sou11 = 0x7f0800e1;

  public static final int amap_navi_hud_sou12 = 0x7f0800e2;

  public static final int amap_navi_hud_sou13 = 0x7f0800e3;

  public static final int amap_navi_hud_sou14 = 0x7f0800e4;

  public static final int amap_navi_hud_sou15 = 0x7f0800e5;

  public static final int amap_navi_hud_sou16 = 0x7f0800e6;

  public static final int amap_navi_hud_sou17 = 0x7f0800e7;

  public static final int amap_navi_hud_sou18 = 0x7f0800e8;

  public static final int amap_navi_hud_sou19 = 0x7f0800e9;

  public static final int amap_navi_hud_sou2 = 0x7f0800ea;

  public static final int amap_navi_hud_sou20 = 0x7f0800eb;

  public static final int amap_navi_hud_sou3 = 0x7f0800ec;

  public static final int amap_navi_hud_sou4 = 0x7f0800ed;

  public static final int amap_navi_hud_sou5 = 0x7f0800ee;

  public static final int amap_navi_hud_sou6 = 0x7f0800ef;

  public static final int amap_navi_hud_sou7 = 0x7f0800f0;

  public static final int amap_navi_hud_sou8 = 0x7f0800f1;

  public static final int amap_navi_hud_sou9 = 0x7f0800f2;

  public static final int amap_navi_hud_speed_bg = 0x7f0800f3;

  public static final int amap_navi_icon_back = 0x7f0800f4;

  public static final int amap_navi_icon_back_black = 0x7f0800f5;

  public static final int amap_navi_icon_back_black_press = 0x7f0800f6;

  public static final int amap_navi_icon_back_press = 0x7f0800f7;

  public static final int amap_navi_icon_c_bg_mid = 0x7f0800f8;

  public static final int amap_navi_icon_search = 0x7f0800f9;

  public static final int amap_navi_lane_shape_bg_center = 0x7f0800fa;

  public static final int amap_navi_lane_shape_bg_left = 0x7f0800fb;

  public static final int amap_navi_lbs_navi_car = 0x7f0800fc;

  public static final int amap_navi_lbs_navi_circle_bg = 0x7f0800fd;

  public static final int amap_navi_lbs_navi_map_zoomin_selector = 0x7f0800fe;

  public static final int amap_navi_lbs_navi_map_zoomout_selector = 0x7f0800ff;

  /**
   * The lbs_sou run repeats the same pattern from 0x7f080100 to 0x7f080111. lbs_sou10 is
   * 0x7f080100, decimal 2131230976, and lbs_sou2 at 0x7f080109 follows lbs_sou18 directly, so its
   * value is nine above lbs_sou10.
   */
  public static final int amap_navi_lbs_sou10 = 0x7f080100;

  public static final int amap_navi_lbs_sou11 = 0x7f080101;

  public static final int amap_navi_lbs_sou12 = 0x7f080102;

  public static final int amap_navi_lbs_sou13 = 0x7f080103;

  public static final int amap_navi_lbs_sou14 = 0x7f080104;

  public static final int amap_navi_lbs_sou15 = 0x7f080105;

  public static final int amap_navi_lbs_sou16 = 0x7f080106;

  public static final int amap_navi_lbs_sou17 = 0x7f080107;

  public static final int amap_navi_lbs_sou18 = 0x7f080108;

  public static final int amap_navi_lbs_sou2 = 0x7f080109;

  public static final int amap_navi_lbs_sou20 = 0x7f08010a;

  public static final int amap_navi_lbs_sou3 = 0x7f08010b;

  public static final int amap_navi_lbs_sou4 = 0x7f08010c;

  public static final int amap_navi_lbs_sou5 = 0x7f08010d;

  public static final int amap_navi_lbs_sou6 = 0x7f08010e;

  public static final int amap_navi_lbs_sou7 = 0x7f08010f;

  public static final int amap_navi_lbs_sou8 = 0x7f080110;

  public static final int amap_navi_lbs_sou9 = 0x7f080111;

  /**
   * The limit_ names occupy 0x7f080112 through 0x7f080118. A _round variant sorts directly after
   * its base name; for example, turn_left is 0x7f080114 and turn_left_round is 0x7f080115.
   */
  public static final int amap_navi_limit_go_straight = 0x7f080112;

  public static final int amap_navi_limit_height = 0x7f080113;

  public static final int amap_navi_limit_turn_left = 0x7f080114;

  public static final int amap_navi_limit_turn_left_round = 0x7f080115;

  public static final int amap_navi_limit_turn_right = 0x7f080116;

  public static final int amap_navi_limit_turn_right_round = 0x7f080117;

  public static final int amap_navi_limit_width = 0x7f080118;

  public static final int amap_navi_loading = 0x7f080119;

  public static final int amap_navi_loading_car = 0x7f08011a;

  public static final int amap_navi_loading_logo_gray = 0x7f08011b;

  public static final int amap_navi_loading_outside_gray = 0x7f08011c;

  public static final int amap_navi_loading_refresh = 0x7f08011d;

  public static final int amap_navi_loading_refresh_gray = 0x7f08011e;

  public static final int amap_navi_loca_bar_icon = 0x7f08011f;

  public static final int amap_navi_location = 0x7f080120;

  public static final int amap_navi_map_gps_locked = 0x7f080121;

  public static final int amap_navi_map_traffic = 0x7f080122;

  public static final int amap_navi_map_traffic_hl = 0x7f080123;

  public static final int amap_navi_multi_route_day_bubble_left_bottom = 0x7f080124;

  public static final int amap_navi_multi_route_day_bubble_left_top = 0x7f080125;

  public static final int amap_navi_multi_route_day_bubble_right_bottom = 0x7f080126;

  public static final int amap_navi_multi_route_day_bubble_right_top = 0x7f080127;

  public static final int amap_navi_multi_route_day_fast_toll_icon = 0x7f080128;

  public static final int amap_navi_multi_route_day_fast_traffic_lights_icon = 0x7f080129;

  public static final int amap_navi_multi_route_day_slow_toll_icon = 0x7f08012a;

  public static final int amap_navi_multi_route_day_slow_traffic_lights_icon = 0x7f08012b;

  public static final int amap_navi_navi_allview_light = 0x7f08012c;

  public static final int amap_navi_navigation_close = 0x7f08012d;

  public static final int amap_navi_navigation_close_black = 0x7f08012e;

  public static final int amap_navi_navigation_close_hl = 0x7f08012f;

  public static final int amap_navi_navigation_close_hl_black = 0x7f080130;

  public static final int amap_navi_navigation_down_line = 0x7f080131;

  public static final int amap_navi_navigation_down_line_black = 0x7f080132;

  public static final int amap_navi_navigation_light_bg = 0x7f080133;

  public static final int amap_navi_navigation_setting = 0x7f080134;

  public static final int amap_navi_navigation_setting_black = 0x7f080135;

  public static final int amap_navi_navigation_setting_hl = 0x7f080136;

  public static final int amap_navi_navigation_setting_hl_black = 0x7f080137;

  public static final int amap_navi_noinput_res_img = 0x7f080138;

  public static final int amap_navi_over_data_yaw_icon = 0x7f080139;

  public static final int amap_navi_popup = 0x7f08013a;

  public static final int amap_navi_prefer_setting_btn_off = 0x7f08013b;

  public static final int amap_navi_prefer_setting_btn_on = 0x7f08013c;

  /**
   * Each preference_ kind has six names in the order base, _black, _press, _press_black,
   * _press_white, _white. For avoid_fee the base is 0x7f08013d and _white is 0x7f080142, five
   * above it. The same six-step layout repeats for avoid_highway from 0x7f080143, then avoid_jam
   * and highway_preferred.
   */
  public static final int amap_navi_preference_avoid_fee = 0x7f08013d;

  public static final int amap_navi_preference_avoid_fee_black = 0x7f08013e;

  public static final int amap_navi_preference_avoid_fee_press = 0x7f08013f;

  public static final int amap_navi_preference_avoid_fee_press_black = 0x7f080140;

  public static final int amap_navi_preference_avoid_fee_press_white = 0x7f080141;

  public static final int amap_navi_preference_avoid_fee_white = 0x7f080142;

  public static final int amap_navi_preference_avoid_highway = 0x7f080143;

  public static final int amap_navi_preference_avoid_highway_black = 0x7f080144;

  public static final int amap_navi_preference_avoid_highway_press = 0x7f080145;

  public static final int amap_navi_preference_avoid_highway_press_black = 0x7f080146;

  public static final int amap_navi_preference_avoid_highway_press_white = 0x7f080147;

  public static final int amap_navi_preference_avoid_highway_white = 0x7f080148;

  public static final int amap_navi_preference_avoid_jam = 0x7f080149;

  public static final int amap_navi_preference_avoid_jam_black = 0x7f08014a;

  public static final int amap_navi_preference_avoid_jam_press = 0x7f08014b;

  public static final int amap_navi_preference_avoid_jam_press_black = 0x7f08014c;

  public static final int amap_navi_preference_avoid_jam_press_white = 0x7f08014d;

  public static final int amap_navi_preference_avoid_jam_white = 0x7f08014e;

  public static final int amap_navi_preference_highway_preferred = 0x7f08014f;

  public static final int amap_navi_preference_highway_preferred_black = 0x7f080150;

  public static final int amap_navi_preference_highway_preferred_press = 0x7f080151;

  public static final int amap_navi_preference_highway_preferred_press_black = 0x7f080152;

  public static final int amap_navi_preference_highway_preferred_press_white = 0x7f080153;

  public static final int amap_navi_preference_highway_preferred_white = 0x7f080154;

  public static final int amap_navi_route_history_close = 0x7f080155;

  /**
   * route_icon_input_add has seven variants, from 0x7f080156 to 0x7f08015c. _add_pressed comes
   * last of them because its 'p' sorts after the 'b' that starts _add_black and _add_btn.
   */
  public static final int amap_navi_route_icon_input_add = 0x7f080156;

  public static final int amap_navi_route_icon_input_add_black = 0x7f080157;

  public static final int amap_navi_route_icon_input_add_black_press = 0x7f080158;

  public static final int amap_navi_route_icon_input_add_btn = 0x7f080159;

  public static final int amap_navi_route_icon_input_add_btn_black = 0x7f08015a;

  public static final int amap_navi_route_icon_input_add_btn_white = 0x7f08015b;

  public static final int amap_navi_route_icon_input_add_pressed = 0x7f08015c;

  public static final int amap_navi_route_icon_input_back_btn = 0x7f08015d;

  public static final int amap_navi_route_icon_input_back_btn_black = 0x7f08015e;

  public static final int amap_navi_route_icon_input_back_btn_white = 0x7f08015f;

  public static final int amap_navi_route_icon_input_delete = 0x7f080160;

  public static final int amap_navi_route_icon_input_delete_black = 0x7f080161;

  public static final int amap_navi_route_icon_input_delete_pressed = 0x7f080162;

  public static final int amap_navi_route_icon_input_exchange = 0x7f080163;

  public static final int amap_navi_route_icon_input_exchange_blue = 0x7f080164;

  public static final int amap_navi_route_icon_input_exchange_blue_press = 0x7f080165;

  public static final int amap_navi_route_icon_input_exchange_btn = 0x7f080166;

  public static final int amap_navi_route_icon_input_exchange_btn_black = 0x7f080167;

  public static final int amap_navi_route_icon_input_exchange_btn_white = 0x7f080168;

  public static final int amap_navi_route_icon_input_exchange_pressed = 0x7f080169;

  public static final int amap_navi_route_recalculate = 0x7f08016a;

  /**
   * Within each tab_bg set, the _pressed names sit between the base and _white entries because 'p'
   * precedes 'w'. So route_select_tab_bg is 0x7f08016b, and route_select_tab_bg_white, at
   * 0x7f080170, is five above it.
   */
  public static final int amap_navi_route_select_tab_bg = 0x7f08016b;

  public static final int amap_navi_route_select_tab_bg_black = 0x7f08016c;

  public static final int amap_navi_route_select_tab_bg_pressed = 0x7f08016d;

  public static final int amap_navi_route_select_tab_bg_pressed_black = 0x7f08016e;

  public static final int amap_navi_route_select_tab_bg_pressed_white = 0x7f08016f;

  public static final int amap_navi_route_select_tab_bg_white = 0x7f080170;

  public static final int amap_navi_route_strategy = 0x7f080171;

  public static final int amap_navi_selector_radio_broadcast_center = 0x7f080172;

  public static final int amap_navi_selector_radio_broadcast_center_black = 0x7f080173;

  public static final int amap_navi_selector_radio_broadcast_center_white = 0x7f080174;

  public static final int amap_navi_selector_radio_broadcast_left = 0x7f080175;

  public static final int amap_navi_selector_radio_broadcast_left_black = 0x7f080176;

  public static final int amap_navi_selector_radio_broadcast_left_white = 0x7f080177;

  public static final int amap_navi_selector_radio_broadcast_right = 0x7f080178;

  public static final int amap_navi_selector_radio_broadcast_right_black = 0x7f080179;

  public static final int amap_navi_selector_radio_broadcast_right_white = 0x7f08017a;

  public static final int amap_navi_selector_radio_text_broadcast = 0x7f08017b;

  public static final int amap_navi_selector_radio_text_broadcast_black = 0x7f08017c;

  public static final int amap_navi_selector_radio_text_broadcast_white = 0x7f08017d;

  public static final int amap_navi_shape = 0x7f08017e;

  public static final int amap_navi_shape_bg_over = 0x7f08017f;

  public static final int amap_navi_shape_bg_right = 0x7f080180;

  public static final int amap_navi_shape_button_dialog = 0x7f080181;

  public static final int amap_navi_shape_button_emulator_navi = 0x7f080182;

  public static final int amap_navi_shape_button_emulator_navi_black = 0x7f080183;

  public static final int amap_navi_shape_button_emulator_navi_white = 0x7f080184;

  public static final int amap_navi_shape_button_start_navi = 0x7f080185;

  public static final int amap_navi_shape_button_start_navi_black = 0x7f080186;

  public static final int amap_navi_shape_button_start_navi_white = 0x7f080187;

  public static final int amap_navi_shape_foot_bg = 0x7f080188;

  public static final int amap_navi_shape_road_bg = 0x7f080189;

  public static final int amap_navi_shape_road_bg_night = 0x7f08018a;

  public static final int amap_navi_shape_route_select_white_bar = 0x7f08018b;

  public static final int amap_navi_shape_textcursor = 0x7f08018c;

  /**
   * A third sou run, with no hud_ or lbs_ qualifier, spans 0x7f08018d to 0x7f08019e. It sorts
   * after amap_navi_shape_ because 'o' follows 'h', and amap_navi_sou2 again follows sou19, at
   * 0x7f080197.
   */
  public static final int amap_navi_sou10 = 0x7f08018d;

  public static final int amap_navi_sou11 = 0x7f08018e;

  public static final int amap_navi_sou12 = 0x7f08018f;

  public static final int amap_navi_sou13 = 0x7f080190;

  public static final int amap_navi_sou14 = 0x7f080191;

  public static final int amap_navi_sou15 = 0x7f080192;

  public static final int amap_navi_sou16 = 0x7f080193;

  public static final int amap_navi_sou17 = 0x7f080194;

  public static final int amap_navi_sou18 = 0x7f080195;

  public static final int amap_navi_sou19 = 0x7f080196;

  public static final int amap_navi_sou2 = 0x7f080197;

  public static final int amap_navi_sou3 = 0x7f080198;

  public static final int amap_navi_sou4 = 0x7f080199;

  public static final int amap_navi_sou5 = 0x7f08019a;

  public static final int amap_navi_sou6 = 0x7f08019b;

  public static final int amap_navi_sou7 = 0x7f08019c;

  public static final int amap_navi_sou8 = 0x7f08019d;

  public static final int amap_navi_sou9 = 0x7f08019e;

  public static final int amap_navi_startpoint = 0x7f08019f;

  public static final int amap_navi_strategy_select_tab_bg_black = 0x7f0801a0;

  public static final int amap_navi_strategy_select_tab_bg_pressed = 0x7f0801a1;

  public static final int amap_navi_strategy_select_tab_bg_pressed_black = 0x7f0801a2;

  public static final int amap_navi_strategy_select_tab_bg_pressed_white = 0x7f0801a3;

  public static final int amap_navi_tip_bg_blue = 0x7f0801a4;

  public static final int amap_navi_tip_bg_red = 0x7f0801a5;

  public static final int amap_navi_tip_bg_white = 0x7f0801a6;

  public static final int amap_navi_tip_bg_yellow = 0x7f0801a7;

  public static final int amap_navi_traffic_off = 0x7f0801a8;

  public static final int amap_navi_traffic_on = 0x7f0801a9;

  public static final int amap_navi_transparent = 0x7f0801aa;

  public static final int amap_navi_up = 0x7f0801ab;

  /**
   * The amap_navi_v4_ names sort after amap_navi_up because 'v' follows 'u'. They start at
   * 0x7f0801ac, and the digit in v4 takes no numeric part in the ordering.
   */
  public static final int amap_navi_v4_com_btn_bg_selector = 0x7f0801ac;

  public static final int amap_navi_v4_fromto_prefer_checkbox_selector = 0x7f0801ad;

  public static final int amap_navi_v4_navi_close_btn_selector = 0x7f0801ae;

  public static final int amap_navi_v4_navi_close_btn_selector_black = 0x7f0801af;

  public static final int amap_navi_v4_navi_seting_btn_selector = 0x7f0801b0;

  public static final int amap_navi_v4_navi_seting_btn_selector_black = 0x7f0801b1;

  public static final int amap_navi_vector3d_arrow_in = 0x7f0801b2;

  public static final int amap_navi_view_zoomin_light = 0x7f0801b3;

  public static final int amap_navi_view_zoomin_normal = 0x7f0801b4;

  public static final int amap_navi_view_zoomout_light = 0x7f0801b5;

  public static final int amap_navi_view_zoomout_normal = 0x7f0801b6;

  /**
   * amap_navi_waypoint closes the amap_navi_ run at 0x7f0801b7, decimal 2131231159. The count
   * checks out as 0x1b7 - 0x8a + 1 = 439 - 138 + 1 = 302.
   */
  public static final int amap_navi_waypoint = 0x7f0801b7;

  /**
   * The amap_route_color_texture_ names run 0 to 9, plus a 4_arrow_2 entry that sorts right after
   * 4_arrow as an extension of it. That pushes 5_arrow to 0x7f0801be, and the run ends at 9_arrow,
   * 0x7f0801c2.
   */
  public static final int amap_route_color_texture_0_arrow = 0x7f0801b8;

  public static final int amap_route_color_texture_1_arrow = 0x7f0801b9;

  public static final int amap_route_color_texture_2_arrow = 0x7f0801ba;

  public static final int amap_route_color_texture_3_arrow = 0x7f0801bb;

  public static final int amap_route_color_texture_4_arrow = 0x7f0801bc;

  public static final int amap_route_color_texture_4_arrow_2 = 0x7f0801bd;

  public static final int amap_route_color_texture_5_arrow = 0x7f0801be;

  public static final int amap_route_color_texture_6_arrow = 0x7f0801bf;

  public static final int amap_route_color_texture_7_arrow = 0x7f0801c0;

  public static final int amap_route_color_texture_8_arrow = 0x7f0801c1;

  public static final int amap_route_color_texture_9_arrow = 0x7f0801c2;

  /**
   * amount, at 0x7f0801c3, is the first name past the amap_ prefixes, because at the third
   * character 'o' follows 'a'.
   */
  public static final int amount = 0x7f0801c3;

  public static final int app_background = 0x7f0801c4;

  public static final int app_guide_one = 0x7f0801c5;

  public static final int app_guide_two = 0x7f0801c6;

  public static final int app_icon = 0x7f0801c7;

  public static final int app_icon_round = 0x7f0801c8;

  public static final int arrow_line_normal = 0x7f0801c9;

  public static final int arrow_small = 0x7f0801ca;

  public static final int auditing = 0x7f0801cb;

  public static final int authority = 0x7f0801cc;

  /**
   * The authsdk_ names take eight values, 0x7f0801cd through 0x7f0801d4. authsdk_bg_ sorts first
   * because 'b' precedes 'c', 'd', 'l', 'r' and 'w', the letters that start the other suffixes.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f0801cd;

  public static final int authsdk_checkbox_checked_bg = 0x7f0801ce;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f0801cf;

  public static final int authsdk_dialog_login_btn_bg = 0x7f0801d0;

  public static final int authsdk_dialog_shape_corner = 0x7f0801d1;

  public static final int authsdk_load_dot_white = 0x7f0801d2;

  public static final int authsdk_return_bg = 0x7f0801d3;

  public static final int authsdk_waiting_icon = 0x7f0801d4;

  public static final int avd_hide_password = 0x7f0801d5;

  public static final int avd_show_password = 0x7f0801d6;

  public static final int avoid_charges = 0x7f0801d7;

  public static final int avoid_charges_selected = 0x7f0801d8;

  public static final int avoid_congestion = 0x7f0801d9;

  public static final int avoid_congestion_selected = 0x7f0801da;

  /**
   * back is 0x7f0801db. It precedes backdrop as its prefix, and balance follows at 0x7f0801dd
   * because 'l' comes after 'c' at the third character.
   */
  public static final int back = 0x7f0801db;

  public static final int backdrop = 0x7f0801dc;

  public static final int balance = 0x7f0801dd;

  public static final int bar_selector_selectable_black = 0x7f0801de;

  public static final int bar_selector_selectable_transparent = 0x7f0801df;

  public static final int bar_selector_selectable_white = 0x7f0801e0;

  /**
   * The bd_ocr_ names take eighteen values, from bd_ocr_cancel at 0x7f0801e1 to
   * bd_ocr_take_photo_selector at 0x7f0801f2. Within them, _highlight, _normal and _selector sort
   * alphabetically, at 0x7f0801f0 through 0x7f0801f2.
   */
  public static final int bd_ocr_cancel = 0x7f0801e1;

  public static final int bd_ocr_close = 0x7f0801e2;

  public static final int bd_ocr_confirm = 0x7f0801e3;

  public static final int bd_ocr_gallery = 0x7f0801e4;

  public static final int bd_ocr_hint_align_bank_card = 0x7f0801e5;

  public static final int bd_ocr_hint_align_id_card = 0x7f0801e6;

  public static final int bd_ocr_hint_align_id_card_back = 0x7f0801e7;

  public static final int bd_ocr_id_card_locator_back = 0x7f0801e8;

  public static final int bd_ocr_id_card_locator_front = 0x7f0801e9;

  public static final int bd_ocr_light_off = 0x7f0801ea;

  public static final int bd_ocr_light_on = 0x7f0801eb;

  public static final int bd_ocr_passport_locator = 0x7f0801ec;

  public static final int bd_ocr_reset = 0x7f0801ed;

  public static final int bd_ocr_rotate = 0x7f0801ee;

  public static final int bd_ocr_round_corner = 0x7f0801ef;

  public static final int bd_ocr_take_photo_highlight = 0x7f0801f0;

  public static final int bd_ocr_take_photo_normal = 0x7f0801f1;

  public static final int bd_ocr_take_photo_selector = 0x7f0801f2;

  public static final int below_shadow = 0x7f0801f3;

  public static final int bg_chat_input_et = 0x7f0801f4;

  public static final int bg_circle = 0x7f0801f5;

  public static final int bg_emoticon = 0x7f0801f6;

  public static final int bg_emoticon_pressed = 0x7f0801f7;

  public static final int bg_ic_circle_green = 0x7f0801f8;

  public static final int bg_ic_circle_orange = 0x7f0801f9;

  public static final int bg_keyboard_funview_phrase_item = 0x7f0801fa;

  public static final int bg_mode_zx = 0x7f0801fb;

  public static final int bg_process_webview = 0x7f0801fc;

  public static final int bg_set_model = 0x7f0801fd;

  public static final int bg_user_verify_code_blue = 0x7f0801fe;

  public static final int bg_user_verify_code_grey = 0x7f0801ff;

  /**
   * The four bga_banner_ names hold 0x7f080200 through 0x7f080203. The low half 0x0200 is entry
   * 512; the class's own indices start at 6, so 0x7f080200 is the 507th field.
   */
  public static final int bga_banner_point_disabled = 0x7f080200;

  public static final int bga_banner_point_enabled = 0x7f080201;

  public static final int bga_banner_selector_point_hollow = 0x7f080202;

  public static final int bga_banner_selector_point_solid = 0x7f080203;

  public static final int bigclose = 0x7f080204;

  public static final int bill_tip = 0x7f080205;

  /**
   * bj through bj7 take 0x7f080206 to 0x7f08020c. Their suffixes are single digits, so character
   * order equals numeric order here, unlike the two-digit runs above.
   */
  public static final int bj = 0x7f080206;

  public static final int bj2 = 0x7f080207;

  public static final int bj3 = 0x7f080208;

  public static final int bj4 = 0x7f080209;

  public static final int bj5 = 0x7f08020a;

  public static final int bj6 = 0x7f08020b;

  public static final int bj7 = 0x7f08020c;

  public static final int blue_thumb = 0x7f08020d;

  public static final int blue_track = 0x7f08020e;

  public static final int body = 0x7f08020f;

  public static final int breakn = 0x7f080210;

  public static final int brvah_sample_footer_loading = 0x7f080211;

  public static final int brvah_sample_footer_loading_progress = 0x7f080212;

  public static final int btn_checkbox_checked_mtrl = 0x7f080213;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080214;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080215;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080216;

  public static final int btn_face_bg = 0x7f080217;

  public static final int btn_multi_bg = 0x7f080218;

  public static final int btn_radio_off_mtrl = 0x7f080219;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08021a;

  public static final int btn_radio_on_mtrl = 0x7f08021b;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08021c;

  public static final int btn_send_bg = 0x7f08021d;

  public static final int btn_send_bg_disable = 0x7f08021e;

  public static final int btn_toolbtn_bg = 0x7f08021f;

  public static final int btn_voice = 0x7f080220;

  public static final int btn_voice_nomal = 0x7f080221;

  public static final int btn_voice_or_text = 0x7f080222;

  public static final int btn_voice_or_text_keyboard = 0x7f080223;

  public static final int btn_voice_press = 0x7f080224;

  public static final int business_card_bg = 0x7f080225;

  /**
   * call, call_white and calln take 0x7f080226, 0x7f080227 and 0x7f080228. The underscore (0x5F)
   * sorts before 'n' (0x6E), so the _white variant comes before calln.
   */
  public static final int call = 0x7f080226;

  public static final int call_white = 0x7f080227;

  public static final int calln = 0x7f080228;

  public static final int camera_facing = 0x7f080229;

  public static final int camera_flash_close = 0x7f08022a;

  public static final int camera_flash_open = 0x7f08022b;

  public static final int center_marker = 0x7f08022c;

  /**
   * Because each field is a constant expression, it can serve as a case label in a switch over an
   * identifier. The values are all distinct, so no two labels here can collide; checkbox_checked
   * (0x7f08022d) and checkbox_normal (0x7f08022e) differ by one.
   */
  public static final int checkbox_checked = 0x7f08022d;

  public static final int checkbox_normal = 0x7f08022e;

  public static final int chevron = 0x7f08022f;

  /**
   * choice and chooce, spelled as they stand, are separate names with separate values, 0x7f080230
   * and 0x7f080231. A lookup by string must use the exact spelling of the one wanted.
   */
  public static final int choice = 0x7f080230;

  public static final int chooce = 0x7f080231;

  public static final int ck = 0x7f080232;

  /**
   * close, close_black, closeb and closen follow the same character rule as the call names: a
   * prefix comes first, then the underscore, then letters. They hold 0x7f080233 to 0x7f080236 in
   * that order.
   */
  public static final int close = 0x7f080233;

  public static final int close_black = 0x7f080234;

  public static final int closeb = 0x7f080235;

  public static final int closen = 0x7f080236;

  public static final int confirm_circle = 0x7f080237;

  public static final int current = 0x7f080238;

  public static final int cursor = 0x7f080239;

  public static final int customactivityoncrash_error_image = 0x7f08023a;

  public static final int dafault_indexBar_background = 0x7f08023b;

  /**
   * del, del2, del3, del4 and del_small run from 0x7f08023c to 0x7f080240. Digits sort below the
   * underscore, so del_small comes last of the five.
   */
  public static final int del = 0x7f08023c;

  public static final int del2 = 0x7f08023d;

  public static final int del3 = 0x7f08023e;

  public static final int del4 = 0x7f08023f;

  public static final int del_small = 0x7f080240;

  public static final int design_bottom_navigation_item_background = 0x7f080241;

  public static final int design_fab_background = 0x7f080242;

  public static final int design_ic_visibility = 0x7f080243;

  public static final int design_ic_visibility_off = 0x7f080244;

  public static final int design_password_eye = 0x7f080245;

  public static final int design_snackbar_background = 0x7f080246;

  public static final int details = 0x7f080247;

  public static final int dialog_ios_loading_img = 0x7f080248;

  public static final int dialog_loading = 0x7f080249;

  /**
   * dianhua and dianhuan take 0x7f08024a and 0x7f08024b, with the shorter name first. dingwei and
   * dingwei2 follow at 0x7f08024c and 0x7f08024d because 'g' follows 'a' at the fourth character.
   */
  public static final int dianhua = 0x7f08024a;

  public static final int dianhuan = 0x7f08024b;

  public static final int dingwei = 0x7f08024c;

  public static final int dingwei2 = 0x7f08024d;

  public static final int divider = 0x7f08024e;

  public static final int do_not_take_hight_speed = 0x7f08024f;

  public static final int do_not_take_hight_speed_selected = 0x7f080250;

  public static final int dot = 0x7f080251;

  public static final int dot_blue = 0x7f080252;

  public static final int dot_green = 0x7f080253;

  public static final int down = 0x7f080254;

  public static final int downm = 0x7f080255;

  public static final int drop_down = 0x7f080256;

  public static final int drop_down2 = 0x7f080257;

  public static final int drop_up = 0x7f080258;

  public static final int drop_up2 = 0x7f080259;

  public static final int edit_cursor_shape = 0x7f08025a;

  public static final int electric_cars = 0x7f08025b;

  public static final int end_point = 0x7f08025c;

  public static final int enter_journey = 0x7f08025d;

  public static final int far = 0x7f08025e;

  public static final int fast_scroller_bubble = 0x7f08025f;

  public static final int fast_scroller_handle = 0x7f080260;

  public static final int foot = 0x7f080261;

  public static final int found = 0x7f080262;

  public static final int fragmentation_help = 0x7f080263;

  public static final int fragmentation_ic_expandable = 0x7f080264;

  public static final int fragmentation_ic_right = 0x7f080265;

  public static final int fragmentation_ic_stack = 0x7f080266;

  public static final int gauging = 0x7f080267;

  public static final int gifddd = 0x7f080268;

  public static final int glide = 0x7f080269;

  public static final int goods = 0x7f08026a;

  public static final int gray_circle_bg = 0x7f08026b;

  public static final int gray_square_circle_bg_white_stroke = 0x7f08026c;

  public static final int gray_thumb = 0x7f08026d;

  public static final int gray_track = 0x7f08026e;

  public static final int guide_page1 = 0x7f08026f;

  public static final int guide_page2 = 0x7f080270;

  public static final int head = 0x7f080271;

  public static final int help = 0x7f080272;

  public static final int help_black = 0x7f080273;

  public static final int helpn = 0x7f080274;

  public static final int hight_speed_priority = 0x7f080275;

  public static final int hight_speed_priority_selected = 0x7f080276;

  /**
   * The ic_ names take 143 values, 0x7f080277 through 0x7f080305. Within them, subgroups such as
   * ic_arrow_, ic_back_ and ic_car_ stay together only because they share leading characters, not
   * through any grouping in the code.
   */
  public static final int ic_action_close = 0x7f080277;

  public static final int ic_add_amount = 0x7f080278;

  public static final int ic_add_order = 0x7f080279;

  public static final int ic_amount = 0x7f08027a;

  public static final int ic_arrow_down_triangle = 0x7f08027b;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f08027c;

  public static final int ic_arrow_right_into_dark = 0x7f08027d;

  public static final int ic_arrow_right_into_white = 0x7f08027e;

  public static final int ic_arrow_single_up_right = 0x7f08027f;

  public static final int ic_arrow_up_triangle = 0x7f080280;

  public static final int ic_back_arrow_white = 0x7f080281;

  public static final int ic_back_black = 0x7f080282;

  public static final int ic_back_dark = 0x7f080283;

  public static final int ic_back_white = 0x7f080284;

  public static final int ic_call = 0x7f080285;

  public static final int ic_call_white = 0x7f080286;

  public static final int ic_cancel = 0x7f080287;

  public static final int ic_car = 0x7f080288;

  public static final int ic_car_czc = 0x7f080289;

  public static final int ic_car_dj = 0x7f08028a;

  public static final int ic_car_nomal = 0x7f08028b;

  public static final int ic_chat = 0x7f08028c;

  public static final int ic_chat_msg = 0x7f08028d;

  public static final int ic_check_white_18dp = 0x7f08028e;

  public static final int ic_checked = 0x7f08028f;

  public static final int ic_close_circle_gray = 0x7f080290;

  public static final int ic_close_gray = 0x7f080291;

  public static final int ic_close_white_24dp = 0x7f080292;

  /**
   * There are twelve ic_color_circle_twelve_ names, sorted by their last word from _black at
   * 0x7f080293 to _yellow at 0x7f08029e. Position in this run gives no numeric meaning beyond
   * alphabetical rank.
   */
  public static final int ic_color_circle_twelve_black = 0x7f080293;

  public static final int ic_color_circle_twelve_blue = 0x7f080294;

  public static final int ic_color_circle_twelve_brown = 0x7f080295;

  public static final int ic_color_circle_twelve_golden = 0x7f080296;

  public static final int ic_color_circle_twelve_gray = 0x7f080297;

  public static final int ic_color_circle_twelve_green = 0x7f080298;

  public static final int ic_color_circle_twelve_pink = 0x7f080299;

  public static final int ic_color_circle_twelve_purple = 0x7f08029a;

  public static final int ic_color_circle_twelve_red = 0x7f08029b;

  public static final int ic_color_circle_twelve_silver = 0x7f08029c;

  public static final int ic_color_circle_twelve_white = 0x7f08029d;

  public static final int ic_color_circle_twelve_yellow = 0x7f08029e;

  public static final int ic_create_order_end = 0x7f08029f;

  public static final int ic_create_order_start = 0x7f0802a0;

  public static final int ic_detect_driver_status = 0x7f0802a1;

  public static final int ic_detect_location = 0x7f0802a2;

  public static final int ic_detect_warning = 0x7f0802a3;

  public static final int ic_detect_wifi = 0x7f0802a4;

  public static final int ic_draw = 0x7f0802a5;

  public static final int ic_driver_dj = 0x7f0802a6;

  public static final int ic_driver_normal = 0x7f0802a7;

  public static final int ic_empty_dracula = 0x7f0802a8;

  public static final int ic_empty_zhihu = 0x7f0802a9;

  public static final int ic_end_circle = 0x7f0802aa;

  public static final int ic_end_pointer = 0x7f0802ab;

  public static final int ic_end_small = 0x7f0802ac;

  public static final int ic_end_text = 0x7f0802ad;

  public static final int ic_gif = 0x7f0802ae;

  /**
   * ic_hide_pwd and ic_hide_pwd2 take 0x7f0802af and 0x7f0802b0. The same prefix rule places
   * ic_show_pwd and ic_show_pwd2 side by side further on, at 0x7f0802e5 and 0x7f0802e6.
   */
  public static final int ic_hide_pwd = 0x7f0802af;

  public static final int ic_hide_pwd2 = 0x7f0802b0;

  public static final int ic_index_dashboard = 0x7f0802b1;

  public static final int ic_launcher = 0x7f0802b2;

  public static final int ic_loc = 0x7f0802b3;

  public static final int ic_location_blue = 0x7f0802b4;

  public static final int ic_location_cornor = 0x7f0802b5;

  public static final int ic_main_cy_bg = 0x7f0802b6;

  public static final int ic_main_down = 0x7f0802b7;

  public static final int ic_map_down = 0x7f0802b8;

  public static final int ic_map_left_cornor_bottom = 0x7f0802b9;

  public static final int ic_map_right_cornor_bottom = 0x7f0802ba;

  public static final int ic_map_up = 0x7f0802bb;

  public static final int ic_member_phone = 0x7f0802bc;

  public static final int ic_minus_press = 0x7f0802bd;

  public static final int ic_minus_unpress = 0x7f0802be;

  public static final int ic_msg_left_bottom = 0x7f0802bf;

  public static final int ic_mtrl_checked_circle = 0x7f0802c0;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802c1;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802c2;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802c3;

  public static final int ic_nav = 0x7f0802c4;

  public static final int ic_navi_arrow = 0x7f0802c5;

  public static final int ic_order_end = 0x7f0802c6;

  public static final int ic_order_start = 0x7f0802c7;

  /**
   * The ic_pay_order_ names (0x7f0802c8 to 0x7f0802ca) come before ic_pay_wx, ic_pay_ye and
   * ic_pay_zfb (0x7f0802cb to 0x7f0802cd) because 'o' precedes 'w', 'y' and 'z' after the shared
   * ic_pay_.
   */
  public static final int ic_pay_order_ali = 0x7f0802c8;

  public static final int ic_pay_order_wx = 0x7f0802c9;

  public static final int ic_pay_order_ye = 0x7f0802ca;

  public static final int ic_pay_wx = 0x7f0802cb;

  public static final int ic_pay_ye = 0x7f0802cc;

  public static final int ic_pay_zfb = 0x7f0802cd;

  public static final int ic_people = 0x7f0802ce;

  public static final int ic_people_num = 0x7f0802cf;

  public static final int ic_person_name = 0x7f0802d0;

  public static final int ic_phone = 0x7f0802d1;

  public static final int ic_phone_call = 0x7f0802d2;

  public static final int ic_photo_camera_white_24dp = 0x7f0802d3;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0802d4;

  public static final int ic_plus_press = 0x7f0802d5;

  public static final int ic_plus_unpress = 0x7f0802d6;

  public static final int ic_point_shangche = 0x7f0802d7;

  public static final int ic_point_way = 0x7f0802d8;

  public static final int ic_point_xiache = 0x7f0802d9;

  public static final int ic_preview_radio_off = 0x7f0802da;

  public static final int ic_preview_radio_on = 0x7f0802db;

  public static final int ic_progress_puzzle = 0x7f0802dc;

  public static final int ic_progress_take_order = 0x7f0802dd;

  public static final int ic_question_gray = 0x7f0802de;

  public static final int ic_radio_button_checked = 0x7f0802df;

  public static final int ic_radio_button_unchecked = 0x7f0802e0;

  public static final int ic_refuse = 0x7f0802e1;

  public static final int ic_right_arrows = 0x7f0802e2;

  public static final int ic_route_zx = 0x7f0802e3;

  public static final int ic_share = 0x7f0802e4;

  public static final int ic_show_pwd = 0x7f0802e5;

  public static final int ic_show_pwd2 = 0x7f0802e6;

  public static final int ic_small_pull_down = 0x7f0802e7;

  public static final int ic_small_pull_up = 0x7f0802e8;

  public static final int ic_start_circle = 0x7f0802e9;

  public static final int ic_start_pointer = 0x7f0802ea;

  public static final int ic_start_small = 0x7f0802eb;

  public static final int ic_start_text = 0x7f0802ec;

  /**
   * Six ic_state_ names, from _empty at 0x7f0802ed to _time_out at 0x7f0802f2, sit in one block in
   * alphabetical order of their suffixes.
   */
  public static final int ic_state_empty = 0x7f0802ed;

  public static final int ic_state_error = 0x7f0802ee;

  public static final int ic_state_loading = 0x7f0802ef;

  public static final int ic_state_login = 0x7f0802f0;

  public static final int ic_state_no_network = 0x7f0802f1;

  public static final int ic_state_time_out = 0x7f0802f2;

  public static final int ic_station = 0x7f0802f3;

  public static final int ic_station_zx = 0x7f0802f4;

  public static final int ic_towords_below = 0x7f0802f5;

  public static final int ic_traffic = 0x7f0802f6;

  public static final int ic_transparent = 0x7f0802f7;

  public static final int ic_triangle_gou = 0x7f0802f8;

  public static final int ic_triangle_right_doule = 0x7f0802f9;

  public static final int ic_unchecked = 0x7f0802fa;

  public static final int ic_user = 0x7f0802fb;

  public static final int ic_user_def = 0x7f0802fc;

  public static final int ic_warning = 0x7f0802fd;

  public static final int ic_waypoint_pointer = 0x7f0802fe;

  public static final int ic_waypoint_route_zx = 0x7f0802ff;

  public static final int ic_weitongguo = 0x7f080300;

  public static final int ic_window_bottom = 0x7f080301;

  public static final int ic_window_bottom9 = 0x7f080302;

  public static final int ic_zx_client = 0x7f080303;

  public static final int ic_zx_phone = 0x7f080304;

  /**
   * ic_zx_time closes the ic_ names at 0x7f080305: 0x305 - 0x277 + 1 = 773 - 631 + 1 = 143. icon_
   * starts at the next value because at the third character '_' (0x5F) is lower than 'o' (0x6F).
   */
  public static final int ic_zx_time = 0x7f080305;

  /**
   * The icon_ names take seventeen values, 0x7f080306 through 0x7f080316. The _nomal and _press
   * pairs, spelled as they stand, are adjacent because 'n' precedes 'p'.
   */
  public static final int icon_add_nomal = 0x7f080306;

  public static final int icon_add_press = 0x7f080307;

  public static final int icon_camera = 0x7f080308;

  public static final int icon_del = 0x7f080309;

  public static final int icon_download_new = 0x7f08030a;

  /**
   * icon_loaction, spelled as it stands, holds 0x7f08030b. It sorts between icon_download_new and
   * icon_photo on its own letters, so string lookups must keep that spelling.
   */
  public static final int icon_loaction = 0x7f08030b;

  public static final int icon_photo = 0x7f08030c;

  public static final int icon_pwd_close = 0x7f08030d;

  public static final int icon_pwd_open = 0x7f08030e;

  public static final int icon_softkeyboard_nomal = 0x7f08030f;

  public static final int icon_softkeyboard_press = 0x7f080310;

  public static final int icon_tip_noshow_nomal = 0x7f080311;

  public static final int icon_tip_noshow_press = 0x7f080312;

  public static final int icon_tip_show_nomal = 0x7f080313;

  public static final int icon_tip_show_press = 0x7f080314;

  public static final int icon_voice_nomal = 0x7f080315;

  public static final int icon_voice_press = 0x7f080316;

  /**
   * icontouxiang, at 0x7f080317, follows every icon_ name because 't' (0x74) is above '_' (0x5F)
   * at the fifth character.
   */
  public static final int icontouxiang = 0x7f080317;

  public static final int image_download_failed = 0x7f080318;

  public static final int indexable_bg_center_overlay = 0x7f080319;

  public static final int indexable_bg_md_overlay = 0x7f08031a;

  public static final int indicator_point_nomal = 0x7f08031b;

  public static final int indicator_point_select = 0x7f08031c;

  public static final int into = 0x7f08031d;

  /**
   * The iv_ names take 25 values, 0x7f08031e through 0x7f080336. iv_my_ entries sit together at
   * 0x7f080324 to 0x7f08032b only because they share the leading iv_my_.
   */
  public static final int iv_back_arrow = 0x7f08031e;

  public static final int iv_bill = 0x7f08031f;

  public static final int iv_contact_service = 0x7f080320;

  public static final int iv_delect = 0x7f080321;

  public static final int iv_detection_listens = 0x7f080322;

  public static final int iv_left = 0x7f080323;

  public static final int iv_my_assessment = 0x7f080324;

  public static final int iv_my_evaluate = 0x7f080325;

  public static final int iv_my_help = 0x7f080326;

  public static final int iv_my_reward = 0x7f080327;

  public static final int iv_my_service = 0x7f080328;

  public static final int iv_my_set = 0x7f080329;

  public static final int iv_my_sys = 0x7f08032a;

  public static final int iv_my_wallet = 0x7f08032b;

  public static final int iv_nearby_driver = 0x7f08032c;

  public static final int iv_order_details_state_complete = 0x7f08032d;

  public static final int iv_order_details_state_to_start = 0x7f08032e;

  public static final int iv_order_state_cancel = 0x7f08032f;

  public static final int iv_order_state_during_the_trip = 0x7f080330;

  public static final int iv_order_time = 0x7f080331;

  public static final int iv_present_record = 0x7f080332;

  public static final int iv_right = 0x7f080333;

  public static final int iv_rule_description = 0x7f080334;

  public static final int iv_text_bg = 0x7f080335;

  public static final int iv_time_delect = 0x7f080336;

  /**
   * The jmui_ names take 22 values, 0x7f080337 through 0x7f08034c. jmui_receive_1 to _3 fall
   * before jmui_receiver because digits sort below 'r'; send_ names of the same shape appear much
   * later, at top level, from 0x7f08049c.
   */
  public static final int jmui_audio = 0x7f080337;

  public static final int jmui_cancel_record = 0x7f080338;

  public static final int jmui_chat_item_location_text_bg = 0x7f080339;

  public static final int jmui_document = 0x7f08033a;

  public static final int jmui_fetch_failed = 0x7f08033b;

  public static final int jmui_head_icon = 0x7f08033c;

  public static final int jmui_mic = 0x7f08033d;

  public static final int jmui_msg_receive_bg = 0x7f08033e;

  public static final int jmui_msg_send_bg = 0x7f08033f;

  public static final int jmui_other = 0x7f080340;

  public static final int jmui_receive_1 = 0x7f080341;

  public static final int jmui_receive_2 = 0x7f080342;

  public static final int jmui_receive_3 = 0x7f080343;

  public static final int jmui_receiver = 0x7f080344;

  public static final int jmui_send_error_normal = 0x7f080345;

  public static final int jmui_send_error_press = 0x7f080346;

  public static final int jmui_sender = 0x7f080347;

  public static final int jmui_sending_img = 0x7f080348;

  public static final int jmui_video = 0x7f080349;

  public static final int jmui_voice_receive = 0x7f08034a;

  public static final int jmui_voice_send = 0x7f08034b;

  public static final int jmui_voice_unread = 0x7f08034c;

  /**
   * The four jpush_ names hold 0x7f08034d through 0x7f080350, sorted by their suffixes after the
   * shared jpush_.
   */
  public static final int jpush_ic_richpush_actionbar_back = 0x7f08034d;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f08034e;

  public static final int jpush_richpush_btn_selector = 0x7f08034f;

  public static final int jpush_richpush_progressbar = 0x7f080350;

  /**
   * landback_0 to landback_9 come first, 0x7f080351 to 0x7f08035a, followed by landback_a to
   * landback_l, 0x7f08035b to 0x7f080366, because digit codes are below lowercase letters. A value
   * minus 0x7f080351 gives the suffix's rank in that order; for example, landback_c is 0x7f08035d,
   * rank 12.
   */
  public static final int landback_0 = 0x7f080351;

  public static final int landback_1 = 0x7f080352;

  public static final int landback_2 = 0x7f080353;

  public static final int landback_3 = 0x7f080354;

  public static final int landback_4 = 0x7f080355;

  public static final int landback_5 = 0x7f080356;

  public static final int landback_6 = 0x7f080357;

  public static final int landback_7 = 0x7f080358;

  public static final int landback_8 = 0x7f080359;

  public static final int landback_9 = 0x7f08035a;

  public static final int landback_a = 0x7f08035b;

  public static final int landback_b = 0x7f08035c;

  public static final int landback_c = 0x7f08035d;

  public static final int landback_d = 0x7f08035e;

  public static final int landback_e = 0x7f08035f;

  public static final int landback_f = 0x7f080360;

  public static final int landback_g = 0x7f080361;

  public static final int landback_h = 0x7f080362;

  public static final int landback_i = 0x7f080363;

  public static final int landback_j = 0x7f080364;

  public static final int landback_k = 0x7f080365;

  public static final int landback_l = 0x7f080366;

  /**
   * The landfront_ names use uneven two-character suffixes sorted by character code, 55 values
   * from 0x7f080367 to 0x7f08039d. Unlike the landback_ names, no simple arithmetic maps a suffix
   * to its value, so each must be reached through its own field.
   */
  public static final int landfront_00 = 0x7f080367;

  public static final int landfront_11 = 0x7f080368;

  public static final int landfront_20 = 0x7f080369;

  public static final int landfront_21 = 0x7f08036a;

  public static final int landfront_22 = 0x7f08036b;

  public static final int landfront_33 = 0x7f08036c;

  public static final int landfront_40 = 0x7f08036d;

  public static final int landfront_43 = 0x7f08036e;

  public static final int landfront_44 = 0x7f08036f;

  public static final int landfront_55 = 0x7f080370;

  public static final int landfront_61 = 0x7f080371;

  public static final int landfront_63 = 0x7f080372;

  public static final int landfront_66 = 0x7f080373;

  public static final int landfront_70 = 0x7f080374;

  public static final int landfront_71 = 0x7f080375;

  public static final int landfront_73 = 0x7f080376;

  public static final int landfront_77 = 0x7f080377;

  public static final int landfront_88 = 0x7f080378;

  public static final int landfront_90 = 0x7f080379;

  public static final int landfront_95 = 0x7f08037a;

  public static final int landfront_99 = 0x7f08037b;

  public static final int landfront_a0 = 0x7f08037c;

  public static final int landfront_a8 = 0x7f08037d;

  public static final int landfront_aa = 0x7f08037e;

  public static final int landfront_b1 = 0x7f08037f;

  public static final int landfront_b5 = 0x7f080380;

  public static final int landfront_bb = 0x7f080381;

  public static final int landfront_c3 = 0x7f080382;

  public static final int landfront_c8 = 0x7f080383;

  public static final int landfront_cc = 0x7f080384;

  /**
   * landfront_d has a single-character suffix. It sorts after landfront_cc and before
   * landfront_dd, of which it is a prefix, so its value is 0x7f080385 and landfront_dd's is
   * 0x7f080386.
   */
  public static final int landfront_d = 0x7f080385;

  public static final int landfront_dd = 0x7f080386;

  public static final int landfront_e1 = 0x7f080387;

  public static final int landfront_e5 = 0x7f080388;

  public static final int landfront_ee = 0x7f080389;

  public static final int landfront_f0 = 0x7f08038a;

  public static final int landfront_f1 = 0x7f08038b;

  public static final int landfront_f5 = 0x7f08038c;

  public static final int landfront_ff = 0x7f08038d;

  public static final int landfront_g3 = 0x7f08038e;

  public static final int landfront_g5 = 0x7f08038f;

  public static final int landfront_gg = 0x7f080390;

  public static final int landfront_h1 = 0x7f080391;

  public static final int landfront_h3 = 0x7f080392;

  public static final int landfront_h5 = 0x7f080393;

  public static final int landfront_hh = 0x7f080394;

  public static final int landfront_i0 = 0x7f080395;

  public static final int landfront_i3 = 0x7f080396;

  public static final int landfront_i5 = 0x7f080397;

  public static final int landfront_ii = 0x7f080398;

  public static final int landfront_j1 = 0x7f080399;

  public static final int landfront_j8 = 0x7f08039a;

  public static final int landfront_jj = 0x7f08039b;

  public static final int landfront_kk = 0x7f08039c;

  public static final int landfront_ll = 0x7f08039d;

  public static final int launchpage_bg = 0x7f08039e;

  public static final int leavemsg = 0x7f08039f;

  public static final int lib_update_app_info_bg = 0x7f0803a0;

  public static final int line_arrow = 0x7f0803a1;

  public static final int list_item_selector = 0x7f0803a2;

  /**
   * list_loading1 to list_loading12 take 0x7f0803a3 to 0x7f0803ae, but in the order 1, 10, 11, 12,
   * 2 through 9. list_loading2 is 0x7f0803a7, four above list_loading1, so the nth name cannot be
   * computed as list_loading1 + n - 1.
   */
  public static final int list_loading1 = 0x7f0803a3;

  public static final int list_loading10 = 0x7f0803a4;

  public static final int list_loading11 = 0x7f0803a5;

  public static final int list_loading12 = 0x7f0803a6;

  public static final int list_loading2 = 0x7f0803a7;

  public static final int list_loading3 = 0x7f0803a8;

  public static final int list_loading4 = 0x7f0803a9;

  public static final int list_loading5 = 0x7f0803aa;

  public static final int list_loading6 = 0x7f0803ab;

  public static final int list_loading7 = 0x7f0803ac;

  public static final int list_loading8 = 0x7f0803ad;

  public static final int list_loading9 = 0x7f0803ae;

  public static final int listen = 0x7f0803af;

  public static final int load_failed = 0x7f0803b0;

  /**
   * loading_1 to loading_12 repeat the list_loading pattern: loading_1 is 0x7f0803b1, loading_10
   * to _12 follow, and loading_2 is 0x7f0803b5. Any frame sequence built from these must name each
   * field rather than step through values.
   */
  public static final int loading_1 = 0x7f0803b1;

  public static final int loading_10 = 0x7f0803b2;

  public static final int loading_11 = 0x7f0803b3;

  public static final int loading_12 = 0x7f0803b4;

  public static final int loading_2 = 0x7f0803b5;

  public static final int loading_3 = 0x7f0803b6;

  public static final int loading_4 = 0x7f0803b7;

  public static final int loading_5 = 0x7f0803b8;

  public static final int loading_6 = 0x7f0803b9;

  public static final int loading_7 = 0x7f0803ba;

  public static final int loading_8 = 0x7f0803bb;

  public static final int loading_9 = 0x7f0803bc;

  public static final int loadingheader = 0x7f0803bd;

  public static final int location = 0x7f0803be;

  public static final int location2 = 0x7f0803bf;

  public static final int manh = 0x7f0803c0;

  public static final int marker_user = 0x7f0803c1;

  /**
   * The material_ic_ names take seven values, 0x7f0803c2 through 0x7f0803c8.
   * material_item_background follows at 0x7f0803c9 because 'i' follows 'c' after material_.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0803c2;

  public static final int material_ic_clear_black_24dp = 0x7f0803c3;

  public static final int material_ic_edit_black_24dp = 0x7f0803c4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803c5;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803c6;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803c7;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803c8;

  public static final int material_item_background = 0x7f0803c9;

  public static final int msg = 0x7f0803ca;

  public static final int msh = 0x7f0803cb;

  /**
   * The mtrl_ names take nine values, 0x7f0803cc through 0x7f0803d4. They sort after msh because
   * 't' (0x74) follows 's' (0x73) at the second character.
   */
  public static final int mtrl_dialog_background = 0x7f0803cc;

  public static final int mtrl_dropdown_arrow = 0x7f0803cd;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803ce;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803cf;

  public static final int mtrl_ic_cancel = 0x7f0803d0;

  public static final int mtrl_ic_error = 0x7f0803d1;

  public static final int mtrl_popupmenu_background = 0x7f0803d2;

  public static final int mtrl_popupmenu_background_dark = 0x7f0803d3;

  public static final int mtrl_tabs_default_indicator = 0x7f0803d4;

  public static final int music_icon_play_focuse = 0x7f0803d5;

  public static final int music_icon_play_press = 0x7f0803d6;

  public static final int my_location = 0x7f0803d7;

  public static final int my_location_blue = 0x7f0803d8;

  public static final int my_location_gray = 0x7f0803d9;

  /**
   * The navi_ names are separate from the amap_navi_ ones because sorting uses the full name. They
   * take 66 values, from 0x7f0803da to 0x7f08041b.
   */
  public static final int navi_car_circle_grey_preview = 0x7f0803da;

  public static final int navi_exit_num_bg = 0x7f0803db;

  public static final int navi_header_bg_l = 0x7f0803dc;

  public static final int navi_icon_common_bg_day = 0x7f0803dd;

  public static final int navi_icon_common_bg_day_pressed = 0x7f0803de;

  public static final int navi_icon_common_bg_day_selector = 0x7f0803df;

  public static final int navi_icon_common_bg_night = 0x7f0803e0;

  public static final int navi_icon_common_bg_night_pressed = 0x7f0803e1;

  public static final int navi_icon_common_bg_night_selector = 0x7f0803e2;

  public static final int navi_icon_elevate_switch_main_day = 0x7f0803e3;

  public static final int navi_icon_elevate_switch_main_night = 0x7f0803e4;

  public static final int navi_icon_elevate_switch_sub_day = 0x7f0803e5;

  public static final int navi_icon_elevate_switch_sub_night = 0x7f0803e6;

  public static final int navi_icon_navimode_2d_north_day = 0x7f0803e7;

  public static final int navi_icon_navimode_2d_north_night = 0x7f0803e8;

  public static final int navi_icon_navimode_2d_up_day = 0x7f0803e9;

  public static final int navi_icon_navimode_2d_up_night = 0x7f0803ea;

  public static final int navi_icon_navimode_3d_up_day = 0x7f0803eb;

  public static final int navi_icon_navimode_3d_up_night = 0x7f0803ec;

  public static final int navi_icon_navimode_day_selector = 0x7f0803ed;

  public static final int navi_icon_navimode_night_selector = 0x7f0803ee;

  public static final int navi_icon_preview_bg_day_selector = 0x7f0803ef;

  public static final int navi_icon_preview_bg_night_selector = 0x7f0803f0;

  public static final int navi_icon_preview_day = 0x7f0803f1;

  public static final int navi_icon_preview_day_checked = 0x7f0803f2;

  public static final int navi_icon_preview_night = 0x7f0803f3;

  public static final int navi_icon_preview_night_checked = 0x7f0803f4;

  public static final int navi_icon_refresh_day = 0x7f0803f5;

  public static final int navi_icon_refresh_night = 0x7f0803f6;

  public static final int navi_icon_road_switch_main_day = 0x7f0803f7;

  public static final int navi_icon_road_switch_main_night = 0x7f0803f8;

  public static final int navi_icon_road_switch_sub_day = 0x7f0803f9;

  public static final int navi_icon_road_switch_sub_night = 0x7f0803fa;

  public static final int navi_icon_traffic_day = 0x7f0803fb;

  public static final int navi_icon_traffic_day_checked = 0x7f0803fc;

  public static final int navi_icon_traffic_day_selector = 0x7f0803fd;

  public static final int navi_icon_traffic_night = 0x7f0803fe;

  public static final int navi_icon_traffic_night_checked = 0x7f0803ff;

  public static final int navi_icon_traffic_night_selector = 0x7f080400;

  public static final int navi_icon_voice_close_day = 0x7f080401;

  public static final int navi_icon_voice_close_night = 0x7f080402;

  public static final int navi_icon_voice_day_selector = 0x7f080403;

  public static final int navi_icon_voice_night_selector = 0x7f080404;

  public static final int navi_icon_voice_open_day = 0x7f080405;

  public static final int navi_icon_voice_open_night = 0x7f080406;

  /**
   * Each navi_icon_zoomin_ and zoomout_ kind has four day names followed by four night names, each
   * set in the order base, _disabled, _pressed, _selector. So zoomin_day is 0x7f080407 and
   * zoomin_night is 0x7f08040b, four apart, and zoomout_day starts at 0x7f08040f.
   */
  public static final int navi_icon_zoomin_day = 0x7f080407;

  public static final int navi_icon_zoomin_day_disabled = 0x7f080408;

  public static final int navi_icon_zoomin_day_pressed = 0x7f080409;

  public static final int navi_icon_zoomin_day_selector = 0x7f08040a;

  public static final int navi_icon_zoomin_night = 0x7f08040b;

  public static final int navi_icon_zoomin_night_disabled = 0x7f08040c;

  public static final int navi_icon_zoomin_night_pressed = 0x7f08040d;

  public static final int navi_icon_zoomin_night_selector = 0x7f08040e;

  public static final int navi_icon_zoomout_day = 0x7f08040f;

  public static final int navi_icon_zoomout_day_disabled = 0x7f080410;

  public static final int navi_icon_zoomout_day_pressed = 0x7f080411;

  public static final int navi_icon_zoomout_day_selector = 0x7f080412;

  public static final int navi_icon_zoomout_night = 0x7f080413;

  public static final int navi_icon_zoomout_night_disabled = 0x7f080414;

  public static final int navi_icon_zoomout_night_pressed = 0x7f080415;

  public static final int navi_icon_zoomout_night_selector = 0x7f080416;

  public static final int navi_lane_shape_bg_center = 0x7f080417;

  public static final int navi_lane_shape_bg_left = 0x7f080418;

  public static final int navi_lane_shape_bg_over = 0x7f080419;

  public static final int navi_lane_shape_bg_right = 0x7f08041a;

  public static final int navi_tmcbar_cursor = 0x7f08041b;

  /**
   * naviga, at 0x7f08041c, follows navi_tmcbar_cursor because '_' sorts below 'g'. naviga in turn
   * precedes navigation, which is a prefix of navigation2, navigation3 and navigation_empty_icon,
   * all taking values from 0x7f08041d onward.
   */
  public static final int naviga = 0x7f08041c;

  public static final int navigation = 0x7f08041d;

  public static final int navigation2 = 0x7f08041e;

  public static final int navigation3 = 0x7f08041f;

  public static final int navigation_empty_icon = 0x7f080420;

  public static final int navigation_footer_bg = 0x7f080421;

  public static final int navigation_footer_night_bg = 0x7f080422;

  public static final int navigation_light_bg = 0x7f080423;

  public static final int naviset = 0x7f080424;

  public static final int nearby = 0x7f080425;

  public static final int nearby2 = 0x7f080426;

  public static final int nearby_blue = 0x7f080427;

  public static final int nearbydriver_round_indicator_bg = 0x7f080428;

  public static final int network = 0x7f080429;

  /**
   * The new_ names take 25 values, 0x7f08042a through 0x7f080442. new_bj4 is directly followed by
   * new_bj6, so these suffix digits are not consecutive values either.
   */
  public static final int new_auditing = 0x7f08042a;

  public static final int new_bj = 0x7f08042b;

  public static final int new_bj2 = 0x7f08042c;

  public static final int new_bj3 = 0x7f08042d;

  public static final int new_bj4 = 0x7f08042e;

  public static final int new_bj6 = 0x7f08042f;

  public static final int new_bj7 = 0x7f080430;

  public static final int new_calln = 0x7f080431;

  public static final int new_del = 0x7f080432;

  public static final int new_iv_bill = 0x7f080433;

  public static final int new_iv_my_assessment = 0x7f080434;

  public static final int new_iv_my_help = 0x7f080435;

  public static final int new_iv_my_set = 0x7f080436;

  public static final int new_iv_my_sys = 0x7f080437;

  public static final int new_iv_my_wallet = 0x7f080438;

  public static final int new_iv_nearby_driver = 0x7f080439;

  public static final int new_iv_present_record = 0x7f08043a;

  public static final int new_location = 0x7f08043b;

  public static final int new_logo = 0x7f08043c;

  public static final int new_nearby = 0x7f08043d;

  public static final int new_schedule_error = 0x7f08043e;

  public static final int new_star = 0x7f08043f;

  public static final int new_start_page = 0x7f080440;

  public static final int new_txbj = 0x7f080441;

  public static final int new_xiangji = 0x7f080442;

  /**
   * nonet, noresult, normal and normaln hold 0x7f080443 through 0x7f080446. Comparing at the third
   * character, 'n' < 'r', so nonet comes before the other three.
   */
  public static final int nonet = 0x7f080443;

  public static final int noresult = 0x7f080444;

  public static final int normal = 0x7f080445;

  public static final int normaln = 0x7f080446;

  /**
   * The notification_ names take eleven values, 0x7f080447 through 0x7f080451. notification_bg is
   * the prefix of the four _low and _normal variants that follow it.
   */
  public static final int notification_action_background = 0x7f080447;

  public static final int notification_bg = 0x7f080448;

  public static final int notification_bg_low = 0x7f080449;

  public static final int notification_bg_low_normal = 0x7f08044a;

  public static final int notification_bg_low_pressed = 0x7f08044b;

  public static final int notification_bg_normal = 0x7f08044c;

  public static final int notification_bg_normal_pressed = 0x7f08044d;

  public static final int notification_icon_background = 0x7f08044e;

  public static final int notification_template_icon_bg = 0x7f08044f;

  public static final int notification_template_icon_low_bg = 0x7f080450;

  public static final int notification_tile_bg = 0x7f080451;

  public static final int notify_panel_notification_icon_bg = 0x7f080452;

  /**
   * The ns_ names take 22 values, 0x7f080453 through 0x7f080468. Each ns_preference_ kind lists
   * its colour and selector variants by suffix letter, for example avoid_fee_black at 0x7f080455
   * through avoid_fee_white at 0x7f080459.
   */
  public static final int ns_day_night_mode = 0x7f080453;

  public static final int ns_day_night_mode_night = 0x7f080454;

  public static final int ns_preference_avoid_fee_black = 0x7f080455;

  public static final int ns_preference_avoid_fee_gray = 0x7f080456;

  public static final int ns_preference_avoid_fee_selector_day = 0x7f080457;

  public static final int ns_preference_avoid_fee_selector_night = 0x7f080458;

  public static final int ns_preference_avoid_fee_white = 0x7f080459;

  public static final int ns_preference_avoid_highway_black = 0x7f08045a;

  public static final int ns_preference_avoid_highway_gray = 0x7f08045b;

  public static final int ns_preference_avoid_highway_selector_day = 0x7f08045c;

  public static final int ns_preference_avoid_highway_selector_night = 0x7f08045d;

  public static final int ns_preference_avoid_highway_white = 0x7f08045e;

  public static final int ns_preference_congestion_day = 0x7f08045f;

  public static final int ns_preference_congestion_night = 0x7f080460;

  public static final int ns_preference_congestion_selected = 0x7f080461;

  public static final int ns_preference_congestion_selector_day = 0x7f080462;

  public static final int ns_preference_congestion_selector_night = 0x7f080463;

  public static final int ns_preference_highway_preferred_black = 0x7f080464;

  public static final int ns_preference_highway_preferred_gray = 0x7f080465;

  public static final int ns_preference_highway_preferred_selector_day = 0x7f080466;

  public static final int ns_preference_highway_preferred_selector_night = 0x7f080467;

  public static final int ns_preference_highway_preferred_white = 0x7f080468;

  public static final int nwifi = 0x7f080469;

  public static final int open = 0x7f08046a;

  public static final int order_hall = 0x7f08046b;

  /**
   * The four orderjourneylist_changestate_btn_bg names end in the digits 0 to 3 and take
   * 0x7f08046c through 0x7f08046f. With a single digit, the suffix and its offset from the first
   * value agree.
   */
  public static final int orderjourneylist_changestate_btn_bg0 = 0x7f08046c;

  public static final int orderjourneylist_changestate_btn_bg1 = 0x7f08046d;

  public static final int orderjourneylist_changestate_btn_bg2 = 0x7f08046e;

  public static final int orderjourneylist_changestate_btn_bg3 = 0x7f08046f;

  public static final int orderjourneylist_item_checkbox_end_bg = 0x7f080470;

  public static final int pay = 0x7f080471;

  public static final int permission_shape_wait_background = 0x7f080472;

  public static final int phone = 0x7f080473;

  public static final int pic = 0x7f080474;

  public static final int pickup_site = 0x7f080475;

  public static final int play_btn_select = 0x7f080476;

  public static final int portrait = 0x7f080477;

  public static final int prefer_setting_btn_off = 0x7f080478;

  public static final int prefer_setting_btn_off_night = 0x7f080479;

  public static final int prefer_setting_btn_on = 0x7f08047a;

  public static final int prefer_setting_btn_on_night = 0x7f08047b;

  public static final int pro = 0x7f08047c;

  public static final int progress = 0x7f08047d;

  public static final int qd = 0x7f08047e;

  public static final int qu = 0x7f08047f;

  public static final int receive_msg_normal2 = 0x7f080480;

  public static final int rectangle = 0x7f080481;

  public static final int red_loc = 0x7f080482;

  public static final int refresh = 0x7f080483;

  public static final int register = 0x7f080484;

  public static final int relocation = 0x7f080485;

  public static final int retract = 0x7f080486;

  public static final int returnn = 0x7f080487;

  public static final int roll = 0x7f080488;

  public static final int round = 0x7f080489;

  public static final int round_background = 0x7f08048a;

  public static final int round_indicator_bg = 0x7f08048b;

  /**
   * The six routing_preference_ names run from 0x7f08048c to 0x7f080491. Those with bg_ come
   * before those with day_ and night_ because 'b' sorts before 'd' and 'n'.
   */
  public static final int routing_preference_bg_day_selected = 0x7f08048c;

  public static final int routing_preference_bg_normal_day = 0x7f08048d;

  public static final int routing_preference_bg_normal_night = 0x7f08048e;

  public static final int routing_preference_bg_selected = 0x7f08048f;

  public static final int routing_preference_day_selector = 0x7f080490;

  public static final int routing_preference_night_selector = 0x7f080491;

  public static final int scale_auto_change = 0x7f080492;

  public static final int scale_auto_change_night = 0x7f080493;

  public static final int schedule = 0x7f080494;

  public static final int schedule2 = 0x7f080495;

  public static final int schedule_error = 0x7f080496;

  public static final int search = 0x7f080497;

  public static final int search2 = 0x7f080498;

  public static final int selector_pickerview_btn = 0x7f080499;

  public static final int selector_user_agreement = 0x7f08049a;

  public static final int selector_white = 0x7f08049b;

  public static final int send_1 = 0x7f08049c;

  public static final int send_2 = 0x7f08049d;

  public static final int send_3 = 0x7f08049e;

  public static final int send_message_failed = 0x7f08049f;

  public static final int send_msg_normal2 = 0x7f0804a0;

  public static final int service = 0x7f0804a1;

  /**
   * The setting_ names take fourteen values, 0x7f0804a2 through 0x7f0804af. setting_more_ sorts
   * before setting_navi_ and setting_radio_ because 'm' precedes 'n' and 'r'.
   */
  public static final int setting_more_radio_group_bg_day = 0x7f0804a2;

  public static final int setting_more_radio_group_bg_night = 0x7f0804a3;

  public static final int setting_more_radio_item_bg_day = 0x7f0804a4;

  public static final int setting_more_radio_item_bg_night = 0x7f0804a5;

  public static final int setting_more_radio_item_selector_day = 0x7f0804a6;

  public static final int setting_more_radio_item_selector_night = 0x7f0804a7;

  public static final int setting_navi_checked_day = 0x7f0804a8;

  public static final int setting_navi_checked_night = 0x7f0804a9;

  public static final int setting_radio_item_select_bg_day = 0x7f0804aa;

  public static final int setting_radio_item_select_bg_night = 0x7f0804ab;

  public static final int setting_radio_item_selector_day = 0x7f0804ac;

  public static final int setting_radio_item_selector_night = 0x7f0804ad;

  public static final int setting_radio_item_unselect_bg_day = 0x7f0804ae;

  public static final int setting_radio_item_unselect_bg_night = 0x7f0804af;

  public static final int shape_dialog_privacy_policy_layout_background = 0x7f0804b0;

  public static final int shape_main_top = 0x7f0804b1;

  public static final int shape_main_top_white = 0x7f0804b2;

  public static final int shape_marker_info_window_background = 0x7f0804b3;

  public static final int shape_round_white = 0x7f0804b4;

  public static final int song = 0x7f0804b5;

  public static final int star = 0x7f0804b6;

  public static final int start = 0x7f0804b7;

  public static final int start_color_ffffff = 0x7f0804b8;

  public static final int start_navi = 0x7f0804b9;

  public static final int start_page = 0x7f0804ba;

  public static final int starting_point = 0x7f0804bb;

  public static final int state = 0x7f0804bc;

  /**
   * The status_bar_ names take 23 values, 0x7f0804bd through 0x7f0804d3. The battery_ names sit
   * before bluetooth_ because 'a' precedes 'l' at the second letter after status_bar_b.
   */
  public static final int status_bar_battery_bg_day = 0x7f0804bd;

  public static final int status_bar_battery_bg_night = 0x7f0804be;

  public static final int status_bar_battery_charging_day = 0x7f0804bf;

  public static final int status_bar_battery_charging_night = 0x7f0804c0;

  public static final int status_bar_battery_cutout_bg_day = 0x7f0804c1;

  public static final int status_bar_battery_cutout_bg_night = 0x7f0804c2;

  public static final int status_bar_battery_cutout_charging_bg_day = 0x7f0804c3;

  public static final int status_bar_battery_cutout_charging_bg_night = 0x7f0804c4;

  public static final int status_bar_battery_cutout_percent_day = 0x7f0804c5;

  public static final int status_bar_battery_cutout_percent_night = 0x7f0804c6;

  public static final int status_bar_bluetooth_day = 0x7f0804c7;

  public static final int status_bar_bluetooth_night = 0x7f0804c8;

  public static final int status_bar_gps_strong_cutout_day = 0x7f0804c9;

  public static final int status_bar_gps_strong_cutout_night = 0x7f0804ca;

  public static final int status_bar_gps_strong_day = 0x7f0804cb;

  public static final int status_bar_gps_strong_night = 0x7f0804cc;

  public static final int status_bar_gps_weak_cutout_day = 0x7f0804cd;

  public static final int status_bar_gps_weak_cutout_night = 0x7f0804ce;

  public static final int status_bar_gps_weak_day = 0x7f0804cf;

  /**
   * status_bar_volume_cutout_day, at 0x7f0804d0, directly follows status_bar_gps_weak_day. The
   * value after a gps_ name is whatever name sorts next, so no pattern among neighbouring names
   * can be assumed.
   */
  public static final int status_bar_volume_cutout_day = 0x7f0804d0;

  public static final int status_bar_volume_cutout_night = 0x7f0804d1;

  public static final int status_bar_volume_day = 0x7f0804d2;

  public static final int status_bar_volume_night = 0x7f0804d3;

  public static final int stop_navi = 0x7f0804d4;

  public static final int tanchuang = 0x7f0804d5;

  public static final int test = 0x7f0804d6;

  public static final int test_custom_background = 0x7f0804d7;

  public static final int test_launchpage_bg = 0x7f0804d8;

  public static final int thumb = 0x7f0804d9;

  public static final int tianjia = 0x7f0804da;

  public static final int time = 0x7f0804db;

  public static final int time_black = 0x7f0804dc;

  public static final int time_tooshort = 0x7f0804dd;

  public static final int time_while = 0x7f0804de;

  /**
   * tishi and tishi_blue take 0x7f0804df and 0x7f0804e0. tooltip_frame_ follows because 'o' comes
   * after 'i' at the second character.
   */
  public static final int tishi = 0x7f0804df;

  public static final int tishi_blue = 0x7f0804e0;

  public static final int tooltip_frame_dark = 0x7f0804e1;

  public static final int tooltip_frame_light = 0x7f0804e2;

  public static final int top = 0x7f0804e3;

  public static final int track = 0x7f0804e4;

  public static final int traffic = 0x7f0804e5;

  public static final int transparent_bg = 0x7f0804e6;

  public static final int txbj = 0x7f0804e7;

  public static final int ui_cb1 = 0x7f0804e8;

  public static final int unfill = 0x7f0804e9;

  public static final int up = 0x7f0804ea;

  public static final int v4_fromto_prefer_checkbox_selector = 0x7f0804eb;

  public static final int v4_fromto_prefer_checkbox_selector_night = 0x7f0804ec;

  public static final int v4_navi_start_btn_selector = 0x7f0804ed;

  public static final int widget_navigation = 0x7f0804ee;

  public static final int widget_navigation_selected = 0x7f0804ef;

  public static final int wirte = 0x7f0804f0;

  public static final int wxzf = 0x7f0804f1;

  /**
   * The x_et_svg_ names precede xiangji because, at the second character, the underscore (0x5F) is
   * lower than 'i' (0x69). They take 0x7f0804f2 through 0x7f0804f4.
   */
  public static final int x_et_svg_ic_clear_24dp = 0x7f0804f2;

  public static final int x_et_svg_ic_hide_password_24dp = 0x7f0804f3;

  public static final int x_et_svg_ic_show_password_24dp = 0x7f0804f4;

  public static final int xiangji = 0x7f0804f5;

  public static final int xiangji2 = 0x7f0804f6;

  public static final int xiaoxi = 0x7f0804f7;

  /**
   * zfb is the last field and the largest value, 0x7f0804f8, decimal 2131230720 + 1272 =
   * 2131231992. The class holds (0x4f8 - 0x6) + 1 = 1267 fields, one per value with no gaps.
   */
  public static final int zfb = 0x7f0804f8;

  /**
   * The empty private constructor keeps other classes from creating instances. Nothing here calls
   * it, so the constants are reached only as static fields.
   */
  private R$drawable() {}
}
