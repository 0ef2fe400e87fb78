package de.alrolin.best;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import de.alrolin.best.view.GradientRippleBackground;
import de.alrolin.best.view.SearchView;
import de.alrolin.best.view.StartButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void pickedServerComesBackToMain() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.startButton).performClick();
        Intent pick = Backend.lastStarted(main);
        assertEquals(SelectServerActivity.class.getName(), pick.getComponent().getClassName());

        ActivityController<SelectServerActivity> controller = Robolectric.buildActivity(SelectServerActivity.class, pick).create();
        SelectServerActivity select = controller.get();
        ShimmerFrameLayout shimmer = select.findViewById(R.id.loadingShimmer);
        RecyclerView list = select.findViewById(R.id.serverList);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        controller.start().resume().visible();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, shimmer.getVisibility());

        SearchView search = select.findViewById(R.id.searchView);
        search.performClick();
        search.editText.setText("united");
        assertTrue(list.getAdapter() instanceof SearchResultAdapter);
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals("United States", ((TextView) main.findViewById(R.id.serverName)).getText().toString());
    }

    @Test
    public void startButtonConnectsAndDisconnects() throws Exception {
        de.blinkt.openvpn.ServerStore.select(RuntimeEnvironment.getApplication(),
                new de.blinkt.openvpn.Server(new JSONObject("{\"a\":\"Japan\",\"b\":\"\"}")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartButton button = main.findViewById(R.id.startButton);
        GradientRippleBackground ripple = main.findViewById(R.id.ripple);
        assertEquals("Japan", ((TextView) main.findViewById(R.id.serverName)).getText().toString());

        button.performClick();
        assertEquals(StartButton.VpnState.CONNECTING, button.getCurrentState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(StartButton.VpnState.CONNECTED, button.getCurrentState());
        assertEquals(View.VISIBLE, button.image.getVisibility());
        assertTrue(ripple.isAnimating());

        button.performClick();
        assertEquals(StartButton.VpnState.DISCONNECTING, button.getCurrentState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(StartButton.VpnState.DISCONNECTED, button.getCurrentState());
        assertTrue(!ripple.isAnimating());
    }
}
