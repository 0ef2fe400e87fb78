/*
 * Wires up a layout test screen. onCreate inflates activity_test2, looks up its views and attaches
 * click handlers: tapping the reorderable layout inserts a new black view at position 2 and grows
 * its width from 0 to 200 pixels with a ValueAnimator, while the frame layout and the first child
 * view each show a short toast.
 */
package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brireza.mvsocial.CustomView.ReorderLinearLayout;
import com.melmerel.mvsocial.video.maker.R;

public class TestActivity2 extends AppCompatBase {

    public ViewGroup rootView;

    public ViewGroup scrollView;
    public FrameLayout frameLayout;
    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;
    public ReorderLinearLayout reorderLayout;
    public View childView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);

        rootView = (ViewGroup) findViewById(R.id.root);
        scrollView = (ViewGroup) findViewById(R.id.scroll_view);
        frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        linearLayout = (LinearLayout) findViewById(R.id.linear_layout);
        reorderLayout = (ReorderLinearLayout) findViewById(R.id.reorder_linear_layout);
        childView = findViewById(R.id.view_1);
        reorderLayout.setDragItemDrawingEnabled(false);

        new View(this);

        reorderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //how to add new view on specific place
                final View newView = new View(TestActivity2.this);
                // Index 2 makes the new view the third child, so repeated taps keep inserting
                // there and push earlier inserts down; addView throws IndexOutOfBoundsException if
                // the layout has fewer than two children, and it gives the view default layout
                // params, which the next lines edit.
                reorderLayout.addView(newView, 2);
                //set layout params such like width, height..
                newView.getLayoutParams().width = 200;
                // The params object is changed in place; the first animation frame sets the width
                // back to 0 and calls requestLayout.
                newView.getLayoutParams().height = 200;
                newView.setBackgroundColor(Color.BLACK);
                // No duration is set, so the platform default applies.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 200f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // Each animated value is truncated, e.g. 137.6 becomes 137 px;
                        // requestLayout is needed because editing the params alone does not
                        // re-measure the view.
                        newView.getLayoutParams().width = (int) value;
                        newView.requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                animator.start();
            }
        });

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(TestActivity2.this, "Parent Layout Clicked!!!", Toast.LENGTH_SHORT).show();
            }
        });

        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(TestActivity2.this, "Child1 Layout Clicked!!!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
