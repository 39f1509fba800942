/*
 * Maps names to fixed int ids. Declared static final with literal values, these are compile-time
 * constants that javac copies into every class reading them, so a changed value reaches those
 * classes only after they are recompiled. Names appear in alphabetical order and each value is
 * larger than the one before, so no two constants share a value. The ids fall into contiguous runs
 * separated by gaps.
 */
package unnamed;

public final class ResourceIds {
    /**
     * First of 81 consecutive abc_ ids, 2131165188 through 2131165268. An entry's value is
     * 2131165188 plus its zero-based position, so the sixth entry,
     * abc_action_bar_elevation_material, is 2131165188 + 5 = 2131165193.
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
    /**
     * Last abc_ id: 2131165188 + 80 = 2131165268.
     */
    public static final int abc_text_size_title_material_toolbar = 2131165268;
    /**
     * The compat_ run restarts 48 above the last abc_ id, at 2131165316, and holds seven
     * consecutive ids up to 2131165322.
     */
    public static final int compat_button_inset_horizontal_material = 2131165316;
    public static final int compat_button_inset_vertical_material = 2131165317;
    public static final int compat_button_padding_horizontal_material = 2131165318;
    public static final int compat_button_padding_vertical_material = 2131165319;
    public static final int compat_control_corner_material = 2131165320;
    public static final int compat_notification_large_icon_max_height = 2131165321;
    public static final int compat_notification_large_icon_max_width = 2131165322;
    /**
     * The disabled_ pair, 2131165404 and 2131165405, starts 82 past the end of the compat_ run.
     */
    public static final int disabled_alpha_material_dark = 2131165404;
    public static final int disabled_alpha_material_light = 2131165405;
    /**
     * highlight_ and hint_ entries share one unbroken run of seven ids, 2131165418 through
     * 2131165424, beginning 13 after the disabled_ pair; the prefix change at
     * hint_alpha_material_dark does not break the sequence.
     */
    public static final int highlight_alpha_material_colored = 2131165418;
    public static final int highlight_alpha_material_dark = 2131165419;
    public static final int highlight_alpha_material_light = 2131165420;
    public static final int hint_alpha_material_dark = 2131165421;
    public static final int hint_alpha_material_light = 2131165422;
    public static final int hint_pressed_alpha_material_dark = 2131165423;
    public static final int hint_pressed_alpha_material_light = 2131165424;
    /**
     * The notification_ run has fifteen consecutive ids, 2131165877 through 2131165891, starting
     * 453 after the hint_ run ends.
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
     * tooltip_ and ucrop_ entries form a single run of 30 ids, 2131166015 through 2131166044,
     * beginning 124 past the last notification_ id.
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
     * Continues directly from tooltip_y_offset_touch, since 2131166022 + 1 = 2131166023; the 22
     * ucrop_ ids end at 2131166044, the highest value in the class.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131166023;
    public static final int ucrop_default_crop_grid_stoke_width = 2131166024;
    public static final int ucrop_default_crop_logo_size = 2131166025;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166026;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131166027;
    public static final int ucrop_default_crop_rect_min_size = 2131166028;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131166029;
    public static final int ucrop_height_divider_shadow = 2131166030;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131166031;
    public static final int ucrop_height_wrapper_controls = 2131166032;
    public static final int ucrop_height_wrapper_states = 2131166033;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131166034;
    public static final int ucrop_margin_top_controls_text = 2131166035;
    public static final int ucrop_margin_top_widget_text = 2131166036;
    public static final int ucrop_padding_crop_frame = 2131166037;
    public static final int ucrop_progress_size = 2131166038;
    public static final int ucrop_size_dot_scale_text_view = 2131166039;
    public static final int ucrop_size_wrapper_rotate_button = 2131166040;
    public static final int ucrop_text_size_controls_text = 2131166041;
    public static final int ucrop_text_size_widget_text = 2131166042;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131166043;
    public static final int ucrop_width_middle_wheel_progress_line = 2131166044;
}
