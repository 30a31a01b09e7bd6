/*
 * Holds one public static final int per layout name, so other code can refer to each layout by a
 * fixed integer. The class has no state or logic, and its private constructor keeps it from being
 * instantiated.
 */
package com.dortanor.verifyedittext;

/**
 * 布局文件资源
 */

public final class R$layout {

    /**
     * Each value is a compile-time constant, so Java copies it into the code that reads it. A
     * changed value reaches that code only after the code is compiled again.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0008;
    public static final int abc_action_bar_up_container = 0x7f0c0009;
    public static final int abc_action_menu_item_layout = 0x7f0c000a;
    public static final int abc_action_menu_layout = 0x7f0c000b;
    public static final int abc_action_mode_bar = 0x7f0c000c;
    public static final int abc_action_mode_close_item_material = 0x7f0c000d;
    public static final int abc_activity_chooser_view = 0x7f0c000e;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c000f;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0010;
    public static final int abc_alert_dialog_material = 0x7f0c0011;
    public static final int abc_alert_dialog_title_material = 0x7f0c0012;
    public static final int abc_cascading_menu_item_layout = 0x7f0c0013;
    public static final int abc_dialog_title_material = 0x7f0c0014;
    public static final int abc_expanded_menu_layout = 0x7f0c0015;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0016;
    public static final int abc_list_menu_item_icon = 0x7f0c0017;
    public static final int abc_list_menu_item_layout = 0x7f0c0018;
    public static final int abc_list_menu_item_radio = 0x7f0c0019;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c001a;
    public static final int abc_popup_menu_item_layout = 0x7f0c001b;
    public static final int abc_screen_content_include = 0x7f0c001c;
    public static final int abc_screen_simple = 0x7f0c001d;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c001e;
    public static final int abc_screen_toolbar = 0x7f0c001f;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0020;
    public static final int abc_search_view = 0x7f0c0021;
    public static final int abc_select_dialog_material = 0x7f0c0022;
    public static final int abc_tooltip = 0x7f0c0023;
    /**
     * The values rise in the order the names are listed but skip whole ranges after abc_tooltip.
     * One id therefore cannot be worked out from a neighbour by adding an offset.
     */
    public static final int custom_dialog = 0x7f0c0069;
    public static final int notification_action = 0x7f0c012e;
    public static final int notification_action_tombstone = 0x7f0c012f;
    public static final int notification_template_custom_big = 0x7f0c0136;
    public static final int notification_template_icon_group = 0x7f0c0137;
    public static final int notification_template_part_chronometer = 0x7f0c013b;
    public static final int notification_template_part_time = 0x7f0c013c;
    public static final int select_dialog_item_material = 0x7f0c0152;
    public static final int select_dialog_multichoice_material = 0x7f0c0153;
    public static final int select_dialog_singlechoice_material = 0x7f0c0154;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c015b;

    /**
     * The empty private constructor works with the final class to block both instances and
     * subclasses, which leaves static access to the constants as the only use.
     */
    private R$layout() {
    }
}
