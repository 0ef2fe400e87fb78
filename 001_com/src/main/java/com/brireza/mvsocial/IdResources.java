package com.brireza.mvsocial;

/**
 * View ids of the Fennera ad layouts.
 */
public final class IdResources {
    public static final int bacon_bg = R.id.bacon_bg;
    public static final int bg_img = R.id.bg_img;
    public static final int blur_img = R.id.blur_img;
    public static final int btn_layout = R.id.btn_layout;
    public static final int container = R.id.container;
    public static final int desc_fennera_layout = R.id.desc_fennera_layout;
    public static final int fennera_light = R.id.fennera_light;
    public static final int fennera_mark = R.id.fennera_mark;
    public static final int fullimg_layout = R.id.fullimg_layout;
    public static final int image_layout = R.id.image_layout;
    public static final int logo1_img = R.id.logo1_img;
    public static final int logo2_img = R.id.logo2_img;
    public static final int mark_img = R.id.mark_img;
    public static final int pb = R.id.pb;
    public static final int root_layout = R.id.root_layout;
    public static final int skip_tv = R.id.skip_tv;
    public static final int t_btn = R.id.t_btn;
    public static final int t_contents = R.id.t_contents;
    public static final int t_desc = R.id.t_desc;
    public static final int t_img = R.id.t_img;
    public static final int t_layout = R.id.t_layout;
    public static final int t_logo = R.id.t_logo;
    public static final int t_price = R.id.t_price;
    public static final int t_title = R.id.t_title;
    public static final int t_title1 = R.id.t_title1;
    public static final int t_title2 = R.id.t_title2;
    public static final int t_video = R.id.t_video;
    public static final int top_web_view = R.id.top_web_view;
    public static final int web_view = R.id.web_view;
}
