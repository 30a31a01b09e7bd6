package com.dortanor.selectmanager;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        // aapt resource value: 0x7f0c0008
        public static final int abc_action_bar_title_item = 0x7f0c0008;

        // aapt resource value: 0x7f0c0009
        public static final int abc_action_bar_up_container = 0x7f0c0009;

        // aapt resource value: 0x7f0c000a
        public static final int abc_action_menu_item_layout = 0x7f0c000a;

        // aapt resource value: 0x7f0c000b
        public static final int abc_action_menu_layout = 0x7f0c000b;

        // aapt resource value: 0x7f0c000c
        public static final int abc_action_mode_bar = 0x7f0c000c;

        // aapt resource value: 0x7f0c000d
        public static final int abc_action_mode_close_item_material = 0x7f0c000d;

        // aapt resource value: 0x7f0c000e
        public static final int abc_activity_chooser_view = 0x7f0c000e;

        // aapt resource value: 0x7f0c000f
        public static final int abc_activity_chooser_view_list_item = 0x7f0c000f;

        // aapt resource value: 0x7f0c0010
        public static final int abc_alert_dialog_button_bar_material = 0x7f0c0010;

        // aapt resource value: 0x7f0c0011
        public static final int abc_alert_dialog_material = 0x7f0c0011;

        // aapt resource value: 0x7f0c0012
        public static final int abc_alert_dialog_title_material = 0x7f0c0012;

        // aapt resource value: 0x7f0c0013
        public static final int abc_cascading_menu_item_layout = 0x7f0c0013;

        // aapt resource value: 0x7f0c0014
        public static final int abc_dialog_title_material = 0x7f0c0014;

        // aapt resource value: 0x7f0c0015
        public static final int abc_expanded_menu_layout = 0x7f0c0015;

        // aapt resource value: 0x7f0c0016
        public static final int abc_list_menu_item_checkbox = 0x7f0c0016;

        // aapt resource value: 0x7f0c0017
        public static final int abc_list_menu_item_icon = 0x7f0c0017;

        // aapt resource value: 0x7f0c0018
        public static final int abc_list_menu_item_layout = 0x7f0c0018;

        // aapt resource value: 0x7f0c0019
        public static final int abc_list_menu_item_radio = 0x7f0c0019;

        // aapt resource value: 0x7f0c001a
        public static final int abc_popup_menu_header_item_layout = 0x7f0c001a;

        // aapt resource value: 0x7f0c001b
        public static final int abc_popup_menu_item_layout = 0x7f0c001b;

        // aapt resource value: 0x7f0c001c
        public static final int abc_screen_content_include = 0x7f0c001c;

        // aapt resource value: 0x7f0c001d
        public static final int abc_screen_simple = 0x7f0c001d;

        // aapt resource value: 0x7f0c001e
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0c001e;

        // aapt resource value: 0x7f0c001f
        public static final int abc_screen_toolbar = 0x7f0c001f;

        // aapt resource value: 0x7f0c0020
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0020;

        // aapt resource value: 0x7f0c0021
        public static final int abc_search_view = 0x7f0c0021;

        // aapt resource value: 0x7f0c0022
        public static final int abc_select_dialog_material = 0x7f0c0022;

        // aapt resource value: 0x7f0c0023
        public static final int abc_tooltip = 0x7f0c0023;

        // aapt resource value: 0x7f0c0069
        public static final int custom_dialog = 0x7f0c0069;

        // aapt resource value: 0x7f0c012e
        public static final int notification_action = 0x7f0c012e;

        // aapt resource value: 0x7f0c012f
        public static final int notification_action_tombstone = 0x7f0c012f;

        // aapt resource value: 0x7f0c0136
        public static final int notification_template_custom_big = 0x7f0c0136;

        // aapt resource value: 0x7f0c0137
        public static final int notification_template_icon_group = 0x7f0c0137;

        // aapt resource value: 0x7f0c013b
        public static final int notification_template_part_chronometer = 0x7f0c013b;

        // aapt resource value: 0x7f0c013c
        public static final int notification_template_part_time = 0x7f0c013c;

        // aapt resource value: 0x7f0c0152
        public static final int select_dialog_item_material = 0x7f0c0152;

        // aapt resource value: 0x7f0c0153
        public static final int select_dialog_multichoice_material = 0x7f0c0153;

        // aapt resource value: 0x7f0c0154
        public static final int select_dialog_singlechoice_material = 0x7f0c0154;

        // aapt resource value: 0x7f0c015b
        public static final int support_simple_spinner_dropdown_item = 0x7f0c015b;
    }

    public static final class string {
        private string() {}

        // aapt resource value: 0x7f110047
        public static final int abc_action_bar_home_description = 0x7f110047;

        // aapt resource value: 0x7f110048
        public static final int abc_action_bar_up_description = 0x7f110048;

        // aapt resource value: 0x7f110049
        public static final int abc_action_menu_overflow_description = 0x7f110049;

        // aapt resource value: 0x7f11004a
        public static final int abc_action_mode_done = 0x7f11004a;

        // aapt resource value: 0x7f11004b
        public static final int abc_activity_chooser_view_see_all = 0x7f11004b;

        // aapt resource value: 0x7f11004c
        public static final int abc_activitychooserview_choose_application = 0x7f11004c;

        // aapt resource value: 0x7f11004d
        public static final int abc_capital_off = 0x7f11004d;

        // aapt resource value: 0x7f11004e
        public static final int abc_capital_on = 0x7f11004e;

        // aapt resource value: 0x7f11004f
        public static final int abc_menu_alt_shortcut_label = 0x7f11004f;

        // aapt resource value: 0x7f110050
        public static final int abc_menu_ctrl_shortcut_label = 0x7f110050;

        // aapt resource value: 0x7f110051
        public static final int abc_menu_delete_shortcut_label = 0x7f110051;

        // aapt resource value: 0x7f110052
        public static final int abc_menu_enter_shortcut_label = 0x7f110052;

        // aapt resource value: 0x7f110053
        public static final int abc_menu_function_shortcut_label = 0x7f110053;

        // aapt resource value: 0x7f110054
        public static final int abc_menu_meta_shortcut_label = 0x7f110054;

        // aapt resource value: 0x7f110055
        public static final int abc_menu_shift_shortcut_label = 0x7f110055;

        // aapt resource value: 0x7f110056
        public static final int abc_menu_space_shortcut_label = 0x7f110056;

        // aapt resource value: 0x7f110057
        public static final int abc_menu_sym_shortcut_label = 0x7f110057;

        // aapt resource value: 0x7f110058
        public static final int abc_prepend_shortcut_label = 0x7f110058;

        // aapt resource value: 0x7f110059
        public static final int abc_search_hint = 0x7f110059;

        // aapt resource value: 0x7f11005a
        public static final int abc_searchview_description_clear = 0x7f11005a;

        // aapt resource value: 0x7f11005b
        public static final int abc_searchview_description_query = 0x7f11005b;

        // aapt resource value: 0x7f11005c
        public static final int abc_searchview_description_search = 0x7f11005c;

        // aapt resource value: 0x7f11005d
        public static final int abc_searchview_description_submit = 0x7f11005d;

        // aapt resource value: 0x7f11005e
        public static final int abc_searchview_description_voice = 0x7f11005e;

        // aapt resource value: 0x7f11005f
        public static final int abc_shareactionprovider_share_with = 0x7f11005f;

        // aapt resource value: 0x7f110060
        public static final int abc_shareactionprovider_share_with_application = 0x7f110060;

        // aapt resource value: 0x7f110061
        public static final int abc_toolbar_collapse_description = 0x7f110061;

        // aapt resource value: 0x7f11030d
        public static final int search_menu_title = 0x7f11030d;

        // aapt resource value: 0x7f110353
        public static final int status_bar_notification_info_overflow = 0x7f110353;
    }
}
