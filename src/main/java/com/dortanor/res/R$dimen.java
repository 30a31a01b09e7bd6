/*
 * Declares a second, independent table of name-to-int constants in the same style as R$color:
 * public static final int fields, no methods and no state that changes at run time. The values
 * rise strictly down the list and stay within 2131165188 to 2131165840, which lies wholly above
 * the largest value in R$color, 2131100211, so the two tables share no number. Callers only read
 * fields, and nothing here interprets the numbers. No setup or call order is required before use.
 */
package com.dortanor.res;

/**
 * The class is final with a private constructor, so it exists only as a holder for its constants.
 * As compile-time constants, these values are copied into every class that references them.
 * Renumbering an entry therefore needs all referencing classes rebuilt, or they keep using the old
 * number.
 */
public final class R$dimen {
    /**
     * Entries sharing a prefix sit in one run with consecutive values. The abc_action_bar_ fields,
     * for example, count up from 2131165188 with no missing number until the next prefix starts.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    /**
     * The mixed case inside abc_config_prefDialogWidth is significant because Java identifiers are
     * case-sensitive. A reference has to match it letter for letter or it will not compile.
     */
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    /**
     * The name says nothing about the field's type. abc_disabled_alpha_material_dark and _light
     * hold the ints 2131165227 and 2131165228 like every other field, so no fractional quantity is
     * stored here.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    public static final int abc_list_item_height_large_material = 2131165236;
    public static final int abc_list_item_height_material = 2131165237;
    public static final int abc_list_item_height_small_material = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    /**
     * Distinctness matters wherever these ids are compared or used as switch case labels. Two
     * fields with one value could not be told apart at run time, and in a single switch they would
     * not compile.
     */
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * Values jump from 2131165265 to 2131165336 between the abc_ and compat_ groups. The gap is
     * harmless because no code here assumes the numbers are contiguous.
     */
    public static final int compat_button_inset_horizontal_material = 2131165336;
    public static final int compat_button_inset_vertical_material = 2131165337;
    public static final int compat_button_padding_horizontal_material = 2131165338;
    public static final int compat_button_padding_vertical_material = 2131165339;
    public static final int compat_control_corner_material = 2131165340;
    public static final int compat_notification_large_icon_max_height = 2131165341;
    public static final int compat_notification_large_icon_max_width = 2131165342;
    public static final int disabled_alpha_material_dark = 2131165398;
    public static final int disabled_alpha_material_light = 2131165399;
    /**
     * The dp_ ids follow the text order of the names, not the numbers in them: dp_1 is 2131165406,
     * dp_10 is 2131165407 and dp_100 is 2131165408. dp_11 comes only at 2131165413, after dp_104
     * through dp_110. Comparing two of these ids therefore says nothing about the sizes of the
     * numbers in their names.
     */
    public static final int dp_0 = 2131165401;
    /**
     * Underscores inside the suffix are kept as written. dp_0, dp_0_1, dp_0_2, dp_0_3 and dp_0_5
     * are five separate fields numbered 2131165401 to 2131165405, so any entry placed among them
     * needs its own unused value and must not reuse a neighbour's.
     */
    public static final int dp_0_1 = 2131165402;
    public static final int dp_0_2 = 2131165403;
    public static final int dp_0_3 = 2131165404;
    public static final int dp_0_5 = 2131165405;
    public static final int dp_1 = 2131165406;
    public static final int dp_10 = 2131165407;
    public static final int dp_100 = 2131165408;
    public static final int dp_104 = 2131165409;
    public static final int dp_105 = 2131165410;
    public static final int dp_106 = 2131165411;
    public static final int dp_107 = 2131165412;
    public static final int dp_11 = 2131165413;
    public static final int dp_110 = 2131165414;
    public static final int dp_114 = 2131165415;
    public static final int dp_117 = 2131165416;
    public static final int dp_119 = 2131165417;
    public static final int dp_12 = 2131165418;
    public static final int dp_120 = 2131165419;
    public static final int dp_124 = 2131165420;
    public static final int dp_125 = 2131165421;
    public static final int dp_128 = 2131165422;
    public static final int dp_129 = 2131165423;
    public static final int dp_13 = 2131165424;
    public static final int dp_130 = 2131165425;
    public static final int dp_132 = 2131165426;
    public static final int dp_134 = 2131165427;
    public static final int dp_135 = 2131165428;
    public static final int dp_14 = 2131165429;
    public static final int dp_140 = 2131165430;
    public static final int dp_148 = 2131165431;
    public static final int dp_15 = 2131165432;
    public static final int dp_150 = 2131165433;
    public static final int dp_154 = 2131165434;
    public static final int dp_155 = 2131165435;
    public static final int dp_16 = 2131165436;
    public static final int dp_160 = 2131165437;
    public static final int dp_17 = 2131165438;
    public static final int dp_170 = 2131165439;
    public static final int dp_175 = 2131165440;
    public static final int dp_18 = 2131165441;
    public static final int dp_180 = 2131165442;
    public static final int dp_184 = 2131165443;
    public static final int dp_188 = 2131165444;
    public static final int dp_19 = 2131165445;
    public static final int dp_190 = 2131165446;
    public static final int dp_195 = 2131165447;
    public static final int dp_196 = 2131165448;
    /**
     * dp_2 (2131165449), dp_2_5 (2131165450) and dp_20 (2131165451) are three distinct constants.
     * The ids follow their listed order, not any numeric reading of the suffix.
     */
    public static final int dp_2 = 2131165449;
    public static final int dp_2_5 = 2131165450;
    public static final int dp_20 = 2131165451;
    public static final int dp_200 = 2131165452;
    public static final int dp_205 = 2131165453;
    public static final int dp_208 = 2131165454;
    public static final int dp_21 = 2131165455;
    public static final int dp_215 = 2131165456;
    public static final int dp_22 = 2131165457;
    public static final int dp_23 = 2131165458;
    public static final int dp_24 = 2131165459;
    public static final int dp_240 = 2131165460;
    public static final int dp_244 = 2131165461;
    public static final int dp_25 = 2131165462;
    public static final int dp_250 = 2131165463;
    public static final int dp_254 = 2131165464;
    public static final int dp_260 = 2131165465;
    public static final int dp_27 = 2131165466;
    public static final int dp_28 = 2131165467;
    public static final int dp_280 = 2131165468;
    public static final int dp_29 = 2131165469;
    public static final int dp_296 = 2131165470;
    public static final int dp_3 = 2131165471;
    public static final int dp_30 = 2131165472;
    public static final int dp_31 = 2131165473;
    public static final int dp_32 = 2131165474;
    public static final int dp_320 = 2131165475;
    public static final int dp_35 = 2131165476;
    public static final int dp_350 = 2131165477;
    public static final int dp_36 = 2131165478;
    public static final int dp_37 = 2131165479;
    public static final int dp_4 = 2131165480;
    public static final int dp_40 = 2131165481;
    public static final int dp_42 = 2131165482;
    public static final int dp_44 = 2131165483;
    public static final int dp_45 = 2131165484;
    public static final int dp_46 = 2131165485;
    public static final int dp_47 = 2131165486;
    public static final int dp_48 = 2131165487;
    public static final int dp_49 = 2131165488;
    public static final int dp_5 = 2131165489;
    public static final int dp_50 = 2131165490;
    public static final int dp_52 = 2131165491;
    public static final int dp_54 = 2131165492;
    public static final int dp_55 = 2131165493;
    public static final int dp_56 = 2131165494;
    public static final int dp_57 = 2131165495;
    public static final int dp_58 = 2131165496;
    public static final int dp_59 = 2131165497;
    public static final int dp_6 = 2131165498;
    public static final int dp_60 = 2131165499;
    public static final int dp_64 = 2131165500;
    public static final int dp_65 = 2131165501;
    public static final int dp_66 = 2131165502;
    public static final int dp_67 = 2131165503;
    public static final int dp_68 = 2131165504;
    public static final int dp_7 = 2131165505;
    public static final int dp_70 = 2131165506;
    public static final int dp_73 = 2131165507;
    public static final int dp_75 = 2131165508;
    public static final int dp_78 = 2131165509;
    public static final int dp_8 = 2131165510;
    public static final int dp_80 = 2131165511;
    public static final int dp_84 = 2131165512;
    public static final int dp_88 = 2131165513;
    public static final int dp_90 = 2131165514;
    public static final int dp_92 = 2131165515;
    public static final int dp_93 = 2131165516;
    public static final int dp_94 = 2131165517;
    public static final int dp_96 = 2131165518;
    /**
     * The highlight_ and hint_ entries continue at 2131165541 after dp_96 at 2131165518. All
     * prefixes draw from one ascending sequence, so a prefix does not reserve a separate range of
     * numbers.
     */
    public static final int highlight_alpha_material_colored = 2131165541;
    public static final int highlight_alpha_material_dark = 2131165542;
    public static final int highlight_alpha_material_light = 2131165543;
    public static final int hint_alpha_material_dark = 2131165544;
    public static final int hint_alpha_material_light = 2131165545;
    public static final int hint_pressed_alpha_material_dark = 2131165546;
    public static final int hint_pressed_alpha_material_light = 2131165547;
    /**
     * The notification_ entries run without a break from 2131165747 to 2131165761: fifteen
     * consecutive values, one per field.
     */
    public static final int notification_action_icon_size = 2131165747;
    public static final int notification_action_text_size = 2131165748;
    public static final int notification_big_circle_margin = 2131165749;
    public static final int notification_content_margin_start = 2131165750;
    public static final int notification_large_icon_height = 2131165751;
    public static final int notification_large_icon_width = 2131165752;
    public static final int notification_main_column_padding_top = 2131165753;
    public static final int notification_media_narrow_margin = 2131165754;
    public static final int notification_right_icon_size = 2131165755;
    public static final int notification_right_side_padding_top = 2131165756;
    public static final int notification_small_icon_background_padding = 2131165757;
    public static final int notification_small_icon_size_as_large = 2131165758;
    public static final int notification_subtext_size = 2131165759;
    public static final int notification_top_pad = 2131165760;
    public static final int notification_top_pad_large_text = 2131165761;
    /**
     * The sp_ group follows the same text ordering as dp_. sp_10 through sp_60 take 2131165790 to
     * 2131165808, and sp_9 comes last at 2131165809 even though 9 is the smallest number in any
     * sp_ name.
     */
    public static final int sp_10 = 2131165790;
    public static final int sp_11 = 2131165791;
    public static final int sp_12 = 2131165792;
    public static final int sp_13 = 2131165793;
    public static final int sp_14 = 2131165794;
    public static final int sp_15 = 2131165795;
    public static final int sp_16 = 2131165796;
    public static final int sp_17 = 2131165797;
    public static final int sp_18 = 2131165798;
    public static final int sp_20 = 2131165799;
    public static final int sp_22 = 2131165800;
    public static final int sp_24 = 2131165801;
    public static final int sp_26 = 2131165802;
    public static final int sp_30 = 2131165803;
    public static final int sp_32 = 2131165804;
    public static final int sp_34 = 2131165805;
    public static final int sp_40 = 2131165806;
    public static final int sp_50 = 2131165807;
    public static final int sp_60 = 2131165808;
    public static final int sp_9 = 2131165809;
    /**
     * The tooltip_ fields close the class, and tooltip_y_offset_touch at 2131165840 is the highest
     * value here. A name added after it in order would need a number above that to keep the values
     * ascending.
     */
    public static final int tooltip_corner_radius = 2131165833;
    public static final int tooltip_horizontal_padding = 2131165834;
    public static final int tooltip_margin = 2131165835;
    public static final int tooltip_precise_anchor_extra_offset = 2131165836;
    public static final int tooltip_precise_anchor_threshold = 2131165837;
    public static final int tooltip_vertical_padding = 2131165838;
    public static final int tooltip_y_offset_non_touch = 2131165839;
    public static final int tooltip_y_offset_touch = 2131165840;

    /**
     * This is the only constructor, and it is private, so no instance of R$dimen can be created
     * from outside. There is nothing to initialise because every member is a constant.
     */
    private R$dimen() {
    }
}
