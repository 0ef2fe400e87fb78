/*
 * Holds int constants named after dimension resources for fast scrolling, item touch drag and
 * swipe, notification layout and compat buttons; the code only declares them and gives them no
 * other behavior.
 */
package com.brireza.mvsocial;

public final class DimensionResources {

    /**
     * The values are opaque ids; change them only together with the resources they name, since
     * nothing here checks them.
     */
    public static final int fastscroll_default_thickness = 2131100427;
    public static final int fastscroll_margin = 2131100428;
    public static final int fastscroll_minimum_range = 2131100429;
    /**
     * Three consecutive ids for the drag scroll and swipe escape limits.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100448;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100449;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100450;
    /**
     * The notification group holds consecutive ids from the fast scroll block's upper end onward,
     * one per name.
     */
    public static final int notification_action_icon_size = 2131100470;
    public static final int notification_action_text_size = 2131100471;
    public static final int notification_big_circle_margin = 2131100472;
    public static final int notification_content_margin_start = 2131100473;
    public static final int notification_large_icon_height = 2131100474;
    public static final int notification_large_icon_width = 2131100475;
    public static final int notification_main_column_padding_top = 2131100476;
    public static final int notification_media_narrow_margin = 2131100477;
    public static final int notification_right_icon_size = 2131100478;
    public static final int notification_right_side_padding_top = 2131100479;
    public static final int notification_small_icon_background_padding = 2131100480;
    public static final int notification_small_icon_size_as_large = 2131100481;
    public static final int notification_subtext_size = 2131100482;
    public static final int notification_top_pad = 2131100483;
    public static final int notification_top_pad_large_text = 2131100484;
    /**
     * The ids are not in ascending order: this compat group, listed last, holds the lowest values
     * of the class.
     */
    public static final int compat_button_inset_horizontal_material = 2131100416;
    public static final int compat_button_inset_vertical_material = 2131100417;
    public static final int compat_button_padding_horizontal_material = 2131100418;
    public static final int compat_button_padding_vertical_material = 2131100419;
    public static final int compat_control_corner_material = 2131100420;
    public static final int compat_notification_large_icon_max_height = 2131100421;
    public static final int compat_notification_large_icon_max_width = 2131100422;
}
