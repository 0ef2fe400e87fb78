package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tnkfactory.ad.pub.AdWebView;
import com.tnkfactory.ad.pub.YoutubePlayerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds an ad's views from its JSON layout. A view spec has "view" (layout, frame, text, button,
 * toggle, image, video, youtube, rating, web or mraid), "tag", "w" and "h" (dp, -1 to fill, -2 to
 * wrap), "orientation" ("h" or "v"), "bg", "text", "color", "size" (sp), "children", and may take
 * defaults from the named "style" of the style config. "tint" 0-3 lists the view among the ids
 * that take the main image's edge colours; "anim" names a start animation; "fade" (ms) fades it in
 * that long after the show; "click" gives it a click action and "link" a URL. A spec with "item"
 * repeats its children once per ad item, their tags ending in "_" and the item's index.
 */
public class AdLayoutBuilder {
    public final JSONObject styles;
    public final JSONArray items;
    public final boolean wrapHeight;
    public final JSONObject rootSpec;
    public final List<String> primaryIds = new ArrayList<>();
    public final List<String> secondaryIds = new ArrayList<>();
    public final List<String> tertiaryIds = new ArrayList<>();
    public final List<String> quaternaryIds = new ArrayList<>();
    public final List<AdDelayedAnimation> delayedAnimations = new ArrayList<>();
    public final Map<String, String> animationTypes = new HashMap<>();
    public final List<String> extraIds = new ArrayList<>();
    public final Map<String, Integer> clickableIds = new HashMap<>();
    public final Map<String, String> linkIds = new HashMap<>();

    public AdLayoutBuilder(JSONObject styles, JSONObject layout, JSONArray items, boolean wrapHeight) {
        this.styles = styles;
        this.items = items;
        this.wrapHeight = wrapHeight;
        this.rootSpec = layout.optJSONObject("layout") != null ? layout.optJSONObject("layout") : layout;
    }

    public View buildView(Context context, int abstractorType, int adType, JSONObject spec, int index) {
        JSONObject style = styles.optJSONObject(spec.optString("style"));
        if (style != null) {
            JSONObject merged = new JSONObject();
            try {
                for (Iterator<String> keys = style.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, style.get(key));
                }
                for (Iterator<String> keys = spec.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, spec.get(key));
                }
            } catch (Exception e) {
                return null;
            }
            spec = merged;
        }
        String type = spec.optString("view", "layout");
        View view;
        switch (type) {
            case "text": view = new TextView(context); break;
            case "button": view = new Button(context); break;
            case "toggle": view = new ToggleButton(context); break;
            case "image": view = new ImageView(context); break;
            case "video": view = new AdVideoView(context); break;
            case "youtube": view = new YoutubePlayerView(context); break;
            case "rating": view = new AdRatingView(context); break;
            case "web": view = new AdWebView(context); break;
            case "mraid": view = new MraidWebView(context); break;
            case "frame": view = new FrameLayout(context); break;
            default:
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation("h".equals(spec.optString("orientation")) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                view = linear;
        }
        String tag = spec.optString("tag", null);
        if (tag != null) {
            tag = index >= 0 ? tag + "_" + index : tag;
            view.setTag(tag);
            List<List<String>> tints = java.util.Arrays.asList(primaryIds, secondaryIds, tertiaryIds, quaternaryIds);
            int tint = spec.optInt("tint", -1);
            if (tint >= 0 && tint < tints.size()) {
                tints.get(tint).add(tag);
            }
            if (spec.has("anim")) {
                animationTypes.put(tag, spec.optString("anim"));
            }
            if (spec.has("fade")) {
                AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(300L);
                delayedAnimations.add(new AdDelayedAnimation(tag, fade, spec.optLong("fade")));
            }
            if (spec.has("click")) {
                clickableIds.put(tag, spec.optInt("click"));
            }
            if (spec.has("link")) {
                linkIds.put(tag, spec.optString("link"));
            }
            if (spec.optBoolean("extra")) {
                extraIds.add(tag);
            }
        }
        float density = context.getResources().getDisplayMetrics().density;
        int w = spec.optInt("w", -1);
        int h = wrapHeight ? -2 : spec.optInt("h", -2);
        view.setLayoutParams(new ViewGroup.LayoutParams(w > 0 ? (int) (w * density) : w, h > 0 ? (int) (h * density) : h));
        if (spec.has("bg")) {
            view.setBackgroundColor(Color.parseColor(spec.optString("bg")));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setText(spec.optString("text"));
            if (spec.has("color")) {
                text.setTextColor(Color.parseColor(spec.optString("color")));
            }
            if (spec.has("size")) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) spec.optDouble("size"));
            }
        }
        JSONArray children = spec.optJSONArray("children");
        if (view instanceof ViewGroup && children != null) {
            int count = spec.optBoolean("item") && items != null ? items.length() : 1;
            for (int i = 0; i < count; i++) {
                for (int c = 0; c < children.length(); c++) {
                    JSONObject child = children.optJSONObject(c);
                    View childView = child == null ? null : buildView(context, abstractorType, adType, child, count > 1 || spec.optBoolean("item") ? i : index);
                    if (childView != null) {
                        ((ViewGroup) view).addView(childView);
                    }
                }
            }
        }
        return view;
    }
}
