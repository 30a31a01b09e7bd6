/*
 * Holds a fixed table of public integer constants, one per layout name, with no methods and no
 * state of its own. Callers read the fields directly by name, and the class is never instantiated
 * because its only constructor is private. Every field is a static final int with a literal value,
 * so the Java compiler copies the number into each class that reads it. A changed value therefore
 * reaches callers only after they are recompiled as well.
 */
package com.dortanor.widget;

/**
 * Final and constructor-private, so the type serves purely as a namespace for the constants below.
 */
public final class R$layout {
    /**
     * The values rise strictly in declaration order and the names are alphabetical. The first 28
     * fields run one apart, from 2131492872 to 2131492899.
     */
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
    /**
     * The run breaks here: this value is 70 above the previous field (2131492969 minus
     * 2131492899), so neighbouring names cannot be assumed to differ by one.
     */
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
    public static final int view_security_code = 2131493237;

    /**
     * Private, so no instance can be made from outside; every member is static, so an object would
     * have nothing to hold.
     */
    private R$layout() {
    }
}
