package com.brireza.mvsocial;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing.ValueScrollerView;

import java.text.DecimalFormat;

/**
 * The crop option of the photo editor: the crop view over the photo, a ruler that turns it by up
 * to 45 degrees either way, and buttons that turn it by 90 degrees and flip it. A state saved by an
 * earlier crop (the fields below, set before the fragment is shown) is applied when the view is
 * laid out.
 */
public class ImageEditor extends EditPhotoFragment implements ValueScrollerView.ValueListener {
    public Bitmap bitmap;
    public int exifOrientation;
    public float scrollRotation;
    public int ninetyRotation;
    public float rotation, scale, offsetX, offsetY;
    public boolean flippedHorizontally, flippedVertically;

    public FlingScrollView cropImageView;
    public ValueScrollerView valueScrollerView;
    public TextView valueText;
    public DecimalFormat valueFormat = new DecimalFormat("0.0");
    public float lastScrollerValue;
    public boolean rotationEnabled;
    public boolean skipNextRotation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        cropImageView = new FlingScrollView(getContext());
        cropImageView.setBitmap(bitmap, exifOrientation);
        previewContainer.addView(cropImageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout options = new LinearLayout(getContext());
        options.setOrientation(LinearLayout.VERTICAL);
        valueText = new TextView(getContext());
        valueText.setTextColor(Color.WHITE);
        valueText.setText("0.0");
        options.addView(valueText);
        valueScrollerView = new ValueScrollerView(getContext(), null);
        valueScrollerView.setValueListener(this);
        options.addView(valueScrollerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button("Rotate", new View.OnClickListener() {
            public void onClick(View v) {
                ninetyRotation = (ninetyRotation + 1) % 4;
                cropImageView.rotate(90);
                cropImageView.refresh();
            }
        }));
        buttons.addView(button("Flip H", new View.OnClickListener() {
            public void onClick(View v) {
                cropImageView.flip(true);
            }
        }));
        buttons.addView(button("Flip V", new View.OnClickListener() {
            public void onClick(View v) {
                cropImageView.flip(false);
            }
        }));
        options.addView(buttons);
        optionsHolder.addView(options, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Runs once the ruler's strip is laid out wider than the ruler, so the ruler can scroll to
        // the saved value.
        valueScrollerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                View strip = valueScrollerView.scroller.getChildAt(0);
                if (strip.getWidth() <= valueScrollerView.getWidth()) return;
                valueScrollerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The saved rotation already holds the ruler's turn, so the ruler is set without
                // turning the photo again.
                cropImageView.setState(rotation, scale, offsetX, offsetY, flippedHorizontally, flippedVertically);
                lastScrollerValue = scrollRotation;
                skipNextRotation = true;
                valueScrollerView.setCurrentValue(scrollRotation);
                rotationEnabled = true;
            }
        });
        return rootView;
    }

    public Button button(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
