package com.brireza.mvsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

/** Export: the processing dialog renders the photos into an H.264 mp4 and a thumbnail in the memory folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportJobTest {

    @Test
    public void exportWritesVideoWithMusicAndThumbnailThenOpensSaveAndShare() throws Exception {
        File folder = memoryFolder();
        bundledTrackDownloaded("song_ai_2");
        ActivityController<VideoProcessingDialogActivity> controller = startExport(folder, 2, 1);
        VideoProcessingDialogActivity dialog = controller.get();
        Intent next = shareScreenOpened(dialog);
        assertEquals(folder.getAbsolutePath(), next.getStringExtra("source_dir_path"));
        assertTrue(dialog.isFinishing());
        assertTrue(dialog.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getBoolean("new_item_created", false));
        assertFalse(new File(folder, "temp_video.mp4").exists());
        Bitmap thumbnail = decode(new File(folder, "mvsocial_image.jpeg"));
        assertEquals(640, thumbnail.getWidth());

        FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(new File(folder, "mvsocial_video.mp4"));
        grabber.start();
        assertEquals("h264", grabber.getVideoCodecName());
        assertEquals(640, grabber.getImageWidth());
        Frame first = grabber.grabImage();
        ByteBuffer pixels = (ByteBuffer) first.image[0];
        int center = 320 * first.imageStride + 320 * 3;
        assertTrue("the first frame shows the first (green) photo", (pixels.get(center + 1) & 0xff) > 200 && (pixels.get(center + 2) & 0xff) < 60);
        int frames = 1;
        while (grabber.grabImage() != null) {
            frames++;
        }
        assertEquals(dialog.processor.totalTicks, frames);
        grabber.restart();
        assertEquals(1, grabber.getAudioChannels());
        assertNotNull("the music is mixed in", grabber.grabSamples());
        grabber.stop();
        grabber.release();
    }

    /** A track whose length the host can't read is left out of the mix; the export still ends on the share screen. */
    @Test(timeout = 300000)
    public void exportWithATrackOfUnknownLengthStillOpensSaveAndShare() throws Exception {
        File folder = memoryFolder();
        bundledTrack("song_ai_2");
        shareScreenOpened(startExport(folder, 2, 1).get());
    }

    @Test
    public void cancelStopsTheRenderAndKeepsNoVideo() throws Exception {
        File folder = memoryFolder();
        ActivityController<VideoProcessingDialogActivity> controller = startExport(folder, 0, 0);
        VideoProcessingDialogActivity dialog = controller.get();
        for (int i = 0; i < 2000 && dialog.savingProgressBar.getProgress() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        dialog.cancelButton.performClick();
        for (int i = 0; i < 2000 && !dialog.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(dialog.isFinishing());
        assertEquals(null, shadowOf(dialog).getNextStartedActivity());
        assertFalse(new File(folder, "mvsocial_video.mp4").exists());
        assertFalse(new File(folder, "temp_video.mp4").exists());
    }

    @Test
    public void cancelThenLeaveBeforeTheRenderEndsJustClosesOnReturn() throws Exception {
        ActivityController<VideoProcessingDialogActivity> controller = startExport(memoryFolder(), 0, 0);
        VideoProcessingDialogActivity dialog = controller.get();
        for (int i = 0; i < 2000 && dialog.savingProgressBar.getProgress() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        dialog.cancelButton.performClick();
        controller.pause().stop();
        for (int i = 0; i < 2000 && !dialog.failurePending; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        controller.restart().start().resume();
        assertTrue("closed, with no failure alert", dialog.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /**
     * Three photos put into a memory folder, handed on as VideoMakerActivity's Export tap does: its onCreate
     * stops at the hidden colour before the tap can run.
     */
    private static File memoryFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = AppUtils.getDirectory(AppUtils.getMemoriesRoot(context), "export1");
        // Green first: the host's Skia keeps pixels as BGRA where a device keeps RGBA, which swaps only red and blue.
        int[] colors = {Color.GREEN, Color.RED, Color.BLUE};
        Bitmap[] bitmaps = new Bitmap[colors.length];
        for (int i = 0; i < colors.length; i++) {
            Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colors[i]);
            File file = new File(folder, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            bitmaps[i] = decode(file);
        }
        VideoProcessingDialogActivity.sourceBitmaps = bitmaps;
        return folder;
    }

    /** Runs the render until the dialog opens the next screen, which must be SaveAndShareActivity. */
    private static Intent shareScreenOpened(VideoProcessingDialogActivity dialog) throws Exception {
        Intent next = null;
        for (int i = 0; i < 12000 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(dialog).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertNotNull("SaveAndShareActivity opened", next);
        assertEquals(SaveAndShareActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A 2 s tone where the music download leaves a bundled track; the host reports its length. */
    private static void bundledTrackDownloaded(String name) throws Exception {
        File track = bundledTrack(name);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(track.getAbsolutePath())), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
    }

    /** The 2 s tone alone, whose length the host can't read. */
    private static File bundledTrack(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "MVsocial/MVsocialMusic");
        dir.mkdirs();
        File track = new File(dir, name + ".mp3");
        FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(track, 1);
        recorder.setFormat("mp3");
        recorder.setSampleRate(44100);
        recorder.start();
        short[] samples = new short[2 * 44100];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100));
        }
        recorder.recordSamples(44100, 1, ShortBuffer.wrap(samples));
        recorder.stop();
        recorder.release();
        return track;
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The intent VideoMakerActivity's Export button sends. */
    private static ActivityController<VideoProcessingDialogActivity> startExport(File folder, int musicType, int musicId) {
        ArrayList<PointData> animations = new ArrayList<>();
        animations.add(new PointData(0, 0));
        animations.add(new PointData(3, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoProcessingDialogActivity.class);
        intent.putExtra("file_dir", folder.getAbsolutePath());
        intent.putExtra("animations_list", (Serializable) animations);
        intent.putExtra("particle_type", 0);
        intent.putExtra("particle_sub_type", 0);
        intent.putExtra("frame_type", 0);
        intent.putExtra("frame_sub_type", 0);
        intent.putExtra("music_type", musicType);
        intent.putExtra("music_sub_type", musicId);
        intent.putExtra("motion", true);
        intent.putExtra("speed", 0.25f);
        return Robolectric.buildActivity(VideoProcessingDialogActivity.class, intent).setup();
    }
}
