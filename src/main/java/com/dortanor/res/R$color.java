/*
 * Maps names to fixed int identifiers. Each field is a public static final int, and the class has
 * no behaviour or state beyond those constants. Callers read a field such as R$color.app_color and
 * pass the number on; nothing here turns it into an actual colour. The values are distinct and
 * rise strictly down the list, which is in name order. Where consecutive names skip numbers there
 * are gaps: accent_material_light is 2131099684 and the next field, app_color, is 2131099744.
 * Every field is a compile-time constant, so no initialisation order and no call sequence is
 * needed.
 */
package com.dortanor.res;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated from outside; all access goes through the static fields. Each initializer is a
 * constant expression, which makes every field a constant variable. javac copies the number into
 * each class that names it, so editing a value here has no effect on already-compiled callers
 * until they are rebuilt as well.
 */
public final class R$color {
    /**
     * The _dark and _light fields with otherwise equal names sit next to each other and take
     * consecutive values, here 2131099658 and 2131099659. This matches the name order, since the
     * two names differ only in their last word.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    public static final int abc_btn_colored_text_material = 2131099661;
    public static final int abc_color_highlight_material = 2131099662;
    public static final int abc_hint_foreground_material_dark = 2131099665;
    public static final int abc_hint_foreground_material_light = 2131099666;
    public static final int abc_primary_text_disable_only_material_dark = 2131099667;
    public static final int abc_primary_text_disable_only_material_light = 2131099668;
    public static final int abc_primary_text_material_dark = 2131099669;
    public static final int abc_primary_text_material_light = 2131099670;
    public static final int abc_search_url_text = 2131099671;
    public static final int abc_search_url_text_normal = 2131099672;
    public static final int abc_search_url_text_pressed = 2131099673;
    public static final int abc_search_url_text_selected = 2131099674;
    public static final int abc_secondary_text_material_dark = 2131099675;
    public static final int abc_secondary_text_material_light = 2131099676;
    public static final int abc_tint_btn_checkable = 2131099677;
    /**
     * These constant variables can be used as case labels in a switch over an int. That only works
     * while the values stay distinct: two fields sharing a number and used in the same switch
     * would be a compile error.
     */
    public static final int abc_tint_default = 2131099678;
    public static final int abc_tint_edittext = 2131099679;
    public static final int abc_tint_seek_thumb = 2131099680;
    public static final int abc_tint_spinner = 2131099681;
    public static final int abc_tint_switch_track = 2131099682;
    public static final int accent_material_dark = 2131099683;
    public static final int accent_material_light = 2131099684;
    /**
     * The jump from 2131099684 on the line above to 2131099744 here leaves 59 unused numbers.
     * Nothing in the class depends on the values being contiguous, only on each name keeping its
     * own number.
     */
    public static final int app_color = 2131099744;
    public static final int app_color_background = 2131099745;
    public static final int app_color_success = 2131099746;
    public static final int app_color_text = 2131099747;
    public static final int app_color_wait = 2131099748;
    public static final int background_floating_material_dark = 2131099749;
    public static final int background_floating_material_light = 2131099750;
    public static final int background_material_dark = 2131099751;
    public static final int background_material_light = 2131099752;
    public static final int bright_foreground_disabled_material_dark = 2131099775;
    public static final int bright_foreground_disabled_material_light = 2131099776;
    public static final int bright_foreground_inverse_material_dark = 2131099777;
    public static final int bright_foreground_inverse_material_light = 2131099778;
    public static final int bright_foreground_material_dark = 2131099779;
    public static final int bright_foreground_material_light = 2131099780;
    public static final int button_material_dark = 2131099782;
    public static final int button_material_light = 2131099783;
    /**
     * The hex-like suffix is only part of the name and is not the value. color_000000 holds
     * 2131099813, not zero, so any colour the name suggests is not stored in this class.
     */
    public static final int color_000000 = 2131099813;
    public static final int color_06BB90 = 2131099814;
    public static final int color_10ffffff = 2131099815;
    public static final int color_1906BB90 = 2131099816;
    public static final int color_195A88E7 = 2131099817;
    /**
     * Java names are case-sensitive, so color_19FFFFFF and color_19ffffff on the next line are two
     * separate constants, 2131099818 and 2131099819. Writing the wrong case quietly picks the
     * other identifier and does not fail to compile.
     */
    public static final int color_19FFFFFF = 2131099818;
    public static final int color_19ffffff = 2131099819;
    public static final int color_20ffffff = 2131099820;
    public static final int color_2C4792 = 2131099821;
    public static final int color_333333 = 2131099822;
    public static final int color_333748 = 2131099823;
    public static final int color_333849 = 2131099824;
    public static final int color_3B4F7A = 2131099825;
    public static final int color_3F4455 = 2131099826;
    public static final int color_474c5a = 2131099827;
    public static final int color_4C6394 = 2131099828;
    public static final int color_4D82FF = 2131099829;
    public static final int color_5085fb = 2131099830;
    public static final int color_527FE9 = 2131099831;
    public static final int color_5386EE = 2131099832;
    public static final int color_5486EE = 2131099833;
    public static final int color_5A88E7 = 2131099834;
    public static final int color_5AA398 = 2131099835;
    public static final int color_5C6398 = 2131099836;
    public static final int color_5D6494 = 2131099837;
    public static final int color_5ccf74 = 2131099838;
    public static final int color_606796 = 2131099839;
    public static final int color_636A9B = 2131099840;
    public static final int color_666666 = 2131099841;
    public static final int color_666D9A = 2131099842;
    public static final int color_6C717C = 2131099843;
    public static final int color_754c58 = 2131099844;
    public static final int color_767CA3 = 2131099845;
    public static final int color_7682A9 = 2131099846;
    public static final int color_7884AC = 2131099847;
    public static final int color_7F5D6494 = 2131099848;
    public static final int color_8597AC = 2131099849;
    public static final int color_89908E = 2131099850;
    public static final int color_8B6645 = 2131099851;
    public static final int color_8CB1FF = 2131099852;
    public static final int color_999999 = 2131099853;
    public static final int color_99ffffff = 2131099854;
    public static final int color_AAADBB = 2131099855;
    public static final int color_ABAEBC = 2131099856;
    public static final int color_ACAEBC = 2131099857;
    public static final int color_AFB2BF = 2131099858;
    public static final int color_B1B4C0 = 2131099859;
    public static final int color_B2B2B2 = 2131099860;
    public static final int color_BD9235 = 2131099861;
    public static final int color_CBCBCB = 2131099862;
    public static final int color_CCCCCC = 2131099863;
    public static final int color_E5E5E5 = 2131099864;
    public static final int color_E5E7EAEE = 2131099865;
    public static final int color_E5FFFFFF = 2131099866;
    public static final int color_E7EAEE = 2131099867;
    public static final int color_EA6064 = 2131099868;
    public static final int color_EEEEEE = 2131099869;
    public static final int color_EEEFF4 = 2131099870;
    public static final int color_F4F4F4 = 2131099871;
    public static final int color_F5F5F5 = 2131099872;
    public static final int color_F7F9FC = 2131099873;
    public static final int color_FA6060 = 2131099874;
    public static final int color_FA6868 = 2131099875;
    public static final int color_FEBE55 = 2131099876;
    /**
     * color_FF333849 (2131099877) and color_333849 (2131099824) are distinct fields even though
     * one name contains the other. A longer name does not map to the same identifier as its
     * shorter form.
     */
    public static final int color_FF333849 = 2131099877;
    public static final int color_FF484A = 2131099878;
    public static final int color_FF5A88E7 = 2131099879;
    public static final int color_FFB2B2B2 = 2131099880;
    public static final int color_FFB5B5B5 = 2131099881;
    public static final int color_FFBA2A = 2131099882;
    public static final int color_FFCC21 = 2131099883;
    public static final int color_FFF7E4 = 2131099884;
    /**
     * In this list color_FFF7E4 comes just before color_app_content_panel, and color_e6e6e6 and
     * color_ffffffff appear only after color_btn_gray_blue. Suffixes that start in uppercase come
     * ahead of lowercase ones here, and the values follow that same order.
     */
    public static final int color_app_content_panel = 2131099887;
    public static final int color_app_divider = 2131099888;
    public static final int color_app_divider_line = 2131099889;
    public static final int color_app_layout = 2131099890;
    public static final int color_app_text_color_black = 2131099891;
    public static final int color_app_text_color_black_gray = 2131099892;
    public static final int color_app_text_color_black_gray_white = 2131099893;
    public static final int color_app_text_color_blue = 2131099894;
    public static final int color_app_text_color_orange = 2131099895;
    public static final int color_app_text_color_red = 2131099896;
    public static final int color_app_text_color_red2 = 2131099897;
    public static final int color_btn_gray_blue = 2131099900;
    public static final int color_e6e6e6 = 2131099902;
    public static final int color_ffffffff = 2131099903;
    public static final int color_login_btn_next_step_enable = 2131099908;
    public static final int color_login_btn_next_step_unable = 2131099909;
    /**
     * The shapdow spelling is part of every field name in this group, so references must match it
     * exactly. Any other spelling is an undeclared name and a compile error.
     */
    public static final int color_shapdow_1A000000 = 2131099910;
    public static final int color_shapdow_1A244DA0 = 2131099911;
    public static final int color_shapdow_1A2C4792 = 2131099912;
    public static final int color_shapdow_1A4D82FF = 2131099913;
    public static final int color_shapdow_4C2C4792 = 2131099914;
    public static final int color_shapdow_4d3062c8 = 2131099915;
    public static final int color_shapdow_665AA398 = 2131099916;
    public static final int color_shapdow_668597AC = 2131099917;
    public static final int color_shapdow_6689908E = 2131099918;
    public static final int color_shapdow_668B6645 = 2131099919;
    public static final int color_shapdow_66BD9235 = 2131099920;
    public static final int color_shapdow_8F000000 = 2131099921;
    public static final int color_shapdow_E52C4792 = 2131099922;
    public static final int color_shapdow_F24D82FF = 2131099923;
    public static final int color_text = 2131099925;
    public static final int color_text56 = 2131099926;
    public static final int color_transparent = 2131099927;
    public static final int color_white = 2131099928;
    /**
     * Values jump here from 2131099928 to 2131099978. As with the other gaps, only the value tied
     * to each name matters. Because the order is ascending, a reader can quickly check that an
     * entry placed in name order gets a number not already used.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099978;
    public static final int dim_foreground_disabled_material_light = 2131099979;
    public static final int dim_foreground_material_dark = 2131099980;
    public static final int dim_foreground_material_light = 2131099981;
    public static final int error_color_material_dark = 2131100005;
    public static final int error_color_material_light = 2131100006;
    public static final int foreground_material_dark = 2131100020;
    public static final int foreground_material_light = 2131100021;
    public static final int highlighted_text_material_dark = 2131100026;
    public static final int highlighted_text_material_light = 2131100027;
    public static final int material_blue_grey_800 = 2131100039;
    public static final int material_blue_grey_900 = 2131100040;
    public static final int material_blue_grey_950 = 2131100041;
    public static final int material_deep_teal_200 = 2131100042;
    public static final int material_deep_teal_500 = 2131100043;
    public static final int material_grey_100 = 2131100044;
    public static final int material_grey_300 = 2131100045;
    public static final int material_grey_50 = 2131100046;
    public static final int material_grey_600 = 2131100047;
    public static final int material_grey_800 = 2131100048;
    public static final int material_grey_850 = 2131100049;
    public static final int material_grey_900 = 2131100050;
    public static final int notification_action_color_filter = 2131100126;
    public static final int notification_icon_bg_color = 2131100127;
    public static final int primary_dark_material_dark = 2131100149;
    public static final int primary_dark_material_light = 2131100150;
    public static final int primary_material_dark = 2131100151;
    public static final int primary_material_light = 2131100152;
    public static final int primary_text_default_material_dark = 2131100153;
    public static final int primary_text_default_material_light = 2131100154;
    public static final int primary_text_disabled_material_dark = 2131100155;
    public static final int primary_text_disabled_material_light = 2131100156;
    public static final int ripple_material_dark = 2131100168;
    public static final int ripple_material_light = 2131100169;
    public static final int secondary_text_default_material_dark = 2131100173;
    public static final int secondary_text_default_material_light = 2131100174;
    public static final int secondary_text_disabled_material_dark = 2131100175;
    public static final int secondary_text_disabled_material_light = 2131100176;
    public static final int state_retry_color = 2131100188;
    public static final int state_tip_color = 2131100189;
    public static final int switch_thumb_disabled_material_dark = 2131100191;
    public static final int switch_thumb_disabled_material_light = 2131100192;
    public static final int switch_thumb_material_dark = 2131100193;
    public static final int switch_thumb_material_light = 2131100194;
    public static final int switch_thumb_normal_material_dark = 2131100195;
    public static final int switch_thumb_normal_material_light = 2131100196;
    /**
     * text_color_new (2131100201) stands apart from the color_text fields higher up. The naming
     * differs, so a lookup by prefix would not group them together.
     */
    public static final int text_color_new = 2131100201;
    /**
     * The last two fields hold the highest values in the class, ending at 2131100211, so the whole
     * set spans 2131099658 to 2131100211 and stays within the positive int range.
     */
    public static final int tooltip_background_dark = 2131100210;
    public static final int tooltip_background_light = 2131100211;

    /**
     * Private and empty, so nothing can create an instance and the constants are reached only
     * through the class name. No static state is set up here, since every field is already a
     * constant.
     */
    private R$color() {
    }
}
