package com.brireza.mvsocial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Each slide transition starts on the current photo and ends on the next one, as the render draws them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransitionTest {

    @Test
    public void everyTransitionChangesFromTheCurrentPhotoToTheNextOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(64, 64));
        TransitionController controller = new TransitionController(activity, root);
        Bitmap current = solid(Color.RED);
        Bitmap next = solid(Color.BLUE);
        ViewGroup layer = controller.container;
        AnimatedTransition[] transitions = {
                new NoTransition(activity, layer, -200, 0), new Transition0(activity, layer, 0, 0),
                new Transition1(activity, layer, 1, 3), new Transition2(activity, layer, 2, 1),
                new Transition3(activity, layer, 3, 0), new Transition4(activity, layer, 4, 2),
                new Transition5(activity, layer, 5, 1), new Transition5(activity, layer, 5, 2),
                new Transition5(activity, layer, 5, 3), new Transition5(activity, layer, 5, 4),
                new Transition6(activity, layer, 6, 4), new Transition7(activity, layer, 7, 0),
                new Transition8(activity, layer, 8, 0), new Transition9(activity, layer, 9, 0),
                new Transition10(activity, layer, 10, 0), new Transition11(activity, layer, 11, 0),
                new Transition12(activity, layer, 12, 7), new Transition13(activity, layer, 13, 0),
                new Transition14(activity, layer, 14, 0), new Transition15(activity, layer, 15, 0),
                new Transition16(activity, layer, 16, 0), new Transition17(activity, layer, 17, 0),
                new Transition18(activity, layer, 18, 0), new Transition19(activity, layer, 19, 0),
                new Transition20(activity, layer, 20, 0), new Transition21(activity, layer, 21, 0),
                new Transition22(activity, layer, 22, 0), new Transition23(activity, layer, 23, 0),
                new Transition24(activity, layer, 24, 0), new Transition25(activity, layer, 25, 0),
                new Transition201(activity, layer, 201, 2), new Transition202(activity, layer, 202, 0)};
        for (AnimatedTransition transition : transitions) {
            String name = transition.getClass().getSimpleName() + " option " + transition.option;
            transition.prepare(current, next, 1, 4, 2.5F, 1.0F);
            assertShows(name + " at the start", root, Color.RED);
            transition.setProgress(1);
            assertShows(name + " at the end", root, Color.BLUE);
        }
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Draws the slideshow's container the way the renderer does and checks its centre and corners. */
    private static void assertShows(String what, ViewGroup root, int color) {
        root.measure(View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 64, 64);
        Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(frame));
        int[][] points = {{32, 32}, {1, 1}, {62, 1}, {1, 62}, {62, 62}};
        for (int[] p : points) {
            assertEquals(what + " at " + p[0] + "," + p[1], Integer.toHexString(color),
                    Integer.toHexString(frame.getPixel(p[0], p[1])));
        }
    }
}
