package com.brireza.mvsocial.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.SaveAndShareActivity;
import com.brireza.mvsocial.VideoMemoriesAdapter;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Launch, the home screen's memories or sample slideshow, managing a memory, and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void hostAsADevice() throws Exception {
        com.brireza.mvsocial.HostDevice.prepare(app);
    }

    @Test
    public void launchCountsDownAnswersUnpaidAndOpensHomeAfterTheWaitOrOnTheTap() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity waiting = splash(launch);
        assertFalse(prefs.getBoolean("store_pack_purchased_10649", true));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("5", waiting.countdownTv.getText().toString());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, waiting.arrow.getVisibility());
        assertNull(shadowOf(waiting).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(waiting.isFinishing());

        SplashActivity tapped = splash(launch);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tapped.enterLayout.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
        assertFalse(tapped.handler.hasMessages(999));
    }

    @Test
    public void homeListsMemoriesNewestFirstAndOtherwisePlaysTheSample() throws Exception {
        String a = memory("a", "mvsocial_image.jpeg", 1000), b = memory("b", "mvsocial_video.mp4", 2000);
        String c = memory("c", "mvsocial_image.jpeg", 3000);
        memory("d", "notes.txt", 4000);
        HomeActivity home = home();
        assertEquals(Arrays.asList(c, b, a), home.memoriesAdapter.memoryPaths);
        assertEquals(View.VISIBLE, home.memoriesRecyclerView.getVisibility());
        assertEquals(View.GONE, home.videoMakerLayoutHolder.getVisibility());

        AppUtils.deleteRecursive(new File(AppUtils.getMemoriesRoot(app)));
        HomeActivity empty = home();
        assertEquals(View.GONE, empty.memoriesRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, empty.videoMakerLayoutHolder.getVisibility());
        assertTrue(empty.previewSlideshow.running);
        int shown = 0;
        for (int tick = 0; tick < 600 && shown < 4; tick++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (empty.previewSlideshow.currentIndex == shown + 1) shown++;
        }
        assertEquals("slides 2 to 5 came on in turn", 4, shown);
    }

    @Test
    public void everyMemoryOfALongListGetsARowBesideTheAds() throws Exception {
        for (int i = 0; i < 23; i++) memory("m" + i, "mvsocial_image.jpeg", 1000L * (23 - i));
        VideoMemoriesAdapter adapter = home().memoriesAdapter;
        List<Integer> shown = new ArrayList<>();
        for (int row = 0; row < adapter.getItemCount(); row++) {
            if (adapter.getItemViewType(row) == 1) shown.add(adapter.toDataPosition(row));
        }
        assertEquals(23, shown.size());
        assertEquals(22, (int) shown.get(22));
    }

    @Test
    public void quickActionsOpenAMemoryDeleteOneAndDeleteAll() throws Exception {
        String a = memory("a", "mvsocial_video.mp4", 1000), b = memory("b", "mvsocial_image.jpeg", 2000);
        String c = memory("c", "mvsocial_image.jpeg", 3000);
        HomeActivity home = home();
        quickAction(home, R.id.button2);
        assertFalse(new File(c).exists());
        assertEquals(Arrays.asList(b, a), home.memoriesAdapter.memoryPaths);

        quickAction(home, R.id.button1);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(b, open.getStringExtra("source_dir_path"));

        quickAction(home, R.id.button3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(a).exists() || new File(b).exists());
        assertEquals(View.VISIBLE, home.videoMakerLayoutHolder.getVisibility());
    }

    @Test
    public void privacyPageLoadsThePolicy() {
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                new Intent(app, PrivacyPolicyActivity.class)).setup().get();
        assertEquals("https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Privacy Policy", page.topBar.titleText.getText().toString());
    }

    private SplashActivity splash(Intent launch) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The purchase check runs on a worker thread, then schedules the move to Home.
        for (int i = 0; i < 500 && !splash.handler.hasMessages(999); i++) Thread.sleep(20);
        assertTrue(splash.handler.hasMessages(999));
        return splash;
    }

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        while (shadowOf(home).getNextStartedActivity() != null) ; // ad screens the home screen starts
        return home;
    }

    /** A long press on the first row opens its quick actions; then the given action is tapped. */
    private static void quickAction(HomeActivity home, int button) {
        VideoMemoriesAdapter.VideoViewHolder row =
                (VideoMemoriesAdapter.VideoViewHolder) home.memoriesRecyclerView.findViewHolderForAdapterPosition(0);
        row.itemLayout.performLongClick();
        frames(500);
        home.findViewById(button).performClick();
        frames(500);
    }

    /** Lets the given time pass frame by frame, so animations run through. */
    private static void frames(int millis) {
        for (int time = 0; time < millis; time += 16) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    private String memory(String name, String file, long modified) throws Exception {
        File dir = new File(AppUtils.getMemoriesRoot(app), name);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            out.write(1);
        }
        dir.setLastModified(modified);
        return dir.getAbsolutePath();
    }
}
