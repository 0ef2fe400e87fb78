/*
 * Draws a list of FrameItems into a frame_view container, scaling layouts defined for a
 * 640-unit-wide canvas to the container's width. Image items load an asset drawable. Text items
 * are positioned and sized, then filled with generated date or time text, saved location text or a
 * cached user edit, and styled. Editable text items are recorded in clickableIndices and get a
 * FrameEditOpenListener. That listener and FrameEditSaveListener use the list to map dialog rows
 * back to frames, and the save listener calls renderFrames again after storing edits.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.TextViewCompat;

import com.melmerel.mvsocial.video.maker.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FrameRenderer {
    /**
     * Frame indices of the editable text items, in render order. The list is cleared and refilled
     * on every render.
     */
    public List<Integer> clickableIndices;
    public Context context;
    public ViewGroup frameView;
    /**
     * For example, a container 1080 px wide gives a scale of 1.6875.
     */
    public float scale;
    public float width;

    public FrameRenderer(Context c, ViewGroup v) {
        this.context = c;
        this.clickableIndices = new ArrayList();
        this.frameView = (ViewGroup) v.findViewById(R.id.frame_view);
        // The layout params must hold an explicit pixel width; otherwise the scale is not a real
        // size ratio.
        this.width = (float) v.getLayoutParams().width;
        int height = v.getLayoutParams().height;
        // Frame layouts are defined for a 640 units wide canvas
        this.scale = this.width / 640.0f;
    }

    /**
     * Rebuilds every child view from scratch, so calling it again after an edit replaces the old
     * views. showEditDialog schedules the DelayedFrameTextTask for each editable text item.
     */
    public void renderFrames(AppPreferences prefs, List<FrameItem> frames, int pageIndex, int groupIndex, boolean showEditDialog) {
        frameView.removeAllViews();
        clickableIndices.clear();
        for (int i = 0; i < frames.size(); i++) {
            FrameItem item = frames.get(i);
            FrameTextView textView;
            int right;
            int bottom;
            float fontSize;
            if (item.type == 0) {
                ImageView imageView = new ImageView(context);
                frameView.addView(imageView);
                StringBuilder pathBuilder = StringBuilders.newBuilder("frames/images/").append(item.imageName);
                ImageRequestManager requestManager = ImageLoaderFactory.with(context);
                String path = pathBuilder.toString();
                Drawable drawable = null;
                InputStream stream = null;
                try {
                    // If the asset cannot be opened or read, the error is printed and a null
                    // drawable is passed to the loader.
                    stream = context.getAssets().open(path);
                    drawable = Drawable.createFromStream(stream, null);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                requestManager.load(drawable).into(imageView);
            } else if (item.type == 1) {
                textView = new FrameTextView(context, frameView);
                // Bounds left and top are the position, and right and bottom are used as width and
                // height, all in 640-unit coordinates. For example, (40, 100, 300, 80) at scale
                // 1.5 gives x 60, y 150, width 450 and height 120. fontSize temporarily holds the
                // y position.
                right = Math.round(item.bounds.right * scale);
                bottom = Math.round(item.bounds.bottom * scale);
                float dx = item.bounds.left * scale;
                fontSize = item.bounds.top * scale;
                textView.holder.setX(dx);
                textView.holder.setY(fontSize);
                textView.holder.getLayoutParams().width = right;
                textView.holder.getLayoutParams().height = bottom;
                textView.holder.requestLayout();
                String text;
                if (item.isAutoText) {
                    if (item.autoTextType == 301) {
                        // Calendar field 9 is AM_PM, where 0 means AM.
                        if (Calendar.getInstance().get(9) == 0) {
                            text = "AM";
                        } else {
                            text = "PM";
                        }
                    } else if (item.autoTextType == 401) {
                        int time = Integer.parseInt(new SimpleDateFormat("HH").format(Calendar.getInstance().getTime()));
                        // Hours 5 to 11 give Morning, 12 to 16 Afternoon, 17 to 20 Evening, and
                        // anything else Night; for example, hour 3 or hour 21 gives Night.
                        if (time < 5 || time >= 12) {
                            if (time < 12 || time >= 17) {
                                if (time < 17 || time >= 21) {
                                    text = "Night";
                                } else {
                                    text = "Evening";
                                }
                            } else {
                                text = "Afternoon";
                            }
                        } else {
                            text = "Morning";
                        }
                    } else if (item.autoTextType == 1) {
                        // Calendar field 1 is the year.
                        text = Integer.toString(Calendar.getInstance().get(1));
                    } else if (item.autoTextType == 2) {
                        text = new SimpleDateFormat("MMMM").format(Calendar.getInstance().getTime());
                    } else if (item.autoTextType == 3) {
                        text = new SimpleDateFormat("EEEE").format(Calendar.getInstance().getTime());
                    } else if (item.autoTextType == 4) {
                        text = new SimpleDateFormat("MMM").format(Calendar.getInstance().getTime());
                    } else if (item.autoTextType == 5) {
                        text = new SimpleDateFormat("d").format(Calendar.getInstance().getTime());
                    } else if (item.autoTextType == 101 || item.autoTextType == 102 || item.autoTextType == 201 || item.autoTextType == 202) {
                        String dateFormat;
                        if (item.autoTextType == 101) {
                            dateFormat = "MMM dd yyyy";
                        } else if (item.autoTextType == 102) {
                            dateFormat = "MMMM yyyy";
                        } else if (item.autoTextType == 201) {
                            dateFormat = "HH:mm";
                        } else if (item.autoTextType == 202) {
                            dateFormat = "hh:mm";
                        } else {
                            dateFormat = "dd-mm-yyyy";
                        }
                        text = new SimpleDateFormat(dateFormat).format(Calendar.getInstance().getTime());
                    } else {
                        text = "Time";
                    }
                    // Auto text is regenerated on every render and overwrites item.text. A prefix
                    // is joined with one space, as in "Good" and "Morning" giving "Good Morning".
                    item.text = text;
                    if (item.prefixText != null) {
                        item.text = item.prefixText + " " + item.text;
                    }
                }
                if (item.isLocationText) {
                    int location_val = item.locationType;
                    // Each location type maps to an ordered list of saved place keys. An unknown
                    // type leaves the list empty, so the text stays unchanged.
                    ArrayList<String> locationKeys = new ArrayList();
                    if (location_val == 101) {
                        locationKeys.add("place_locality");
                    } else if (location_val == 102) {
                        locationKeys.add("place_address_line");
                        locationKeys.add("place_admin_area");
                    } else if (location_val == 103) {
                        locationKeys.add("place_locality");
                        locationKeys.add("place_country");
                    } else if (location_val == 104) {
                        locationKeys.add("place_address_line");
                        locationKeys.add("place_country");
                    } else if (location_val == 105) {
                        locationKeys.add("place_thoroughfare");
                        locationKeys.add("place_locality");
                    } else if (location_val == 106) {
                        locationKeys.add("place_address_line");
                        locationKeys.add("place_locality");
                    } else if (location_val == 107) {
                        locationKeys.add("place_address_line");
                        locationKeys.add("place_admin_area");
                        locationKeys.add("place_country_code");
                    } else if (location_val == 108) {
                        locationKeys.add("place_thoroughfare");
                    } else if (location_val == 109) {
                        locationKeys.add("place_admin_area");
                        locationKeys.add("place_country_code");
                    }
                    String locationName = "";
                    for (int j = 0; j < locationKeys.size(); j++) {
                        String placeField = prefs.getString(locationKeys.get(j), "no_saved_value_found");
                        // Keys with no saved value are skipped, and the rest are joined with ", ".
                        // For example, type 103 with locality "Paris" and no saved country gives
                        // "Paris".
                        if (!placeField.equals("no_saved_value_found")) {
                            if (locationName.length() == 0) {
                                locationName = StringBuilders.concat(locationName, placeField);
                            } else {
                                locationName = StringBuilders.join(locationName, ", ", placeField);
                            }
                        }
                    }
                    // An empty or over-long result leaves the item's existing text in place.
                    if (locationName.length() > 0 && locationName.length() <= item.maxLength) {
                        item.text = locationName;
                    }
                }
                // A cached user edit overrides auto and location text, using the same key format
                // that FrameEditSaveListener writes.
                if (TemplateBuilder.cache.containsKey("frame_text" + pageIndex + groupIndex + i)) {
                    item.text = TemplateBuilder.cache.get("frame_text" + pageIndex + groupIndex + i);
                }
                // Capitalising after the cache lookup means edited text is also shown in capitals.
                if (item.allCaps) {
                    item.text = item.text.toUpperCase();
                }
                textView.label.setText(item.text);
                Typeface typeFaceFno;
                if (item.textStyle == null) {
                    typeFaceFno = FontProvider.getTypeface(context, item.fontName, 0);
                } else {
                    typeFaceFno = FontProvider.getTypeface(context, item.fontName, item.textStyle.intValue());
                }
                textView.label.setTypeface(typeFaceFno);
                // presetSizes counts down from the rounded scaled size to 1; for example, 20 gives
                // 20, 19, down to 1, so autosizing can shrink the text to fit its box.
                fontSize = (float) Math.round(((float) item.textSize) * scale);
                int[] presetSizes = new int[((int) fontSize)];
                int count = (int) fontSize;
                for (int k = 0; k < presetSizes.length; k++) {
                    presetSizes[k] = count;
                    count--;
                }
                textView.label.setTextSize(fontSize);
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(textView.label, presetSizes, 0);
                textView.label.setTextColor(item.textColor);
                textView.label.setTextAlignment(item.alignment);
                if (item.rotation != null) {
                    textView.holder.setRotation(item.rotation.floatValue());
                }
                // With neither value set the label is kept to one line. With only maxLines set,
                // that limit is used. If lineSpacing is set, no limit is applied here.
                if (item.maxLines == null && item.lineSpacing == null) {
                    textView.label.setMaxLines(1);
                } else if (!(item.maxLines == null || item.lineSpacing != null || item.maxLines == null)) {
                    textView.label.setMaxLines(item.maxLines.intValue());
                }
                if (item.lineSpacing != null) {
                    textView.label.setLineSpacing(item.lineSpacing.floatValue() * scale, 1.0f);
                }
                if (item.backgroundColor != null) {
                    textView.label.setTextBackgroundColor(item.backgroundColor.intValue());
                    textView.label.setTextBackgroundExtraOutsideLength(10.0f * scale);
                }
                // A shadow is applied only when colour, offset and radius are all present, each
                // scaled to the container.
                if (!(item.shadowColor == null || item.shadowOffset == null || item.shadowRadius == null)) {
                    float shadowRadius = item.shadowRadius.floatValue() * scale;
                    float shadowDx = item.shadowOffset.x * scale;
                    float shadowDy = item.shadowOffset.y * scale;
                    int shadowColor = item.shadowColor.intValue();
                    OutlinedTextView label = textView.label;
                    // A zero radius shadow is kept on the view instead of being set as a shadow layer
                    if (shadowRadius == 0.0f) {
                        label.shadowDx = shadowDx;
                        label.shadowDy = shadowDy;
                        label.shadowColor = shadowColor;
                    } else {
                        label.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
                    }
                }
                if (!(item.strokeColor == null || item.strokeWidth == null)) {
                    OutlinedTextView label = textView.label;
                    label.strokeColor = item.strokeColor.intValue();
                    // The stroke is stored as minus half the scaled width; for example, width 4 at
                    // scale 1.5 gives -3.
                    label.strokeWidth = -(item.strokeWidth.floatValue() * scale) * 0.5f;
                }
                // This has to follow the typeface and size calls because the font metrics come
                // from the label's paint. fontSize now holds how much the line height exceeds the
                // rounded font size, plus any excess of that size over the box height.
                fontSize = (textView.label.getPaint().getFontMetrics().descent - textView.label.getPaint().getFontMetrics().ascent) - fontSize;
                if (((float) presetSizes.length) > ((float) bottom)) {
                    fontSize += (float) (presetSizes.length - bottom);
                }
                if (fontSize > 0.0f) {
                    // For example, size 40, line height 47 and box height 30 give 7 + 10 = 17, so
                    // top and bottom padding become -9.
                    bottom = -Math.round(fontSize / 2.0f);
                    textView.label.setPadding(0, bottom, 0, bottom);
                }
                if (item.isEditable) {
                    // The tag lets FrameEditOpenListener find this frame's row and preselect it.
                    clickableIndices.add(Integer.valueOf(i));
                    textView.label.setTag(Integer.valueOf(i));
                    textView.label.setOnClickListener(new FrameEditOpenListener(this, prefs, frames, textView, pageIndex, groupIndex));
                    if (showEditDialog) {
                        // Posting waits until the frame has been laid out, then a further 250 ms
                        // delay passes before the task for this text view runs.
                        frameView.post(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new DelayedFrameTextTask(textView), 250L);
                            }
                        });
                    }
                }
            }
        }
    }
}
