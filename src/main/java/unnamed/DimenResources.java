/*
 * Holds compile-time int constants, one per named dimension resource, and has no behavior. Each
 * one is static final with a literal value, so javac copies the value into every class that reads
 * it; a changed value reaches only callers that are recompiled. Across the whole class, values
 * rise with the ASCII order of the names. This is why the capitalized Wheel names hold the lowest
 * values even though they are declared near the end.
 */
package unnamed;

public final class DimenResources {
    /**
     * The abc_ run has no gaps: 81 names from 2131165188 through 2131165268, each one above the
     * previous in declaration order.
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
     * The camel-case part does not break the order, since "config" still sorts between "cascading"
     * and "control".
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
     * In each _dark/_light pair the dark value comes first, one below the light value, because 'd'
     * sorts before 'l'.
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
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_star_big = 2131165247;
    public static final int abc_star_medium = 2131165248;
    public static final int abc_star_small = 2131165249;
    public static final int abc_switch_padding = 2131165250;
    public static final int abc_text_size_body_1_material = 2131165251;
    public static final int abc_text_size_body_2_material = 2131165252;
    public static final int abc_text_size_button_material = 2131165253;
    public static final int abc_text_size_caption_material = 2131165254;
    public static final int abc_text_size_display_1_material = 2131165255;
    public static final int abc_text_size_display_2_material = 2131165256;
    public static final int abc_text_size_display_3_material = 2131165257;
    public static final int abc_text_size_display_4_material = 2131165258;
    public static final int abc_text_size_headline_material = 2131165259;
    public static final int abc_text_size_large_material = 2131165260;
    public static final int abc_text_size_medium_material = 2131165261;
    public static final int abc_text_size_menu_header_material = 2131165262;
    public static final int abc_text_size_menu_material = 2131165263;
    public static final int abc_text_size_small_material = 2131165264;
    public static final int abc_text_size_subhead_material = 2131165265;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165266;
    public static final int abc_text_size_title_material = 2131165267;
    public static final int abc_text_size_title_material_toolbar = 2131165268;
    /**
     * The compat_ values start at 2131165316, 48 above the last abc_ value, then run consecutively
     * to 2131165322 across seven names.
     */
    public static final int compat_button_inset_horizontal_material = 2131165316;
    public static final int compat_button_inset_vertical_material = 2131165317;
    public static final int compat_button_padding_horizontal_material = 2131165318;
    public static final int compat_button_padding_vertical_material = 2131165319;
    public static final int compat_control_corner_material = 2131165320;
    public static final int compat_notification_large_icon_max_height = 2131165321;
    public static final int compat_notification_large_icon_max_width = 2131165322;
    /**
     * The two values are adjacent, 2131165404 and 2131165405, with dark first.
     */
    public static final int disabled_alpha_material_dark = 2131165404;
    public static final int disabled_alpha_material_light = 2131165405;
    /**
     * The highlight_ and hint_ names form one unbroken run from 2131165418 to 2131165424, because
     * these names are adjacent in ASCII order.
     */
    public static final int highlight_alpha_material_colored = 2131165418;
    public static final int highlight_alpha_material_dark = 2131165419;
    public static final int highlight_alpha_material_light = 2131165420;
    public static final int hint_alpha_material_dark = 2131165421;
    public static final int hint_alpha_material_light = 2131165422;
    public static final int hint_pressed_alpha_material_dark = 2131165423;
    public static final int hint_pressed_alpha_material_light = 2131165424;
    /**
     * The notification_ group is fifteen consecutive values, 2131165877 to 2131165891, in the same
     * order as declared.
     */
    public static final int notification_action_icon_size = 2131165877;
    public static final int notification_action_text_size = 2131165878;
    public static final int notification_big_circle_margin = 2131165879;
    public static final int notification_content_margin_start = 2131165880;
    public static final int notification_large_icon_height = 2131165881;
    public static final int notification_large_icon_width = 2131165882;
    public static final int notification_main_column_padding_top = 2131165883;
    public static final int notification_media_narrow_margin = 2131165884;
    public static final int notification_right_icon_size = 2131165885;
    public static final int notification_right_side_padding_top = 2131165886;
    public static final int notification_small_icon_background_padding = 2131165887;
    public static final int notification_small_icon_size_as_large = 2131165888;
    public static final int notification_subtext_size = 2131165889;
    public static final int notification_top_pad = 2131165890;
    public static final int notification_top_pad_large_text = 2131165891;
    /**
     * This value, 2131165893, is two above the last notification_ value.
     */
    public static final int picker_default_divider_height = 2131165893;
    /**
     * Eight tooltip_ values run from 2131166015 to 2131166022 in declaration order.
     */
    public static final int tooltip_corner_radius = 2131166015;
    public static final int tooltip_horizontal_padding = 2131166016;
    public static final int tooltip_margin = 2131166017;
    public static final int tooltip_precise_anchor_extra_offset = 2131166018;
    public static final int tooltip_precise_anchor_threshold = 2131166019;
    public static final int tooltip_vertical_padding = 2131166020;
    public static final int tooltip_y_offset_non_touch = 2131166021;
    public static final int tooltip_y_offset_touch = 2131166022;
    /**
     * One above wheelSelectorHeight (2131166045), because 'S' sorts before '_' in ASCII.
     */
    public static final int wheel_spacing = 2131166046;
    /**
     * These four capitalized names hold 2131165184 to 2131165187, the lowest values in the class.
     * They sit directly below abc_action_bar_content_inset_material because uppercase letters sort
     * before lowercase.
     */
    public static final int WheelIndicatorSize = 2131165184;
    public static final int WheelItemSpace = 2131165185;
    public static final int WheelItemTextSize = 2131165186;
    public static final int WheelMargins = 2131165187;
    /**
     * Its value, 2131165984, lies between picker_default_divider_height and the tooltip_ values,
     * matching where "tab" sorts between "picker" and "tooltip".
     */
    public static final int tabIndicatorHeight = 2131165984;
    /**
     * Declared last, but its value falls between tooltip_y_offset_touch and wheel_spacing.
     */
    public static final int wheelSelectorHeight = 2131166045;
}
