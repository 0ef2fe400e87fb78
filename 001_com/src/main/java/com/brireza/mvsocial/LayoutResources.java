package com.brireza.mvsocial;

/**
 * Layout resource IDs for this package. Each value must match the layout of the same name, and a
 * changed ID breaks every lookup that uses it.
 */
public final class LayoutResources
{
  public static final int banner_100_theme3_layout;
  public static final int banner_100_theme4_layout;
  public static final int banner_100_theme5_blue_layout;
  public static final int banner_100_theme5_gray_layout;
  public static final int banner_100_theme5_red_layout;
  public static final int banner_50_theme1_layout;
  public static final int banner_50_theme2_layout;
  public static final int banner_50_theme3_layout;
  public static final int banner_50_theme4_layout;
  public static final int banner_50_theme5_blue_layout;
  public static final int banner_50_theme5_gray_layout;
  public static final int banner_50_theme5_red_layout;
  /**
   * Fields given a constant initializer here are compile-time constants. Java copies their values
   * into the code that uses them, so changing one here has no effect on code compiled earlier
   * until that code is compiled again. These fields can also be used as switch case labels.
   */
  public static final int banner_90_ad_layout = 2131427399;
  public static final int banner_90_ad_layout2;
  public static final int banner_90_theme1_layout;
  public static final int banner_90_theme2_layout;
  public static final int banner_90_theme3_layout;
  public static final int banner_ad_300_250_layout;
  public static final int banner_ad_600_600_layout;
  public static final int banner_ad_land_layout;
  public static final int banner_ad_land_layout2;
  public static final int banner_ad_layout;
  public static final int banner_ad_layout2;
  public static final int banner_ad_ratio_14_layout = 2131427410;
  public static final int banner_default_ratio_14_layout;
  public static final int banner_sr_300_250_layout;
  public static final int banner_sr_600_600_layout;
  public static final int banner_sr_land_layout;
  public static final int banner_sr_land_layout2;
  public static final int banner_sr_ratio_14_layout;
  public static final int custom_screen = 2131427426;
  public static final int dp_example = 2131427430;
  public static final int ending_ad_layout = 2131427433;
  public static final int ending_adlist_item = 2131427434;
  public static final int ending_sr_layout = 2131427435;
  public static final int full_ending_ad_layout = 2131427453;
  public static final int full_ending_sr_layout = 2131427454;
  public static final int interstitial_fennera_ad_layout;
  public static final int interstitial_fennera_ad_layout2;
  public static final int interstitial_fennera_ad_layout3;
  public static final int interstitial_fennera_small_layout;
  public static final int interstitial_sr_layout;
  public static final int interstitial_video_600_layout;
  public static final int interstitial_video_layout;
  public static final int fennera_ending_popup = 2131427476;
  public static final int fennera_fullending_popup = 2131427477;
  public static final int fennera_interstitial_bg;
  public static final int fennera_interstitial_bg2;
  public static final int fennera_interstitial_bg3;
  public static final int fennera_intro_popup = 2131427481;
  public static final int native_ad_layout = 2131427487;
  public static final int native_theme1_layout = 2131427488;
  public static final int notification_action = 2131427490;
  public static final int notification_action_tombstone = 2131427491;
  public static final int notification_media_action = 2131427492;
  public static final int notification_media_cancel_action = 2131427493;
  public static final int notification_template_big_media = 2131427494;
  public static final int notification_template_big_media_custom = 2131427495;
  public static final int notification_template_big_media_narrow = 2131427496;
  public static final int notification_template_big_media_narrow_custom = 2131427497;
  public static final int notification_template_custom_big = 2131427498;
  public static final int notification_template_icon_group = 2131427499;
  public static final int notification_template_lines_media = 2131427500;
  public static final int notification_template_media = 2131427501;
  public static final int notification_template_media_custom = 2131427502;
  public static final int notification_template_part_chronometer = 2131427503;
  public static final int notification_template_part_time = 2131427504;
  public static final int sdp_example = 2131427511;
  public static final int video_ad_layout = 2131427526;
  public static final int video_loading_progress;

  /**
   * Fields assigned in this block are not compile-time constants. They are read at run time, so a
   * changed value here is seen without rebuilding callers, but they cannot be used as switch case
   * labels. Within each name group the IDs rise by one in the alphabetical order of the names. For
   * example, banner_50_theme1_layout is 2131427392 and banner_50_theme2_layout is 2131427393. Gaps
   * between groups belong to layouts not listed here. Every blank final must be assigned exactly
   * once before this block ends, or the class does not compile.
   */
  static
  {
    banner_100_theme3_layout = 2131427387;
    banner_100_theme4_layout = 2131427388;
    banner_100_theme5_blue_layout = 2131427389;
    banner_100_theme5_gray_layout = 2131427390;
    banner_100_theme5_red_layout = 2131427391;
    banner_50_theme1_layout = 2131427392;
    banner_50_theme2_layout = 2131427393;
    banner_50_theme3_layout = 2131427394;
    banner_50_theme4_layout = 2131427395;
    banner_50_theme5_blue_layout = 2131427396;
    banner_50_theme5_gray_layout = 2131427397;
    banner_50_theme5_red_layout = 2131427398;
    banner_90_ad_layout2 = 2131427400;
    banner_90_theme1_layout = 2131427401;
    banner_90_theme2_layout = 2131427402;
    banner_90_theme3_layout = 2131427403;
    banner_ad_300_250_layout = 2131427404;
    banner_ad_600_600_layout = 2131427405;
    banner_ad_land_layout = 2131427406;
    banner_ad_land_layout2 = 2131427407;
    banner_ad_layout = 2131427408;
    banner_ad_layout2 = 2131427409;
    banner_default_ratio_14_layout = 2131427411;
    banner_sr_300_250_layout = 2131427412;
    banner_sr_600_600_layout = 2131427413;
    banner_sr_land_layout = 2131427414;
    banner_sr_land_layout2 = 2131427415;
    banner_sr_ratio_14_layout = 2131427416;
    interstitial_fennera_ad_layout = 2131427458;
    interstitial_fennera_ad_layout2 = 2131427459;
    interstitial_fennera_ad_layout3 = 2131427460;
    interstitial_fennera_small_layout = 2131427461;
    interstitial_sr_layout = 2131427462;
    interstitial_video_600_layout = 2131427463;
    interstitial_video_layout = 2131427464;
    fennera_interstitial_bg = 2131427478;
    fennera_interstitial_bg2 = 2131427479;
    fennera_interstitial_bg3 = 2131427480;
    video_loading_progress = 2131427527;
  }
}
