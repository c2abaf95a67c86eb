/*
 * Holds a flat table of named int identifiers, one public static final field per name, which other
 * code passes around in place of the dimension values themselves. Most fields get their value
 * right in the declaration, which makes them compile-time constants. Fifteen are left blank and
 * filled in by the static initializer at the end of the class, so code reading one of those
 * triggers class initialization and reads the field at run time. Values strictly increase in
 * declaration order and no two fields share one, whichever way a field is assigned.
 */
package ui.resources;

/**
 * Marked final so it cannot be subclassed; it declares only static fields, so an instance carries
 * no state, and every field is fixed once class initialization has run.
 */
public final class DimenResources {
  /**
   * A literal initializer makes this a constant variable under the Java rules, so javac copies the
   * number into each class that reads it; changing the value here means recompiling those readers
   * too, or they keep the old number.
   */
  public static final int abc_action_bar_content_inset_material = 0x7F0702F9;

  public static final int abc_action_bar_content_inset_with_nav = 0x7F0702FA;

  public static final int abc_action_bar_default_height_material = 0x7F0702FB;

  public static final int abc_action_bar_default_padding_end_material = 0x7F0702FC;

  public static final int abc_action_bar_default_padding_start_material = 0x7F0702FD;

  public static final int abc_action_bar_elevation_material = 0x7F0702FE;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7F0702FF;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7F070300;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7F070301;

  /**
   * Declared without an initializer, so it is a blank final that the static block below must
   * assign exactly once. It is not a constant expression, so it cannot appear as a switch case
   * label or an annotation element, and readers fetch it at run time. Its value, 0x7F070302,
   * continues the run right after abc_action_bar_overflow_padding_start_material at 0x7F070301.
   */
  public static final int abc_action_bar_stacked_max_height;

  public static final int abc_action_bar_stacked_tab_max_width;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F070304;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7F070305;

  public static final int abc_action_button_min_height_material = 0x7F070306;

  public static final int abc_action_button_min_width_material = 0x7F070307;

  public static final int abc_action_button_min_width_overflow_material = 0x7F070308;

  public static final int abc_alert_dialog_button_bar_height = 0x7F070309;

  public static final int abc_alert_dialog_button_dimen = 0x7F07030A;

  public static final int abc_button_inset_horizontal_material = 0x7F07030B;

  public static final int abc_button_inset_vertical_material = 0x7F07030C;

  public static final int abc_button_padding_horizontal_material = 0x7F07030D;

  public static final int abc_button_padding_vertical_material = 0x7F07030E;

  /**
   * Another blank final; the static block gives it 0x7F07030F, one above
   * abc_button_padding_vertical_material, so the ascending order holds across both assignment
   * styles.
   */
  public static final int abc_cascading_menus_min_smallest_width;

  public static final int abc_config_prefDialogWidth;

  public static final int abc_control_corner_material = 0x7F070311;

  public static final int abc_control_inset_material = 0x7F070312;

  public static final int abc_control_padding_material = 0x7F070313;

  public static final int abc_dialog_corner_radius_material = 0x7F070314;

  public static final int abc_dialog_fixed_height_major = 0x7F070315;

  public static final int abc_dialog_fixed_height_minor = 0x7F070316;

  public static final int abc_dialog_fixed_width_major = 0x7F070317;

  public static final int abc_dialog_fixed_width_minor = 0x7F070318;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F070319;

  public static final int abc_dialog_list_padding_top_no_title = 0x7F07031A;

  public static final int abc_dialog_min_width_major = 0x7F07031B;

  public static final int abc_dialog_min_width_minor = 0x7F07031C;

  public static final int abc_dialog_padding_material = 0x7F07031D;

  public static final int abc_dialog_padding_top_material = 0x7F07031E;

  public static final int abc_dialog_title_divider_material = 0x7F07031F;

  public static final int abc_disabled_alpha_material_dark = 0x7F070320;

  public static final int abc_disabled_alpha_material_light = 0x7F070321;

  public static final int abc_dropdownitem_icon_width;

  public static final int abc_dropdownitem_text_padding_left;

  public static final int abc_dropdownitem_text_padding_right = 0x7F070324;

  public static final int abc_edit_text_inset_bottom_material = 0x7F070325;

  public static final int abc_edit_text_inset_horizontal_material = 0x7F070326;

  public static final int abc_edit_text_inset_top_material = 0x7F070327;

  public static final int abc_floating_window_z = 0x7F070328;

  public static final int abc_list_item_height_large_material = 0x7F070329;

  public static final int abc_list_item_height_material = 0x7F07032A;

  public static final int abc_list_item_height_small_material = 0x7F07032B;

  public static final int abc_list_item_padding_horizontal_material = 0x7F07032C;

  public static final int abc_panel_menu_list_width = 0x7F07032D;

  public static final int abc_progress_bar_height_material = 0x7F07032E;

  public static final int abc_search_view_preferred_height;

  public static final int abc_search_view_preferred_width;

  public static final int abc_seekbar_track_background_height_material = 0x7F070331;

  public static final int abc_seekbar_track_progress_height_material = 0x7F070332;

  public static final int abc_select_dialog_padding_start_material = 0x7F070333;

  public static final int abc_star_big;

  public static final int abc_star_medium;

  public static final int abc_star_small;

  public static final int abc_switch_padding = 0x7F070337;

  public static final int abc_text_size_body_1_material = 0x7F070338;

  public static final int abc_text_size_body_2_material = 0x7F070339;

  public static final int abc_text_size_button_material = 0x7F07033A;

  public static final int abc_text_size_caption_material = 0x7F07033B;

  public static final int abc_text_size_display_1_material = 0x7F07033C;

  public static final int abc_text_size_display_2_material = 0x7F07033D;

  public static final int abc_text_size_display_3_material = 0x7F07033E;

  public static final int abc_text_size_display_4_material = 0x7F07033F;

  public static final int abc_text_size_headline_material = 0x7F070340;

  public static final int abc_text_size_large_material = 0x7F070341;

  public static final int abc_text_size_medium_material = 0x7F070342;

  public static final int abc_text_size_menu_header_material = 0x7F070343;

  public static final int abc_text_size_menu_material = 0x7F070344;

  public static final int abc_text_size_small_material = 0x7F070345;

  public static final int abc_text_size_subhead_material = 0x7F070346;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7F070347;

  public static final int abc_text_size_title_material = 0x7F070348;

  public static final int abc_text_size_title_material_toolbar = 0x7F070349;

  /**
   * Numbering jumps here from 0x7F070349 to 0x7F070367, so values are not contiguous across the
   * class and stepping from one identifier to the next by adding one does not work across this
   * boundary.
   */
  public static final int compat_button_inset_horizontal_material = 0x7F070367;

  public static final int compat_button_inset_vertical_material = 0x7F070368;

  public static final int compat_button_padding_horizontal_material = 0x7F070369;

  public static final int compat_button_padding_vertical_material = 0x7F07036A;

  public static final int compat_control_corner_material = 0x7F07036B;

  public static final int compat_notification_large_icon_max_height = 0x7F07036C;

  public static final int compat_notification_large_icon_max_width = 0x7F07036D;

  /**
   * Another gap, from 0x7F07036D to 0x7F0703A5. The names without the abc_ prefix here carry
   * different values from their abc_ counterparts such as abc_disabled_alpha_material_dark, so
   * swapping one for the other changes which resource is meant.
   */
  public static final int disabled_alpha_material_dark = 0x7F0703A5;

  public static final int disabled_alpha_material_light = 0x7F0703A6;

  public static final int highlight_alpha_material_colored = 0x7F0703AA;

  public static final int highlight_alpha_material_dark = 0x7F0703AB;

  public static final int highlight_alpha_material_light = 0x7F0703AC;

  public static final int hint_alpha_material_dark = 0x7F0703AD;

  public static final int hint_alpha_material_light = 0x7F0703AE;

  public static final int hint_pressed_alpha_material_dark = 0x7F0703AF;

  public static final int hint_pressed_alpha_material_light = 0x7F0703B0;

  /**
   * The notification group runs from 0x7F0704A8 through 0x7F0704B6 with no gaps, fifteen
   * consecutive values.
   */
  public static final int notification_action_icon_size = 0x7F0704A8;

  public static final int notification_action_text_size = 0x7F0704A9;

  public static final int notification_big_circle_margin = 0x7F0704AA;

  public static final int notification_content_margin_start = 0x7F0704AB;

  public static final int notification_large_icon_height = 0x7F0704AC;

  public static final int notification_large_icon_width = 0x7F0704AD;

  public static final int notification_main_column_padding_top = 0x7F0704AE;

  public static final int notification_media_narrow_margin = 0x7F0704AF;

  public static final int notification_right_icon_size = 0x7F0704B0;

  public static final int notification_right_side_padding_top = 0x7F0704B1;

  public static final int notification_small_icon_background_padding = 0x7F0704B2;

  public static final int notification_small_icon_size_as_large = 0x7F0704B3;

  public static final int notification_subtext_size = 0x7F0704B4;

  public static final int notification_top_pad = 0x7F0704B5;

  public static final int notification_top_pad_large_text = 0x7F0704B6;

  /**
   * The tooltip group mixes the two styles. Three fields here and one further down carry literals,
   * while the other four are assigned in the static block, yet together they fill 0x7F0704DF
   * through 0x7F0704E6 in order.
   */
  public static final int tooltip_corner_radius = 0x7F0704DF;

  public static final int tooltip_horizontal_padding = 0x7F0704E0;

  public static final int tooltip_margin = 0x7F0704E1;

  public static final int tooltip_precise_anchor_extra_offset;

  public static final int tooltip_precise_anchor_threshold;

  public static final int tooltip_vertical_padding = 0x7F0704E4;

  public static final int tooltip_y_offset_non_touch;

  public static final int tooltip_y_offset_touch;

  static {
    // Runs once, when the class is first initialized, and is the only place these blank finals
    // receive their values. The compiler rejects the class if any of them is left unassigned or
    // assigned twice, so adding a blank field means adding its line here.
    abc_action_bar_stacked_max_height = 0x7F070302;
    abc_action_bar_stacked_tab_max_width = 0x7F070303;
    abc_cascading_menus_min_smallest_width = 0x7F07030F;
    abc_config_prefDialogWidth = 0x7F070310;
    abc_dropdownitem_icon_width = 0x7F070322;
    abc_dropdownitem_text_padding_left = 0x7F070323;
    abc_search_view_preferred_height = 0x7F07032F;
    abc_search_view_preferred_width = 0x7F070330;
    abc_star_big = 0x7F070334;
    abc_star_medium = 0x7F070335;
    abc_star_small = 0x7F070336;
    // No line in this block reads another field, so the order of the assignments does not affect
    // the result; they follow declaration order, which matches the ascending values.
    tooltip_precise_anchor_extra_offset = 0x7F0704E2;
    tooltip_precise_anchor_threshold = 0x7F0704E3;
    tooltip_y_offset_non_touch = 0x7F0704E5;
    // Last assignment; after this line every field in the class holds its final value, and nothing
    // can change any of them.
    tooltip_y_offset_touch = 0x7F0704E6;
  }
}
