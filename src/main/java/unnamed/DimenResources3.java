/*
 * Holds integer identifiers, one public static final int per name, with no behaviour of its own.
 * Values increase from each line to the next, but they are not contiguous, so no value can be
 * worked out from its neighbour by adding one. Each field is a compile-time constant, so Java
 * copies the number into every class that reads it. A changed value therefore reaches callers only
 * after they are recompiled.
 */
package unnamed;

public final class DimenResources3 {
  /**
   * The abc_ entries run from 2131165188 to 2131165268 and cover action bar, action button, alert
   * dialog, button, control, dialog, dropdown, edit text, list, panel, progress, search view, seek
   * bar, switch and text size names.
   */
  public static final int abc_action_bar_content_inset_material = 2131165188;
  public static final int abc_action_bar_content_inset_with_nav = 2131165189;
  public static final int abc_action_bar_default_height_material = 2131165190;
  public static final int abc_action_bar_default_padding_end_material =
     2131165191;
  public static final int abc_action_bar_default_padding_start_material =
     2131165192;
  public static final int abc_action_bar_elevation_material = 2131165193;
  public static final int abc_action_bar_icon_vertical_padding_material =
     2131165194;
  public static final int abc_action_bar_overflow_padding_end_material =
     2131165195;
  public static final int abc_action_bar_overflow_padding_start_material =
     2131165196;
  /**
   * The two stacked action bar entries sit on 2131165197 and 2131165198, between the padding
   * entries and the subtitle margins.
   */
  public static final int abc_action_bar_stacked_max_height = 2131165197;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
  public static final int abc_action_bar_subtitle_bottom_margin_material =
     2131165199;
  public static final int abc_action_bar_subtitle_top_margin_material =
     2131165200;
  public static final int abc_action_button_min_height_material = 2131165201;
  public static final int abc_action_button_min_width_material = 2131165202;
  public static final int abc_action_button_min_width_overflow_material =
     2131165203;
  /**
   * The alert dialog button bar height follows the action button group at 2131165204.
   */
  public static final int abc_alert_dialog_button_bar_height = 2131165204;
  /**
   * The value skips 2131165205 after the previous line, one example of the gaps that keep
   * neighbouring ids from differing by one.
   */
  public static final int abc_button_inset_horizontal_material = 2131165206;
  public static final int abc_button_inset_vertical_material = 2131165207;
  public static final int abc_button_padding_horizontal_material = 2131165208;
  public static final int abc_button_padding_vertical_material = 2131165209;
  public static final int abc_cascading_menus_min_smallest_width = 2131165210;
  public static final int abc_config_prefDialogWidth = 2131165211;
  public static final int abc_control_corner_material = 2131165212;
  public static final int abc_control_inset_material = 2131165213;
  public static final int abc_control_padding_material = 2131165214;
  /**
   * Another gap: the control padding above is 2131165214 and the dialog group starts at
   * 2131165216.
   */
  public static final int abc_dialog_fixed_height_major = 2131165216;
  public static final int abc_dialog_fixed_height_minor = 2131165217;
  public static final int abc_dialog_fixed_width_major = 2131165218;
  public static final int abc_dialog_fixed_width_minor = 2131165219;
  public static final int abc_dialog_list_padding_bottom_no_buttons =
     2131165220;
  public static final int abc_dialog_list_padding_top_no_title = 2131165221;
  public static final int abc_dialog_min_width_major = 2131165222;
  public static final int abc_dialog_min_width_minor = 2131165223;
  public static final int abc_dialog_padding_material = 2131165224;
  public static final int abc_dialog_padding_top_material = 2131165225;
  public static final int abc_dialog_title_divider_material = 2131165226;
  /**
   * abc_disabled_alpha_material_dark and the later disabled_alpha_material_dark are separate
   * fields with different values, 2131165227 and 2131165404, so the prefix decides which one a
   * caller gets.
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
  /**
   * Jumps from 2131165235 on the line above to 2131165239, skipping three numbers.
   */
  public static final int abc_list_item_padding_horizontal_material =
     2131165239;
  public static final int abc_panel_menu_list_width = 2131165240;
  public static final int abc_progress_bar_height_material = 2131165241;
  public static final int abc_search_view_preferred_height = 2131165242;
  public static final int abc_search_view_preferred_width = 2131165243;
  public static final int abc_seekbar_track_background_height_material =
     2131165244;
  public static final int abc_seekbar_track_progress_height_material =
     2131165245;
  public static final int abc_select_dialog_padding_start_material = 2131165246;
  /**
   * abc_switch_padding at 2131165250 follows 2131165246, a gap of four.
   */
  public static final int abc_switch_padding = 2131165250;
  /**
   * The abc_text_size_ group occupies the consecutive values 2131165251 through 2131165268, one
   * per text style name, with no gaps.
   */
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
   * The design_ entries start at 2131165325, 57 above the last abc_ value, and cover app bar,
   * bottom navigation, bottom sheet, floating action button, navigation, snackbar and tab names.
   */
  public static final int design_appbar_elevation = 2131165325;
  public static final int design_bottom_navigation_active_item_max_width =
     2131165326;
  /**
   * Within bottom navigation the values skip 2131165327, 2131165331, 2131165334 and 2131165338, so
   * adjacent names here need not differ by one.
   */
  public static final int design_bottom_navigation_active_text_size = 2131165328;
  public static final int design_bottom_navigation_elevation = 2131165329;
  public static final int design_bottom_navigation_height = 2131165330;
  public static final int design_bottom_navigation_item_max_width = 2131165332;
  public static final int design_bottom_navigation_item_min_width = 2131165333;
  public static final int design_bottom_navigation_margin = 2131165335;
  public static final int design_bottom_navigation_shadow_height = 2131165336;
  public static final int design_bottom_navigation_text_size = 2131165337;
  public static final int design_bottom_sheet_modal_elevation = 2131165339;
  public static final int design_bottom_sheet_peek_height_min = 2131165340;
  /**
   * The design_fab_ entries run 2131165341 to 2131165345, then skip 2131165346 before the
   * translation entry.
   */
  public static final int design_fab_border_width = 2131165341;
  public static final int design_fab_elevation = 2131165342;
  public static final int design_fab_image_size = 2131165343;
  public static final int design_fab_size_mini = 2131165344;
  public static final int design_fab_size_normal = 2131165345;
  public static final int design_fab_translation_z_pressed = 2131165347;
  /**
   * The design_navigation_ entries skip 2131165351 to 2131165353 between the icon size and the max
   * width.
   */
  public static final int design_navigation_elevation = 2131165348;
  public static final int design_navigation_icon_padding = 2131165349;
  public static final int design_navigation_icon_size = 2131165350;
  public static final int design_navigation_max_width = 2131165354;
  public static final int design_navigation_padding_bottom = 2131165355;
  public static final int design_navigation_separator_vertical_padding =
     2131165356;
  /**
   * The snackbar entries skip 2131165358 between the inline action width and the corner radius.
   */
  public static final int design_snackbar_action_inline_max_width = 2131165357;
  public static final int design_snackbar_background_corner_radius = 2131165359;
  public static final int design_snackbar_elevation = 2131165360;
  public static final int design_snackbar_extra_spacing_horizontal = 2131165361;
  public static final int design_snackbar_max_width = 2131165362;
  public static final int design_snackbar_min_width = 2131165363;
  public static final int design_snackbar_padding_horizontal = 2131165364;
  public static final int design_snackbar_padding_vertical = 2131165365;
  public static final int design_snackbar_padding_vertical_2lines = 2131165366;
  public static final int design_snackbar_text_size = 2131165367;
  /**
   * The design_tab_ entries close the design_ group at 2131165371.
   */
  public static final int design_tab_max_width = 2131165368;
  public static final int design_tab_scrollable_min_width = 2131165369;
  public static final int design_tab_text_size = 2131165370;
  public static final int design_tab_text_size_2line = 2131165371;
  /**
   * The dialpad_ entries form a run with no gaps: 28 names on 2131165376 through 2131165403, and
   * the unprefixed disabled alpha pair continues directly at 2131165404.
   */
  public static final int dialpad_bottom_space_height = 2131165376;
  public static final int dialpad_button_margin = 2131165377;
  public static final int dialpad_center_margin = 2131165378;
  public static final int dialpad_digits_height = 2131165379;
  public static final int dialpad_digits_menu_left_padding = 2131165380;
  public static final int dialpad_digits_menu_right_padding = 2131165381;
  public static final int dialpad_digits_padding = 2131165382;
  public static final int dialpad_digits_text_min_size = 2131165383;
  public static final int dialpad_digits_text_size = 2131165384;
  public static final int dialpad_horizontal_padding = 2131165385;
  public static final int dialpad_key_button_translate_y = 2131165386;
  public static final int dialpad_key_height = 2131165387;
  public static final int dialpad_key_letters_size = 2131165388;
  public static final int dialpad_key_margin_right = 2131165389;
  public static final int dialpad_key_number_default_margin_bottom = 2131165390;
  public static final int dialpad_key_number_width = 2131165391;
  public static final int dialpad_key_numbers_default_size = 2131165392;
  public static final int dialpad_key_one_margin_right = 2131165393;
  public static final int dialpad_key_plus_size = 2131165394;
  public static final int dialpad_key_pound_size = 2131165395;
  public static final int dialpad_key_star_size = 2131165396;
  public static final int dialpad_key_text_width = 2131165397;
  public static final int dialpad_overflow_margin = 2131165398;
  public static final int dialpad_space_above_keys = 2131165399;
  public static final int dialpad_space_below_keys = 2131165400;
  public static final int dialpad_symbol_margin_bottom = 2131165401;
  public static final int dialpad_voicemail_icon_padding_top = 2131165402;
  public static final int dialpad_zero_key_number_default_margin_bottom =
     2131165403;
  /**
   * The unprefixed alpha names for the disabled, highlight, hint and pressed-hint states follow,
   * apart from the abc_ disabled alpha pair above.
   */
  public static final int disabled_alpha_material_dark = 2131165404;
  public static final int disabled_alpha_material_light = 2131165405;
  /**
   * The highlight entries start at 2131165418, a gap of twelve after 2131165405.
   */
  public static final int highlight_alpha_material_colored = 2131165418;
  public static final int highlight_alpha_material_dark = 2131165419;
  public static final int highlight_alpha_material_light = 2131165420;
  public static final int hint_alpha_material_dark = 2131165421;
  public static final int hint_alpha_material_light = 2131165422;
  public static final int hint_pressed_alpha_material_dark = 2131165423;
  public static final int hint_pressed_alpha_material_light = 2131165424;
  /**
   * ild_margin_height stands alone between the hint entries, which end at 2131165424, and the item
   * touch helper entries, which begin at 2131165444.
   */
  public static final int ild_margin_height = 2131165436;
  /**
   * The item_touch_helper_ entries cover drag scroll per frame and two swipe escape velocity
   * names, on 2131165444 to 2131165446.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame =
     2131165444;
  public static final int item_touch_helper_swipe_escape_max_velocity =
     2131165445;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165446;
  /**
   * The notification_ entries jump to 2131165877, 431 past the previous value, then run without
   * gaps to 2131165891 across fifteen names.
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
  /**
   * notification_top_pad and notification_top_pad_large_text hold 2131165890 and 2131165891, the
   * two highest values in the table.
   */
  public static final int notification_top_pad = 2131165890;
  public static final int notification_top_pad_large_text = 2131165891;
}
