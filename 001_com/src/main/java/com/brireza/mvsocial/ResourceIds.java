/*
 * Holds a flat table of int constants, one per name, grouped by prefix: MediaControlView_, abc_, a
 * lone default_notification_channel_name, mcv2_, and a few playback, search and status-bar names.
 * The class is final and holds only static fields, so callers read the values directly by name.
 */
package com.brireza.mvsocial;

/**
 * Every field is static final and set from an int literal, so Java treats each as a compile-time
 * constant and copies its value into any class that reads it; a changed value reaches those
 * readers only once they are recompiled.
 */
public final class ResourceIds {
  /**
   * The MediaControlView_ values run one apart from 2131623938 to 2131623951, in declaration
   * order.
   */
  public static final int MediaControlView_ad_remaining_time = 2131623938;

  public static final int MediaControlView_ad_skip_wait_time = 2131623939;

  public static final int MediaControlView_ad_text = 2131623940;

  public static final int MediaControlView_audio_track_none_text = 2131623941;

  public static final int MediaControlView_audio_track_number_text = 2131623942;

  public static final int MediaControlView_audio_track_text = 2131623943;

  public static final int MediaControlView_custom_playback_speed_text = 2131623944;

  public static final int MediaControlView_playback_speed_normal = 2131623945;

  public static final int MediaControlView_playback_speed_text = 2131623946;

  public static final int MediaControlView_subtitle_off_text = 2131623947;

  public static final int MediaControlView_subtitle_track_number_and_lang_text = 2131623948;

  public static final int MediaControlView_subtitle_track_number_text = 2131623949;

  public static final int MediaControlView_time_placeholder = 2131623950;

  public static final int MediaControlView_video_quality_auto_text = 2131623951;

  /**
   * The abc_ values continue one apart from 2131623953 to 2131623991; 2131623952 is taken by no
   * constant here.
   */
  public static final int abc_action_bar_home_description = 2131623953;

  public static final int abc_action_bar_up_description = 2131623954;

  public static final int abc_action_menu_overflow_description = 2131623955;

  public static final int abc_action_mode_done = 2131623956;

  public static final int abc_activity_chooser_view_see_all = 2131623957;

  public static final int abc_activitychooserview_choose_application = 2131623958;

  public static final int abc_capital_off = 2131623959;

  public static final int abc_capital_on = 2131623960;

  public static final int abc_font_family_body_1_material = 2131623961;

  public static final int abc_font_family_body_2_material = 2131623962;

  public static final int abc_font_family_button_material = 2131623963;

  public static final int abc_font_family_caption_material = 2131623964;

  public static final int abc_font_family_display_1_material = 2131623965;

  public static final int abc_font_family_display_2_material = 2131623966;

  public static final int abc_font_family_display_3_material = 2131623967;

  public static final int abc_font_family_display_4_material = 2131623968;

  public static final int abc_font_family_headline_material = 2131623969;

  public static final int abc_font_family_menu_material = 2131623970;

  public static final int abc_font_family_subhead_material = 2131623971;

  public static final int abc_font_family_title_material = 2131623972;

  public static final int abc_menu_alt_shortcut_label = 2131623973;

  public static final int abc_menu_ctrl_shortcut_label = 2131623974;

  public static final int abc_menu_delete_shortcut_label = 2131623975;

  public static final int abc_menu_enter_shortcut_label = 2131623976;

  public static final int abc_menu_function_shortcut_label = 2131623977;

  public static final int abc_menu_meta_shortcut_label = 2131623978;

  public static final int abc_menu_shift_shortcut_label = 2131623979;

  public static final int abc_menu_space_shortcut_label = 2131623980;

  public static final int abc_menu_sym_shortcut_label = 2131623981;

  public static final int abc_prepend_shortcut_label = 2131623982;

  public static final int abc_search_hint = 2131623983;

  public static final int abc_searchview_description_clear = 2131623984;

  public static final int abc_searchview_description_query = 2131623985;

  public static final int abc_searchview_description_search = 2131623986;

  public static final int abc_searchview_description_submit = 2131623987;

  public static final int abc_searchview_description_voice = 2131623988;

  public static final int abc_shareactionprovider_share_with = 2131623989;

  public static final int abc_shareactionprovider_share_with_application = 2131623990;

  public static final int abc_toolbar_collapse_description = 2131623991;

  /**
   * This value sits alone, above the abc_ block and below the mcv2_ ones.
   */
  public static final int default_notification_channel_name = 2131624050;

  /**
   * The mcv2_ constants span 2131624105 to 2131624126, but their declarations aren't in numeric
   * order, so code must not assume that field order matches value order.
   */
  public static final int mcv2_cc_is_off = 2131624106;

  public static final int mcv2_cc_is_on = 2131624107;

  public static final int mcv2_error_dialog_button = 2131624108;

  public static final int mcv2_music_artist_unknown_text = 2131624112;

  public static final int mcv2_music_title_unknown_text = 2131624113;

  public static final int mcv2_non_music_title_unknown_text = 2131624115;

  public static final int mcv2_pause_button_desc = 2131624118;

  public static final int mcv2_play_button_desc = 2131624119;

  public static final int mcv2_playback_error_text = 2131624120;

  public static final int mcv2_replay_button_desc = 2131624122;

  /**
   * From here the mcv2_ entries fill the values skipped above, e.g. 2131624105 lies below
   * cc_is_off's 2131624106, and 2131624109 lies between error_dialog_button and
   * music_artist_unknown_text.
   */
  public static final int mcv2_back_button_desc = 2131624105;

  public static final int mcv2_ffwd_button_desc = 2131624109;

  public static final int mcv2_full_screen_button_desc = 2131624110;

  public static final int mcv2_launch_button_desc = 2131624111;

  public static final int mcv2_next_button_desc = 2131624114;

  public static final int mcv2_overflow_left_button_desc = 2131624116;

  public static final int mcv2_overflow_right_button_desc = 2131624117;

  public static final int mcv2_previous_button_desc = 2131624121;

  public static final int mcv2_rewind_button_desc = 2131624123;

  public static final int mcv2_seek_bar_desc = 2131624124;

  public static final int mcv2_settings_button_desc = 2131624125;

  public static final int mcv2_video_quality_button_desc = 2131624126;

  /**
   * The remaining names are spread out at 2131624137, 2131624138, 2131624156 and 2131624162 to
   * 2131624164; every value in the class is distinct, so each value maps back to exactly one name.
   */
  public static final int pause_button_content_description = 2131624137;

  public static final int play_button_content_description = 2131624138;

  public static final int search_menu_title = 2131624156;

  public static final int skip_to_next_item_button_content_description = 2131624162;

  public static final int skip_to_previous_item_button_content_description = 2131624163;

  public static final int status_bar_notification_info_overflow = 2131624164;
}
