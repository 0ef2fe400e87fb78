/*
 * A round connect button that shows one of four VPN states with a label, an optional image and a
 * rotating spinner overlay. Every constructor sets the same initial state and animation and then
 * calls initViews. initViews centres a vertical container holding the label and lays the spinner
 * over the whole button with a 5 dp inset. Callers push states through setRealVpnState, which
 * changes the label text, background and animations together. setImage lazily adds the image as
 * the container's first child. The spinner and the image share one RotateAnimation instance.
 */
package de.alrolin.best.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.blinkt.openvpn.p;

import java.util.Timer;

public class StartButton extends RelativeLayout {
    public ImageView image;
    /**
     * Starts as DISCONNECTED, but initViews does not apply that state's string, so the label shows
     * the literal "START" until the first setViewState.
     */
    private VpnState currentState;
    private final ImageView spinner = new ImageView(this.getContext());
    /**
     * A single instance is shared by the spinner and the image: 0 to 360 degrees over 5000 ms,
     * linear.
     */
    private final RotateAnimation spinAnimation;
    private final TextView label;
    private final LinearLayout container;
    /**
     * Kept so that setImage can create the image view later.
     */
    Context context;

    public StartButton(Context context) {
        super(context);

        currentState = StartButton.VpnState.DISCONNECTED;
        spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        new Timer();
        new Timer();
        label = new TextView(this.getContext());
        container = new LinearLayout(this.getContext());
        this.context = context;
        // initViews needs label and container, so they are assigned just above this call.
        initViews();
    }

    private final void initViews() {
        setBackgroundResource(2131165301);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.setGravity(17);
        container.setLayoutParams(containerParams);
        container.setOrientation(LinearLayout.VERTICAL);
        label.setLayoutParams(labelParams);
        label.setText("START");
        label.setTextAppearance(this.getContext(), 2131689903);
        label.setAllCaps(true);
        label.setTextSize(16.0F);
        container.addView((View)label);
        this.addView(container);
        // The spinner fills the button minus 5 dp on each side, so it sits inside the background's
        // edge.
        RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams spinnerLayoutParams = spinnerParams;
        spinnerParams.setMargins(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
        this.spinner.setLayoutParams(spinnerLayoutParams);
        this.spinner.setImageResource( 2131165366);
        this.addView((View)this.spinner);
        // 100000 repeats of 5000 ms each give about 139 hours of spinning before the animation
        // stops on its own.
        this.spinAnimation.setRepeatCount(100000);
        this.spinAnimation.setDuration((long)5000);
        this.spinAnimation.setInterpolator(new LinearInterpolator());
    }
    /**
     * Each case sets the label, image, background and spinner together. DISCONNECTING changes only
     * the background and spinner, so the label and image keep whatever the previous state left.
     */
    private final void setViewState(StartButton.VpnState state) {
            switch (state) {
                case DISCONNECTED:
                    label.setVisibility(View.VISIBLE);
                    String startStart = getResources().getString(2131623938);
                    label.setText(startStart);

                    // image stays null until setImage has run, so every branch checks it before
                    // use.
                    if (image!=null) {
                        image.setVisibility(View.GONE);
                        image.clearAnimation();
                    }

                    setBackgroundResource(2131165301);
                    spinner.clearAnimation();
                    break;
                case CONNECTING:
                    if (image!=null) {
                        image.setVisibility(View.GONE);
                        image.clearAnimation();
                    }
                    label.setVisibility(View.VISIBLE);
                    String start = getResources().getString(2131623936);
                    label.setText(start);
                    setBackgroundResource(2131165301);
                    // Only this state and DISCONNECTING start the spinner; the other two states
                    // clear it.
                    spinner.startAnimation(spinAnimation);
                    break;
                case CONNECTED:
                    // When connected, the label is hidden and the image is shown and spun in its
                    // place; the label text is still updated for later states.
                    label.setVisibility(View.GONE);
                    String start1 = getResources().getString(2131623939);
                    label.setText(start1);

                    if (image!=null) {
                        image.setVisibility(View.VISIBLE);
                        image.startAnimation(spinAnimation);
                    }
                    setBackgroundResource(2131165302);
                    spinner.clearAnimation();
                    break;
                case DISCONNECTING:
                    setBackgroundResource(2131165302);
                    spinner.startAnimation(spinAnimation);
                    break;
            }

    // The state is recorded only after the views are updated, so getCurrentState reports the last
    // state that was applied.
    currentState = state;
}
    public StartButton.VpnState getCurrentState() {
        return this.currentState;
    }

    /**
     * Creates the image once, at index 0, so it sits above the label in the vertical container;
     * later calls reuse it. Each call resets its background, hands url and the view to p.a, then
     * hides it, and only the CONNECTED state shows it again.
     */
    public void setImage(String url)
    {
        if(image==null) {
            image = new ImageView(context);

            int size = (int) getResources().getDimension(2131099823);

            RelativeLayout.LayoutParams layoutParams = new LayoutParams(size, size);
            image.setLayoutParams(layoutParams);
            container.addView(image, 0);

        }
        image.setBackground(getResources().getDrawable(2131165423));
        p.a(url,image);
        image.setVisibility(GONE);

    }

    /**
     * The only public way to change state: it applies the visuals and records the state.
     */
    public final void setRealVpnState(StartButton.VpnState state) {
        this.setViewState(state);
    }

    public StartButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        currentState = StartButton.VpnState.DISCONNECTED;
        spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        new Timer();
        new Timer();
        label = new TextView(this.getContext());
        container = new LinearLayout(this.getContext());
        this.context = context;
        initViews();
    }

    public StartButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        currentState = StartButton.VpnState.DISCONNECTED;
        spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        new Timer();
        new Timer();
        label = new TextView(this.getContext());
        container = new LinearLayout(this.getContext());
        this.context = context;
        initViews();
    }
    /**
     * Uses the same formula as SearchView; 5 dp at 320 dpi gives round(5 * 2.0) = 10 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * ((float) this.getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public StartButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        currentState = StartButton.VpnState.DISCONNECTED;
        spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        new Timer();
        new Timer();
        label = new TextView(this.getContext());
        container = new LinearLayout(this.getContext());
        this.context = context;
        initViews();
    }

    /**
     * The four states handled by the switch in setViewState.
     */
    public enum VpnState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

}
