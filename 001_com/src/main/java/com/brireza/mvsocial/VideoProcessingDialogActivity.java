/*
 * Runs one slideshow render while showing its progress, and lets the user cancel it. onCreate
 * reads render settings from the launching intent, takes the frames from the static sourceBitmaps
 * array, configures a SlideshowVideoMaker, registers itself as its render listener and starts a
 * VideoRenderer writing to temp_video.mp4. Progress arrives in updateProgress; onProcessingDone
 * deletes the temp file and then finishes or shows the failure dialog. The flags stopped,
 * finishWhenDone and failurePending decide whether that outcome happens at once or waits for
 * onResume.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.util.List;

public class VideoProcessingDialogActivity extends AppLaunchActivity implements SlideshowVideoMaker.RenderListener {

    /**
     * True from onStop until the next onResume; while set, onProcessingDone only records the
     * outcome in failurePending instead of touching the UI.
     */
    public boolean stopped = false;
    /**
     * Cleared by back, cancel or close, so the end of the render finishes the activity instead of
     * showing the failure dialog.
     */
    public boolean finishWhenDone = true;
    public boolean failurePending = false;
    public View processingDialog;
    public ProgressBar loadingBar;
    public ProgressBar savingProgressBar;
    public TextView progressText;
    public View processingMessageHolder;
    public TextView processingMessage;
    public View cancelButton;
    public Button closeButton;
    public ViewGroup videoMakerLayout;
    public SlideshowVideoMaker processor;
    public List<PointData> animations;
    /**
     * Static so the launching screen can hand over bitmaps without an intent; it must be filled
     * before this activity starts, since onCreate passes it to the processor, and finish sets it
     * back to null.
     */
    public static Bitmap[] sourceBitmaps;
    public int particleType;
    public int particleSubType;
    public int frameType;
    public int frameSubType;
    public int musicType;
    public int musicSubType;
    public boolean motion;
    public float speed;
    public String fileDir;
    public String imagePath;
    public String videoPath;
    public String tempVideoPath;
    public Context context;
    public CustomNativeAdLayout adLayout;
    public AppPreferences preferences;

    /**
     * Swaps the percentage bar for the indeterminate spinner and flags the processor as cancelled;
     * the null check covers a processor that was never assigned.
     */
    public final void showCancelling() {
        savingProgressBar.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        if (processor != null) {
            processor.cancelled = true;
        }
    }

    @Override
    public void finish() {
        sourceBitmaps = null;
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once: it marks the run as user-cancelled and cancels, so the
        // activity closes when onProcessingDone runs.
        finishWhenDone = false;
        showCancelling();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before the content view is set.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video_processing_dialog);
        setFinishOnTouchOutside(false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        context = this;
        preferences = new AppPreferences(this);
        new Point();

        AnalyticsHelper.init(this);
        AnalyticsHelper.trackScreen(this);

        videoMakerLayout = (ViewGroup) findViewById(R.id.video_maker_layout);
        // The render target is sized to 640 by 640 and hidden with alpha 0 rather than GONE, so it
        // still takes part in layout while remaining invisible.
        AppUtils.setViewSize(videoMakerLayout, 640.0f, 640.0f);
        videoMakerLayout.setAlpha(0);

        processingDialog = findViewById(R.id.video_processing_dialog);
        loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
        savingProgressBar = (ProgressBar) findViewById(R.id.video_saving_progress_bar);
        progressText = (TextView) findViewById(R.id.progress_text);
        processingMessageHolder = findViewById(R.id.processing_message_holder);
        processingMessage = (TextView) findViewById(R.id.video_processing_message);
        cancelButton = findViewById(R.id.cancel_video_rendering_button);
        closeButton = (Button) findViewById(R.id.close_btn);

        Intent intent = getIntent();
        try {
            // If the extra holds another type the cast fails and animations stays null, as it does
            // when the extra is absent.
            animations = (List<PointData>) intent.getSerializableExtra("animations_list");
        } catch (Exception exp) {
        }
        particleType = intent.getIntExtra("particle_type", 0);
        particleSubType = intent.getIntExtra("particle_sub_type", 0);
        frameType = intent.getIntExtra("frame_type", 0);
        frameSubType = intent.getIntExtra("frame_sub_type", 0);
        musicType = intent.getIntExtra("music_type", 0);
        musicSubType = intent.getIntExtra("music_sub_type", 0);
        // Missing extras fall back to motion on and speed 1.0; the int settings default to 0.
        motion = intent.getBooleanExtra("motion", true);
        speed = intent.getFloatExtra("speed", 1.0f);
        fileDir = intent.getStringExtra("file_dir");

        File outputFile = new File(fileDir, "mvsocial_image.jpeg");
        imagePath = outputFile.getAbsolutePath();

        outputFile = new File(fileDir, "mvsocial_video.mp4");
        videoPath = outputFile.getAbsolutePath();

        outputFile = new File(fileDir, "temp_video.mp4");
        tempVideoPath = outputFile.getAbsolutePath();

        processor = new SlideshowVideoMaker(this, videoMakerLayout, sourceBitmaps, true);
        new ProgressOverlay(this, videoMakerLayout);
        processor.setTransitionPoints(animations);

        processor.selectParticleEffect(particleType, particleSubType);
        processor.backgroundEffect.loadTemplate(frameType, frameSubType);
        processor.panZoomController.enabled = motion;
        processor.playbackSpeed = speed;
        processor.selectMusic(musicType, musicSubType, null);

        String tmpVideoPath = tempVideoPath;

        // The timeline is computed and state reset before the listener is set and the renderer
        // started, so callbacks from the render reach this activity.
        processor.computeTimeline();
        processor.resetState();
        processor.renderListener = VideoProcessingDialogActivity.this;
        processor.new VideoRenderer(tmpVideoPath).start();

        if (processor.needsProcessing()) {
            // Show the next rendering message, cycling through the list
            int msgIndex = preferences.sharedPreferences.getInt("video_rendering_message_index", 0);
            // The stored index must be below the message count; with three messages a stored 2
            // shows the third message and saves 0, and commit writes it synchronously.
            processingMessage.setText(NotificationConfig.renderingMessages[msgIndex].toString());
            msgIndex++;
            if (msgIndex == NotificationConfig.renderingMessages.length) {
                msgIndex = 0;
            }
            preferences.editor.putInt("video_rendering_message_index", msgIndex);
            preferences.editor.commit();
        } else {
            processingMessageHolder.setVisibility(View.GONE);
        }

        // Cancel and close behave like back: the run is marked user-cancelled and stopped.
        cancelButton.setOnTouchListener(new ButtonTouchListener());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWhenDone = false;
                showCancelling();
            }
        });

        closeButton.setOnTouchListener(new ButtonTouchListener());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWhenDone = false;
                showCancelling();
            }
        });

        adLayout = (CustomNativeAdLayout) findViewById(R.id.middle_ad_layout);

        // The ad loads only when AppUtils allows ads and the preference store_pack_purchased_10649
        // is false or missing; the Integer round trip leaves the id text unchanged.
        if(AppUtils.canShowAds(this)){
            String _packageID = "10649";

            SharedPreferences sharedPref = this.context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
            sharedPref.edit();

            boolean isPurchased = sharedPref.getBoolean("store_pack_purchased_" + Integer.toString(Integer.valueOf(_packageID)), false);

            if (!isPurchased) {

                NativeBigCoverAd nativeBigCover = new NativeBigCoverAd();

                nativeBigCover.loadBigCover(this, adLayout, new AdCallback(this));
            }
        }
    }

    @Override
    public void onResume() {
        // Cleared first so that later completions are handled immediately rather than deferred
        // again.
        stopped = false;
        // A failure that arrived while the activity was stopped is shown now; after a cancel the
        // activity just finishes.
        if (failurePending) {
            failurePending = false;
            if (finishWhenDone) {
                showFailureDialog();
            } else {
                finish();
            }
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Leaving the screen always cancels the render but leaves finishWhenDone unchanged, so a
        // render ended this way shows the failure dialog on return unless the user had already
        // cancelled.
        stopped = true;
        showCancelling();
        super.onStop();
    }

    /**
     * The temp file is removed whatever the outcome; if the activity is stopped the outcome waits
     * in failurePending for onResume, otherwise it runs now.
     */
    public void onProcessingDone() {
        File tempVideo = new File(tempVideoPath);
        if (tempVideo.exists()) {
            tempVideo.delete();
        }
        if (stopped) {
            failurePending = true;
        } else {
            if (finishWhenDone) {
                showFailureDialog();
            } else {
                finish();
            }
        }
    }

    /**
     * The first report hides the spinner and shows the percentage bar, e.g. 42 sets the text to
     * 42% and the bar's progress to 42; a report after showCancelling hides the spinner again.
     */
    public void updateProgress(int progress) {
        if (loadingBar.getVisibility() == View.VISIBLE) {
            loadingBar.setVisibility(View.GONE);
        }

        if (savingProgressBar.getVisibility() == View.GONE || savingProgressBar.getVisibility() == View.INVISIBLE) {
            savingProgressBar.setVisibility(View.VISIBLE);
        }
        progressText.setText(String.valueOf(progress) + "%");
        savingProgressBar.setProgress(progress);
    }

    /**
     * Hides the progress panel and shows a themed alert whose message says video when the
     * processor is null or needs processing and photo otherwise; its OK button finishes the
     * activity.
     */
    public final void showFailureDialog() {
        processingDialog.setVisibility(View.GONE);
        AppAlertDialog.Builder dialog = new AppAlertDialog.Builder(new ContextThemeWrapper(context, R.style.VideoProcessingFailureAlertTheme));
        AlertController.b params = dialog.params;
        params.o = false;
        params.f = "Processing failed";
        if (processor == null || processor.needsProcessing()) {
            dialog.params.h = "Unable to process the video";
        } else {
            dialog.params.h = "Unable to process the photo";
        }
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VideoProcessingDialogActivity.this.finish();
            }
        };
        AlertController.b buttonParams = dialog.params;
        buttonParams.i = "OK";
        buttonParams.j = okListener;
        dialog.create().show();
    }

}
