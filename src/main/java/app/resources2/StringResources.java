/*
 * Holds named int constants with fixed values for the string entries listed. Each is a static
 * final primitive with a constant initializer, so javac copies its value into every class that
 * reads it; changing a number here has no effect on those classes until they are recompiled too.
 */
package app.resources2;

/**
 * The values are distinct and rise strictly in the order listed, which is alphabetical by name.
 * All fall between 2131886081 and 2131886471, well inside the int range.
 */
public final class StringResources {

      /**
       * The abc_ names take 2131886081 to 2131886107 in steps of one, twenty-seven values with no
       * gaps.
       */
      public static final int abc_action_bar_home_description = 2131886081;

      public static final int abc_action_bar_up_description = 2131886082;

      public static final int abc_action_menu_overflow_description = 2131886083;

      public static final int abc_action_mode_done = 2131886084;

      public static final int abc_activity_chooser_view_see_all = 2131886085;

      public static final int abc_activitychooserview_choose_application = 2131886086;

      public static final int abc_capital_off = 2131886087;

      public static final int abc_capital_on = 2131886088;

      public static final int abc_menu_alt_shortcut_label = 2131886089;

      public static final int abc_menu_ctrl_shortcut_label = 2131886090;

      public static final int abc_menu_delete_shortcut_label = 2131886091;

      public static final int abc_menu_enter_shortcut_label = 2131886092;

      public static final int abc_menu_function_shortcut_label = 2131886093;

      public static final int abc_menu_meta_shortcut_label = 2131886094;

      public static final int abc_menu_shift_shortcut_label = 2131886095;

      public static final int abc_menu_space_shortcut_label = 2131886096;

      public static final int abc_menu_sym_shortcut_label = 2131886097;

      public static final int abc_prepend_shortcut_label = 2131886098;

      public static final int abc_search_hint = 2131886099;

      public static final int abc_searchview_description_clear = 2131886100;

      public static final int abc_searchview_description_query = 2131886101;

      public static final int abc_searchview_description_search = 2131886102;

      public static final int abc_searchview_description_submit = 2131886103;

      public static final int abc_searchview_description_voice = 2131886104;

      public static final int abc_shareactionprovider_share_with = 2131886105;

      public static final int abc_shareactionprovider_share_with_application = 2131886106;

      public static final int abc_toolbar_collapse_description = 2131886107;

      /**
       * After 2131886107 the next value is 2131886118, so the ten numbers between have no name in
       * this class.
       */
      public static final int appbar_scrolling_view_behavior = 2131886118;

      /**
       * The next jump is from 2131886118 to 2131886149; this value and the following 2131886150
       * form a consecutive pair.
       */
      public static final int bottom_sheet_behavior = 2131886149;

      public static final int bottomsheet_action_expand_halfway = 2131886150;

      /**
       * These three run 2131886161 to 2131886163, eleven above the previous value.
       */
      public static final int character_counter_content_description = 2131886161;

      public static final int character_counter_overflowed_content_description = 2131886162;

      public static final int character_counter_pattern = 2131886163;

      /**
       * Jumps from 2131886163 to 2131886182; the next name takes 2131886183.
       */
      public static final int chip_text = 2131886182;

      public static final int clear_text_end_icon_content_description = 2131886183;

      /**
       * Jumps from 2131886183 to 2131886239; values then run in short pairs with small gaps,
       * 2131886243 and 2131886244 for the fab_ pair.
       */
      public static final int error_icon_content_description = 2131886239;

      public static final int exposed_dropdown_menu_content_description = 2131886240;

      public static final int fab_transformation_scrim_behavior = 2131886243;

      public static final int fab_transformation_sheet_behavior = 2131886244;

      /**
       * From here single values sit apart: 2131886261, 2131886266 and 2131886271.
       */
      public static final int hide_bottom_view_on_scroll_behavior = 2131886261;

      public static final int icon_content_description = 2131886266;

      public static final int item_view_role_description = 2131886271;

      /**
       * The material_ names run without gaps from 2131886282 to 2131886301, twenty values in
       * alphabetical order.
       */
      public static final int material_clock_display_divider = 2131886282;

      public static final int material_clock_toggle_content_description = 2131886283;

      public static final int material_hour_selection = 2131886284;

      public static final int material_hour_suffix = 2131886285;

      public static final int material_minute_selection = 2131886286;

      public static final int material_minute_suffix = 2131886287;

      public static final int material_motion_easing_accelerated = 2131886288;

      public static final int material_motion_easing_decelerated = 2131886289;

      public static final int material_motion_easing_emphasized = 2131886290;

      public static final int material_motion_easing_linear = 2131886291;

      public static final int material_motion_easing_standard = 2131886292;

      public static final int material_slider_range_end = 2131886293;

      public static final int material_slider_range_start = 2131886294;

      public static final int material_timepicker_am = 2131886295;

      public static final int material_timepicker_clock_mode_description = 2131886296;

      public static final int material_timepicker_hour = 2131886297;

      public static final int material_timepicker_minute = 2131886298;

      public static final int material_timepicker_pm = 2131886299;

      public static final int material_timepicker_select_time = 2131886300;

      public static final int material_timepicker_text_input_mode_description = 2131886301;

      /**
       * The mtrl_ names run without gaps from 2131886319 to 2131886353, thirty-five values;
       * inserting one elsewhere in such a run would clash with an existing number unless the later
       * ones move.
       */
      public static final int mtrl_badge_numberless_content_description = 2131886319;

      public static final int mtrl_chip_close_icon_content_description = 2131886320;

      public static final int mtrl_exceed_max_badge_number_content_description = 2131886321;

      public static final int mtrl_exceed_max_badge_number_suffix = 2131886322;

      public static final int mtrl_picker_a11y_next_month = 2131886323;

      public static final int mtrl_picker_a11y_prev_month = 2131886324;

      public static final int mtrl_picker_announce_current_selection = 2131886325;

      public static final int mtrl_picker_cancel = 2131886326;

      public static final int mtrl_picker_confirm = 2131886327;

      public static final int mtrl_picker_date_header_selected = 2131886328;

      public static final int mtrl_picker_date_header_title = 2131886329;

      public static final int mtrl_picker_date_header_unselected = 2131886330;

      public static final int mtrl_picker_day_of_week_column_header = 2131886331;

      public static final int mtrl_picker_invalid_format = 2131886332;

      public static final int mtrl_picker_invalid_format_example = 2131886333;

      public static final int mtrl_picker_invalid_format_use = 2131886334;

      public static final int mtrl_picker_invalid_range = 2131886335;

      public static final int mtrl_picker_navigate_to_year_description = 2131886336;

      public static final int mtrl_picker_out_of_range = 2131886337;

      public static final int mtrl_picker_range_header_only_end_selected = 2131886338;

      public static final int mtrl_picker_range_header_only_start_selected = 2131886339;

      public static final int mtrl_picker_range_header_selected = 2131886340;

      public static final int mtrl_picker_range_header_title = 2131886341;

      public static final int mtrl_picker_range_header_unselected = 2131886342;

      public static final int mtrl_picker_save = 2131886343;

      public static final int mtrl_picker_text_input_date_hint = 2131886344;

      public static final int mtrl_picker_text_input_date_range_end_hint = 2131886345;

      public static final int mtrl_picker_text_input_date_range_start_hint = 2131886346;

      public static final int mtrl_picker_text_input_day_abbr = 2131886347;

      public static final int mtrl_picker_text_input_month_abbr = 2131886348;

      public static final int mtrl_picker_text_input_year_abbr = 2131886349;

      public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886350;

      public static final int mtrl_picker_toggle_to_day_selection = 2131886351;

      public static final int mtrl_picker_toggle_to_text_input_mode = 2131886352;

      public static final int mtrl_picker_toggle_to_year_selection = 2131886353;

      /**
       * After 2131886353 the list jumps to 2131886406, then runs without gaps to 2131886410.
       */
      public static final int password_toggle_content_description = 2131886406;

      public static final int path_password_eye = 2131886407;

      public static final int path_password_eye_mask_strike_through = 2131886408;

      public static final int path_password_eye_mask_visible = 2131886409;

      public static final int path_password_strike_through = 2131886410;

      /**
       * Jumps from 2131886410 to 2131886456.
       */
      public static final int search_menu_title = 2131886456;

      /**
       * 2131886471 is the last and largest value in the class.
       */
      public static final int status_bar_notification_info_overflow = 2131886471;
}
