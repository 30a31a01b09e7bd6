package com.dortanor.slantedlabel;

public final class R {

    public static final class layout {
        public static final int abc_action_bar_title_item = 2131492872;
        public static final int abc_action_bar_up_container = 2131492873;
        public static final int abc_action_menu_item_layout = 2131492874;
        public static final int abc_action_menu_layout = 2131492875;
        public static final int abc_action_mode_bar = 2131492876;
        public static final int abc_action_mode_close_item_material = 2131492877;
        public static final int abc_activity_chooser_view = 2131492878;
        public static final int abc_activity_chooser_view_list_item = 2131492879;
        public static final int abc_alert_dialog_button_bar_material = 2131492880;
        public static final int abc_alert_dialog_material = 2131492881;
        public static final int abc_alert_dialog_title_material = 2131492882;
        public static final int abc_cascading_menu_item_layout = 2131492883;
        public static final int abc_dialog_title_material = 2131492884;
        public static final int abc_expanded_menu_layout = 2131492885;
        public static final int abc_list_menu_item_checkbox = 2131492886;
        public static final int abc_list_menu_item_icon = 2131492887;
        public static final int abc_list_menu_item_layout = 2131492888;
        public static final int abc_list_menu_item_radio = 2131492889;
        public static final int abc_popup_menu_header_item_layout = 2131492890;
        public static final int abc_popup_menu_item_layout = 2131492891;
        public static final int abc_screen_content_include = 2131492892;
        public static final int abc_screen_simple = 2131492893;
        public static final int abc_screen_simple_overlay_action_mode = 2131492894;
        public static final int abc_screen_toolbar = 2131492895;
        public static final int abc_search_dropdown_item_icons_2line = 2131492896;
        public static final int abc_search_view = 2131492897;
        public static final int abc_select_dialog_material = 2131492898;
        public static final int abc_tooltip = 2131492899;
        public static final int custom_dialog = 2131492969;
        public static final int notification_action = 2131493166;
        public static final int notification_action_tombstone = 2131493167;
        public static final int notification_template_custom_big = 2131493174;
        public static final int notification_template_icon_group = 2131493175;
        public static final int notification_template_part_chronometer = 2131493179;
        public static final int notification_template_part_time = 2131493180;
        public static final int select_dialog_item_material = 2131493202;
        public static final int select_dialog_multichoice_material = 2131493203;
        public static final int select_dialog_singlechoice_material = 2131493204;
        public static final int support_simple_spinner_dropdown_item = 2131493211;

        private layout() {
        }
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131820615;
        public static final int abc_action_bar_up_description = 2131820616;
        public static final int abc_action_menu_overflow_description = 2131820617;
        public static final int abc_action_mode_done = 2131820618;
        public static final int abc_activity_chooser_view_see_all = 2131820619;
        public static final int abc_activitychooserview_choose_application = 2131820620;
        public static final int abc_capital_off = 2131820621;
        public static final int abc_capital_on = 2131820622;
        public static final int abc_menu_alt_shortcut_label = 2131820623;
        public static final int abc_menu_ctrl_shortcut_label = 2131820624;
        public static final int abc_menu_delete_shortcut_label = 2131820625;
        public static final int abc_menu_enter_shortcut_label = 2131820626;
        public static final int abc_menu_function_shortcut_label = 2131820627;
        public static final int abc_menu_meta_shortcut_label = 2131820628;
        public static final int abc_menu_shift_shortcut_label = 2131820629;
        public static final int abc_menu_space_shortcut_label = 2131820630;
        public static final int abc_menu_sym_shortcut_label = 2131820631;
        public static final int abc_prepend_shortcut_label = 2131820632;
        public static final int abc_search_hint = 2131820633;
        public static final int abc_searchview_description_clear = 2131820634;
        public static final int abc_searchview_description_query = 2131820635;
        public static final int abc_searchview_description_search = 2131820636;
        public static final int abc_searchview_description_submit = 2131820637;
        public static final int abc_searchview_description_voice = 2131820638;
        public static final int abc_shareactionprovider_share_with = 2131820639;
        public static final int abc_shareactionprovider_share_with_application = 2131820640;
        public static final int abc_toolbar_collapse_description = 2131820641;
        public static final int search_menu_title = 2131821325;
        public static final int status_bar_notification_info_overflow = 2131821395;

        private string() {
        }
    }
}
