/*
 * Maps drawable names to int identifiers in the same way, one public static final int per name.
 * Fields with a literal initializer are compile-time constants that readers copy when they are
 * compiled. The forty-five left blank get their numbers from the static initializer at the bottom,
 * which runs once when the class is first initialized and before any of those fields can be read.
 * Across both styles the values are unique and rise in declaration order, from 0x7F080006 up to
 * 0x7F08012A.
 */
package ui.resources;

/**
 * Cannot be subclassed and holds no instance state; all of its content is the static field table.
 */
public final class DrawableResources {
  /**
   * First field and a blank final: it has no constant value at compile time, so a switch over
   * drawable identifiers cannot use it as a case label, and code reading it initializes the class
   * and fetches 0x7F080006 at run time.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;

  /**
   * A literal initializer, so this value is inlined into every reader at compile time; 0x7F080007
   * sits between the blank fields on either side, which get 0x7F080006 and 0x7F080008.
   */
  public static final int abc_action_bar_item_background_material = 0x7F080007;

  public static final int abc_btn_borderless_material;

  public static final int abc_btn_check_material;

  public static final int abc_btn_check_material_anim;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000B;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000C;

  /**
   * This field and the three below it are blank finals in a row, taking 0x7F08000D to 0x7F080010,
   * so a change to any literal near them must not reuse those numbers.
   */
  public static final int abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080014;

  public static final int abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = 0x7F080018;

  public static final int abc_dialog_material_background;

  public static final int abc_edit_text_material;

  public static final int abc_ic_ab_back_material;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001C;

  public static final int abc_ic_clear_material = 0x7F08001D;

  public static final int abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = 0x7F08001F;

  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = 0x7F080022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = 0x7F080026;

  public static final int abc_ic_voice_search_api_material = 0x7F080027;

  public static final int abc_item_background_holo_dark = 0x7F080028;

  public static final int abc_item_background_holo_light = 0x7F080029;

  public static final int abc_list_divider_material = 0x7F08002A;

  public static final int abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = 0x7F08002C;

  public static final int abc_list_longpressed_holo = 0x7F08002D;

  public static final int abc_list_pressed_holo_dark = 0x7F08002E;

  public static final int abc_list_pressed_holo_light = 0x7F08002F;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7F080030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7F080031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7F080032;

  public static final int abc_list_selector_disabled_holo_light = 0x7F080033;

  public static final int abc_list_selector_holo_dark = 0x7F080034;

  public static final int abc_list_selector_holo_light = 0x7F080035;

  public static final int abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material;

  public static final int abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08003B;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08003C;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08003D;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F08003E;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7F08003F;

  public static final int abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material;

  public static final int abc_star_black_48dp;

  public static final int abc_star_half_black_48dp;

  public static final int abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material;

  /**
   * The only literal in this stretch of blank finals. abc_tab_indicator_material just above gets
   * 0x7F080049 and this field 0x7F08004A, so the two differ by one even though one is fixed at
   * compile time and the other at class initialization.
   */
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004A;

  public static final int abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl;

  public static final int abc_text_select_handle_middle_mtrl;

  public static final int abc_text_select_handle_right_mtrl;

  public static final int abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material;

  public static final int abc_vector_test = 0x7F080054;

  /**
   * Values jump from 0x7F080054 to 0x7F080064 here, leaving fifteen numbers unused between the two
   * groups, so identifiers in this class do not form a dense range.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7F080064;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080065;

  public static final int btn_checkbox_unchecked_mtrl = 0x7F080066;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080067;

  public static final int btn_radio_off_mtrl = 0x7F080068;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080069;

  public static final int btn_radio_on_mtrl = 0x7F08006A;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F08006B;

  /**
   * The notification group starts after another jump, from 0x7F08006B to 0x7F080112.
   */
  public static final int notification_action_background = 0x7F080112;

  public static final int notification_bg = 0x7F080113;

  public static final int notification_bg_low = 0x7F080114;

  public static final int notification_bg_low_normal = 0x7F080115;

  public static final int notification_bg_low_pressed = 0x7F080116;

  public static final int notification_bg_normal = 0x7F080117;

  public static final int notification_bg_normal_pressed = 0x7F080118;

  /**
   * 0x7F080119 is skipped between notification_bg_normal_pressed and this field, and 0x7F08011E
   * between notification_tile_bg and notify_panel_notification_icon_bg, so the numbers can have
   * holes even inside one group.
   */
  public static final int notification_icon_background = 0x7F08011A;

  public static final int notification_template_icon_bg = 0x7F08011B;

  public static final int notification_template_icon_low_bg = 0x7F08011C;

  public static final int notification_tile_bg = 0x7F08011D;

  public static final int notify_panel_notification_icon_bg = 0x7F08011F;

  /**
   * These last two fields, 0x7F080129 and 0x7F08012A, hold the highest values in the class.
   */
  public static final int tooltip_frame_dark = 0x7F080129;

  public static final int tooltip_frame_light = 0x7F08012A;

  static {
    // Assigns the blank finals in the order they were declared. Each line here must match exactly
    // one blank declaration above, because Java requires every blank static final to be assigned
    // once before the initializer completes, and a second assignment fails to compile.
    abc_ab_share_pack_mtrl_alpha = 0x7F080006;
    abc_btn_borderless_material = 0x7F080008;
    abc_btn_check_material = 0x7F080009;
    abc_btn_check_material_anim = 0x7F08000A;
    abc_btn_colored_material = 0x7F08000D;
    abc_btn_default_mtrl_shape = 0x7F08000E;
    abc_btn_radio_material = 0x7F08000F;
    abc_btn_radio_material_anim = 0x7F080010;
    abc_cab_background_internal_bg = 0x7F080015;
    abc_cab_background_top_material = 0x7F080016;
    abc_cab_background_top_mtrl_alpha = 0x7F080017;
    abc_dialog_material_background = 0x7F080019;
    abc_edit_text_material = 0x7F08001A;
    abc_ic_ab_back_material = 0x7F08001B;
    abc_ic_commit_search_api_mtrl_alpha = 0x7F08001E;
    abc_ic_menu_copy_mtrl_am_alpha = 0x7F080020;
    abc_ic_menu_cut_mtrl_alpha = 0x7F080021;
    abc_ic_menu_paste_mtrl_am_alpha = 0x7F080023;
    abc_ic_menu_selectall_mtrl_alpha = 0x7F080024;
    abc_ic_menu_share_mtrl_alpha = 0x7F080025;
    abc_list_divider_mtrl_alpha = 0x7F08002B;
    // The two _mult fields and the three ratingbar fields take five consecutive values, 0x7F080036
    // to 0x7F08003A, bridging abc_list_selector_holo_light at 0x7F080035 and
    // abc_scrubber_control_off_mtrl_alpha at 0x7F08003B.
    abc_menu_hardkey_panel_mtrl_mult = 0x7F080036;
    abc_popup_background_mtrl_mult = 0x7F080037;
    abc_ratingbar_indicator_material = 0x7F080038;
    abc_ratingbar_material = 0x7F080039;
    abc_ratingbar_small_material = 0x7F08003A;
    abc_seekbar_thumb_material = 0x7F080040;
    abc_seekbar_tick_mark_material = 0x7F080041;
    abc_seekbar_track_material = 0x7F080042;
    abc_spinner_mtrl_am_alpha = 0x7F080043;
    abc_spinner_textfield_background_material = 0x7F080044;
    abc_star_black_48dp = 0x7F080045;
    abc_star_half_black_48dp = 0x7F080046;
    abc_switch_thumb_material = 0x7F080047;
    abc_switch_track_mtrl_alpha = 0x7F080048;
    abc_tab_indicator_material = 0x7F080049;
    abc_text_cursor_material = 0x7F08004B;
    abc_text_select_handle_left_mtrl = 0x7F08004C;
    abc_text_select_handle_middle_mtrl = 0x7F08004D;
    abc_text_select_handle_right_mtrl = 0x7F08004E;
    abc_textfield_activated_mtrl_alpha = 0x7F08004F;
    abc_textfield_default_mtrl_alpha = 0x7F080050;
    abc_textfield_search_activated_mtrl_alpha = 0x7F080051;
    abc_textfield_search_default_mtrl_alpha = 0x7F080052;
    // This final assignment gives 0x7F080053, just below the literal abc_vector_test at
    // 0x7F080054; from here on no field in the class changes.
    abc_textfield_search_material = 0x7F080053;
  }
}
