package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireza.mvsocial.Download.DownloadService;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.AndroidFrameConverter;
import org.bytedeco.javacv.FFmpegFrameFilter;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.FrameGrabber;

/**
 * Every field is public and is read and written directly by the controllers, the activity listener
 * and VideoRenderer. The ready flag and runOnUiThread are what order the renderer thread against
 * the UI thread.
 */
public class SlideshowVideoMaker {

    public Context context;
    /**
     * Slides in display order; setBitmaps keeps frameCount equal to this array's length.
     */
    public Bitmap[] bitmaps;
    /**
     * Root view holding every layer. Its layout width and height size the export snapshots, and
     * drawing it onto a Canvas produces each encoded frame.
     */
    public ViewGroup container;

    /**
     * Owns the transition objects built by setTransitionPoints. Its nextIndex rotates through them
     * in prepareFrame and is set back by resetState and by the seek handling in startAnimator.
     */
    public TransitionController transitionController;
    /**
     * Moves and scales its view across each slide: prepareFrame sets a start and a target, and
     * applyProgress interpolates between them.
     */
    public PanZoomController panZoomController;
    /**
     * Particle layer, drawn either as a Lottie drawable or as a WebView page depending on
     * useLottie. computeTimeline fills its table of part frame counts.
     */
    public ParticleOverlay particleOverlay;
    public TemplateBuilder backgroundEffect;
    /**
     * Music choice and its derived timing. selectMusic sets uri and duration, computeTimeline sets
     * segmentLength and fadeDuration, and VideoRenderer reads all of them.
     */
    public MusicTrack musicTrack;

    // Timeline, filled in by computeTimeline()
    public List<PointF> framePositions; // x = hold duration, y = transition duration (seconds)
    /**
     * Entry x is the transition type, where -200 means none, and entry y is the option passed to
     * that transition's constructor. Slides reuse the entries cyclically when the list is shorter
     * than frameCount.
     */
    public List<PointData> transitionPoints;
    public List<Point> pixelPositions;  // x = hold frames, y = transition frames (at 60fps)
    /**
     * Gives the hold and transition seconds for a transition type through getDurations(type,
     * scale); computeTimeline stores the scale on it.
     */
    public TimingCalculator timingCalculator;

    /**
     * Multiplied into the scale that computeTimeline passes to getDurations; the constructor
     * starts it at 1.
     */
    public float playbackSpeed;
    /**
     * Hold seconds of the current slide, copied from framePositions by prepareFrame.
     */
    public float currentDuration;
    /**
     * Seconds of the transition from the current slide into the next one.
     */
    public float nextDuration;
    /**
     * Hold length of the current slide in ticks, from pixelPositions.
     */
    public int currentTicks;
    /**
     * Transition length of the current slide in ticks.
     */
    public int nextFrameTicks;

    /**
     * Whole timeline in seconds, counting the two extra ticks per slide. It drives music
     * segmenting and the encoder's keyframe interval.
     */
    public float totalDuration;
    /**
     * Sum of all hold and transition ticks plus two per slide. The renderer measures its
     * percentage against this value.
     */
    public int totalTicks;
    /**
     * Equal to bitmaps.length, which is 4 when a single image was given.
     */
    public int frameCount;

    /**
     * Slide whose hold is showing, or whose transition into the next slide is running.
     */
    public int currentIndex = 0;
    public boolean inHoldPhase = true;       // true = displaying a hold frame, false = animating transition
    /**
     * Set by advanceFrame once the last transition completes; the renderer ends its loop on it.
     */
    public boolean finished = false;
    /**
     * Tick count of the phase that prepareFrame set up; the renderer draws frames 0 through this
     * value.
     */
    public int frameTicks;
    /**
     * Raised around animator.end() in pausePlayback, so that the update listener skips work and
     * the end listener parks on a hold instead of advancing.
     */
    public boolean seeking = false;
    public long frameDurationMs; // for ValueAnimator
    /**
     * Animator for the current phase only; startAnimator creates a new one for each phase.
     */
    public ValueAnimator animator;

    /**
     * Pixel width taken from the container's layout params; used to size the snapshot bitmaps.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Passed to the particle overlay, the template builder and the music track when they are
     * created.
     */
    public boolean withSound;
    public AnalyticsHelper timeFormatter;
    /**
     * True between a start and the next pausePlayback. It makes resumeIfReady and pausePlayback
     * return early on repeated calls.
     */
    public boolean running = false;
    /**
     * Set by begin; resumeIfReady does nothing until it is set.
     */
    public boolean started = false;
    /**
     * Set from outside or by any render failure. The render loop checks it before each step, and
     * finish() skips stopping the recorder when it is set.
     */
    public boolean cancelled = false;

    /**
     * Used for runOnUiThread by the renderer and as the context for the controllers.
     */
    public Activity activity;

    /**
     * When set, this must be a VideoMakerActivity.VideoMakerActivityListener, because the preview
     * code casts it to that type.
     */
    public PreviewProgressListener previewProgressListener;
    /**
     * When set, this must be a VideoProcessingDialogActivity, because the renderer casts it to
     * that type for progress and completion.
     */
    public RenderListener renderListener;

    /**
     * Marker types with no methods; the code works with these listeners only after casting them to
     * concrete classes.
     */
    public interface PreviewProgressListener {}

    public interface RenderListener {}

    /**
     * Needs a non-empty bitmaps array, because bitmaps[0] is shown in the still-image view before
     * setBitmaps runs. The container must hold R.id.image_when_no_animation and have explicit
     * layout sizes. The timeline lists made here start empty, so setTransitionPoints must still be
     * called before begin or a render.
     */
    public SlideshowVideoMaker(Activity activity, ViewGroup container,
                               Bitmap[] bitmaps, boolean withSound) {
        playbackSpeed = 1;
        this.activity = activity;
        this.context = activity;
        this.container = container;
        this.withSound = withSound;
        timeFormatter = new AnalyticsHelper(activity);
        timingCalculator = new TimingCalculator(context);

        ImageView imageWhenNoAnimViewer = container.findViewById(R.id.image_when_no_animation);
        imageWhenNoAnimViewer.setImageBitmap(bitmaps[0]);

        setBitmaps(bitmaps);
        transitionPoints = new ArrayList<>();
        framePositions = new ArrayList<>();
        pixelPositions = new ArrayList<>();
        // Builds the controllers and reads viewWidth and viewHeight from the container's layout
        // params.
        initComponents(container);
    }

    // Moves from hold to transition, or from transition to the next slide's hold
    public static void advanceFrame(SlideshowVideoMaker maker) {
        // Each call flips the phase, and only a flip back into hold moves to the next slide, so
        // every slide passes through its hold and then its transition.
        maker.inHoldPhase = !maker.inHoldPhase;
        if (maker.inHoldPhase) {
            maker.currentIndex++;
        }
        // With three slides the order is hold 0, transition 0, hold 1, transition 1, hold 2,
        // transition 2. After that, currentIndex becomes 3, the state resets to slide 0 and
        // finished is set. The last transition blends slide 2 into slide 0, because prepareFrame
        // wraps the next index.
        if (maker.currentIndex == maker.frameCount) {
            maker.resetState();
            maker.finished = true;
        }
    }

    /**
     * Stops playback, then runs the page's destroy script and destroys the WebView. webStatus is
     * set to 2 here, to 1 on pause, and to 0 when a page is loaded.
     */
    public void release() {
        pausePlayback();
        particleOverlay.webView.loadUrl("javascript:anim.destroy();");
        particleOverlay.webView.destroy();
        particleOverlay.webStatus = 2;
    }

    // --- Timeline ---

    public final void computeTimeline() {
        // Must run after setBitmaps and setTransitionPoints, and after selectMusic and
        // selectParticleEffect, whose durations it reads. Each call rebuilds both timeline lists,
        // the music segment length and the particle part table from scratch; begin calls it every
        // time.
        TimingCalculator calculator = timingCalculator;
        // The calculator gets the slide count and the same transition list, cycled the same way as
        // in the loop further down.
        calculator.count = frameCount;
        calculator.points = transitionPoints;
        // Phase 1: total unscaled duration of all slides
        float unscaledTotal = 0.0F;
        int pointIndex = 0;
        for (int n = 0; n < calculator.count; n++) {
            int transId = (int) calculator.points.get(pointIndex).x;
            float destRatio = calculator.points.get(pointIndex).y;
            // At scale 1, getDurations returns the hold in x and the transition in y for this
            // transition type; their sum over all slides is the unscaled total.
            PointData durations = calculator.getDurations(transId, 1.0F);
            unscaledTotal += durations.x + durations.y;
            pointIndex++;
            // Wraps so that a list shorter than frameCount is reused cyclically.
            if (pointIndex == calculator.points.size()) {
                pointIndex = 0;
            }
        }
        // Phase 2: scale shrinks by 1/90 per slide beyond two, times the playback speed
        calculator.scale = (1.0F - (frameCount - 2) * 0.011111111F) * unscaledTotal * playbackSpeed / unscaledTotal;

        // In the scale just set, the unscaled total is multiplied in and then divided out, so the
        // scale is (1 - (frameCount - 2) / 90) * playbackSpeed: 5 slides at speed 1 give about
        // 0.9667 and 2 slides give 1. Clearing the lists keeps each at exactly frameCount entries,
        // which accumulatedDuration checks before it sums.
        framePositions.clear();
        pixelPositions.clear();
        totalTicks = 0;

        // i counts slides while iter walks transitionPoints and wraps, which matches the rotation
        // of built transitions in prepareFrame.
        int i = 0, iter = 0;
        while (i < frameCount) {
            int currTransId = (int) transitionPoints.get(iter).x;
            float currDestRatio = transitionPoints.get(iter).y;

            // hold and transition durations in seconds
            float cHoldDur  = timingCalculator.getDurations(currTransId, timingCalculator.scale).x;
            float cTransDur = timingCalculator.getDurations(currTransId, timingCalculator.scale).y;
            framePositions.add(new PointF(cHoldDur, cTransDur));

            // Seconds become ticks at 60 per second with truncation: 2.45 s gives 147 ticks and
            // 1.01 s gives 60. As a result the tick total can fall slightly short of the seconds
            // total.
            int scaledHoldTicks  = (int)(cHoldDur  * 60f);
            int scaledTransTicks = (int)(cTransDur * 60f);
            pixelPositions.add(new Point(scaledHoldTicks, scaledTransTicks));
            totalTicks += scaledHoldTicks;
            totalTicks += scaledTransTicks;

            i++;
            iter++;
            if (iter == transitionPoints.size()) iter = 0;
        }

        // Two extra frames per slide
        totalTicks += frameCount;
        totalTicks += frameCount;
        // Three slides whose scaled ticks sum to 300 give 306 ticks, or 5.1 seconds.
        // accumulatedDuration sums seconds without these extra ticks, so the preview time shown
        // further down can differ slightly from totalDuration.
        totalDuration = (float) totalTicks / 60;

        // Only the segment length and the fade are set here; VideoRenderer later repeats the
        // segment to fill totalDuration.
        if (musicTrack.enabled) {
            try {
                // A track at least as long as the video is played once, cut to the video's length,
                // with a fade value of 1 second.
                if (musicTrack.duration >= totalDuration) {
                    musicTrack.segmentLength = totalDuration;
                    musicTrack.fadeDuration = 1f;
                } else if (musicTrack.useFullTrack){
                    // Whole-track mode plays the full track and leaves the repeating to the
                    // renderer; fadeDuration stays as selectMusic left it.
                    musicTrack.segmentLength = musicTrack.duration;
                } else {
                    // A 22 s video over a 10 s track gives 2 repeats, a 5 s end fade and a 2 s
                    // tail. The tail is shorter than the fade, so each segment becomes (22 - 5) /
                    // 2 = 8.5 s, and the renderer plays 8.5, 8.5 and a final 5 s part. A 25 s
                    // video leaves a 5 s tail, which is not less than the fade, so the full 10 s
                    // track is kept.
                    int estimatedRepeats = (int) (totalDuration / musicTrack.duration);
                    float estimatedEndFade = Math.min(musicTrack.duration / 2f, 5);
                    float estimatedEndPart = totalDuration - (musicTrack.duration * estimatedRepeats);
                    if (estimatedEndPart <= 0 || estimatedEndPart >= estimatedEndFade) {
                        musicTrack.segmentLength = musicTrack.duration;
                    } else {
                        musicTrack.segmentLength = (totalDuration - estimatedEndFade) / estimatedRepeats;
                    }
                    if (musicTrack.segmentLength > musicTrack.duration){
                        musicTrack.segmentLength = musicTrack.duration;
                    }
                    // Segments of 3 s or less keep their previous fadeDuration. After selectMusic
                    // that value is 0, and startSegment then builds no fade for the non-final
                    // segments.
                    if (musicTrack.segmentLength > 3.0F) {
                        musicTrack.fadeDuration = 1.0F;
                    }
                }
            } catch (Exception ex) {}
        }

        // Distribute particles
        int totalFrames = totalTicks;
        // The particle animation is cut into parts about one animation run long, whose frame
        // counts sum to totalTicks, with the larger parts first. 623 ticks with a 2 s animation
        // give round(5.19) = 5 parts of 124 frames, plus one extra frame for each of the first
        // three. totalParts must be at least 1 for the division below, so it is raised to 1 when
        // the timeline is shorter than half a run.
        int totalParts = Math.max(1, Math.round(totalFrames / (particleOverlay.durationSeconds * 60f)));
        // With 10 frames and 3 parts, the base is 3 and the remainder is 1, so the parts are 4, 3
        // and 3.
        particleOverlay.partFrames = new int[totalParts];
        int basePerPart = totalFrames / totalParts;
        int excess = totalFrames % totalParts;
        for (int j = 0; j < totalParts; j++) {
            particleOverlay.partFrames[j] = basePerPart + (j < excess ? 1 : 0);
        }
        // nextPart makes the first applyProgress call load part 0 before it draws anything.
        particleOverlay.nextPart = true;
        particleOverlay.partIndex = 0;

        if (previewProgressListener != null) {
            // The label shows the summed seconds of all slides, in milliseconds; slides of 2+1,
            // 2+1 and 3+0.5 seconds format 9500 ms.
            int totalPreviewTime = (int) ((accumulatedDuration(frameCount - 1)) * 1000.0);
            VideoMakerActivity.VideoMakerActivityListener listener =
                    (VideoMakerActivity.VideoMakerActivityListener) previewProgressListener;
            String durationText = AppUtils.formatDuration(totalPreviewTime);
            // When the activity's videoPlayer reports that no processing is needed, the label
            // shows a zero duration instead.
            String shownText = !listener.getActivity().videoPlayer.needsProcessing()
                    ? AppUtils.formatDuration(0) : durationText;
            ((TextView) listener.getActivity().findViewById(R.id.video_animation_duration_text)).setText(shownText);
        }
    }

    // Returns the wall-time (in seconds) from the start through the end of upToFrameIndex's transition,
    // or 0 if the timeline isn't ready or the index is out of range
    public final float accumulatedDuration(int upToFrameIndex) {
        // The first check covers calls made before computeTimeline, or after setBitmaps changed
        // frameCount. With slides of 2+1, 2+1 and 3+0.5 seconds, index 1 gives 6 and index 2 gives
        // 9.5. applyProgress passes currentIndex - 1, which is -1 on the first slide, and that
        // returns 0.
        if (framePositions == null || framePositions.size() != frameCount) return 0;
        if (upToFrameIndex < 0 || upToFrameIndex >= frameCount) return 0;
        float total = 0;
        for (int i = 0; i <= upToFrameIndex; i++) {
            PointF pos = framePositions.get(i);
            total += pos.x + pos.y; // hold + transition
        }
        return total;
    }

    // --- Playback ---

    public void resumeIfReady() {
        // Restarts a paused preview at the start of the current phase, because startAnimator
        // prepares the phase again and animates from 0. After a pause through pausePlayback, that
        // phase is a hold.
        if (running || !started) return;
        startAnimator();
        musicTrack.start();
        particleOverlay.start();
        running = true;
    }

    /**
     * pausePlayback runs first, so a running animator ends through its seeking branch instead of
     * chaining another phase, and the music and particles stop before the timeline is rebuilt.
     * resetState then returns to slide 0, and started lets resumeIfReady work later.
     */
    public void begin() {
        pausePlayback();
        computeTimeline();
        resetState();
        started = true;
        startAnimator();
        musicTrack.start();
        particleOverlay.start();
        running = true;
    }

    /**
     * Returns at once when nothing is running, so a second call has no effect.
     */
    public void pausePlayback() {
        if (!running) return;
        // ValueAnimator.end() jumps to the final value and calls the end listener before it
        // returns, so both listeners see the seeking flag. Updates are skipped, and the end
        // handler parks on a hold instead of advancing.
        seeking = true;
        if (animator != null) animator.end();
        seeking = false;
        LoopingAudioPlayer player = musicTrack.player;
        if (player != null) {
            // The fade monitor thread is told to stop and is joined before the MediaPlayer is
            // released. Its stopped flag is then cleared and the reference dropped.
            LoopingAudioPlayer.MonitorThread playbackThread = player.fadeThread;
            if (playbackThread != null) {
                playbackThread.stopped = true;
                try {
                    playbackThread.join();
                } catch (Exception ex) {}
                playbackThread.stopped = false;
                player.fadeThread = null;
            }
            MediaPlayer mediaPlayer = player.player;
            if (mediaPlayer != null) {
                // The MediaPlayer is stopped, reset and released, and player.resetState clears the
                // wrapper's own state.
                mediaPlayer.stop();
                player.player.reset();
                player.player.release();
                player.resetState();
            }
        }
        // The web particle animation is paused by script, and webStatus is set to 1.
        particleOverlay.webView.loadUrl("javascript:anim.pause();");
        particleOverlay.webStatus = 1;
        running = false;
    }

    /**
     * Runs one phase. prepareFrame picks its durations and frameDurationMs, the animator feeds 0
     * to 1 into applyProgress, and the end listener either advances and calls this method again
     * or, when seeking, parks on a hold. After the last transition, advanceFrame resets to slide
     * 0, so the preview loops until it is paused.
     */
    public final void startAnimator() {
        prepareFrame();
        if (previewProgressListener != null) {
            // The photo strip scrolls to the slide that is visible at the end of this phase: the
            // current slide during its hold, or the next slide during the transition, wrapping to
            // 0 after the last. With itemSpan 120, a transition out of slide 2 scrolls to x 360.
            int nextFrameIndex = currentIndex;
            if (!inHoldPhase) {
                nextFrameIndex = currentIndex + 1;
                if (nextFrameIndex >= frameCount) nextFrameIndex = 0;
            }
            PhotoFeatureController photoGrid =
                    ((VideoMakerActivity.VideoMakerActivityListener) previewProgressListener).getActivity().photoGrid;
            if (photoGrid != null) {
                photoGrid.scrollView.smoothScrollTo(nextFrameIndex * photoGrid.itemSpan, 0);
            }
        }

        animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes ValueAnimator interpolate linearly, so the animated value
        // equals the elapsed fraction.
        animator.setInterpolator(null);
        animator.setDuration(frameDurationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator va) {
                if (seeking) return;
                float progress = (float) va.getAnimatedValue();
                applyProgress(progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator anim) {
                super.onAnimationEnd(anim);
                if (seeking) {
                    // A pause during a transition lands on the next slide's hold, wrapping to
                    // slide 0; a pause during a hold stays on the current slide.
                    int seekIndex = currentIndex;
                    if (!inHoldPhase){
                        seekIndex = currentIndex + 1;
                        if (seekIndex >= frameCount){
                            seekIndex = 0;
                        }
                    }
                    if (seekIndex >= 0 && seekIndex < frameCount) {
                        currentIndex = seekIndex;
                        inHoldPhase = true;
                        // Slide n takes entry n modulo the list size. startAnimator prepares this
                        // hold again on resume, so the rotation is set to that entry both times.
                        transitionController.nextIndex = seekIndex % transitionController.transitions.size();
                        // prepareFrame rebuilds the hold's durations and pan-zoom target, and
                        // applyProgress(0) then draws the hold's first state.
                        prepareFrame();
                        transitionController.nextIndex = seekIndex % transitionController.transitions.size();
                        applyProgress(0);
                    }
                } else {
                    // advanceFrame must run before startAnimator, so that prepareFrame sees the
                    // new phase and index.
                    advanceFrame(SlideshowVideoMaker.this);
                    startAnimator();
                }
            }
        });
        animator.start();
    }

    /**
     * The layout params must hold explicit pixel sizes, because viewWidth and viewHeight size
     * every snapshot bitmap in the renderer.
     */
    public void initComponents(ViewGroup container) {
        viewWidth = container.getLayoutParams().width;
        viewHeight = container.getLayoutParams().height;
        transitionController = new TransitionController(
                activity, container);
        panZoomController = new PanZoomController(context, container);
        particleOverlay = new ParticleOverlay(context, container, withSound);
        backgroundEffect = new TemplateBuilder(context, container, withSound);
        musicTrack = new MusicTrack(context, withSound);
    }

    /**
     * Puts playback at slide 0 in hold phase, with the transition rotation at its start and the
     * pan-zoom view at identity, so the next prepareFrame captures scale 1 and offset 0 as its
     * start. finished is left unchanged.
     */
    public final void resetState() {
        currentIndex = 0;
        inHoldPhase = true;
        transitionController.nextIndex = 0;
        panZoomController.view.setScaleX(1f);
        panZoomController.view.setScaleY(1f);
        panZoomController.view.setX(0f);
        panZoomController.view.setY(0f);
    }

    /**
     * In a hold phase this loads the slide's timing, prepares the next transition with both
     * images, and sets the pan-zoom target for the whole slide. In a transition phase it only
     * switches the duration and tick count, so the transition and pan-zoom set up during the hold
     * carry on.
     */
    public final void prepareFrame() {
        if (inHoldPhase) {
            // The last slide's transition leads into slide 0.
            int nextIndex = (currentIndex + 1 >= frameCount) ? 0 : currentIndex + 1;
            currentDuration = framePositions.get(currentIndex).x;
            nextDuration = framePositions.get(currentIndex).y;
            currentTicks = pixelPositions.get(currentIndex).x;
            nextFrameTicks = pixelPositions.get(currentIndex).y;

            Bitmap currImg = bitmaps[currentIndex];
            Bitmap nextImg = bitmaps[nextIndex];

            // Take the transitions in turn
            transitionController.current = transitionController.transitions.get(transitionController.nextIndex);
            if (++transitionController.nextIndex == transitionController.transitions.size()) {
                transitionController.nextIndex = 0;
            }
            // The transition receives both bitmaps, the slide position and count, and the hold and
            // transition seconds before the hold starts; setProgress is called on it during the
            // transition that follows.
            transitionController.current.prepare(currImg, nextImg, currentIndex, frameCount, currentDuration, nextDuration);

            PanZoomController panZoom = panZoomController;
            float slideDuration = nextDuration + currentDuration;
            int count = frameCount;
            int position = currentIndex + 1;
            // The start values come from the view as the previous slide left it, so the pan-zoom
            // continues from there; resetState makes them identity for slide 0.
            panZoom.startScaleX = panZoom.view.getScaleX();
            panZoom.startScaleY = panZoom.view.getScaleY();
            panZoom.startX = panZoom.view.getX();
            panZoom.startY = panZoom.view.getY();
            // Zoom grows with slide length: a 2 s hold and a 1 s transition give 0.075, which is a
            // scale of 1.075.
            float zoom = slideDuration * 0.025F;
            // Scale stays 1 unless the position test below passes. With 6 slides, positions 1, 2,
            // 3 and 5 zoom; 4 is skipped as a multiple of four below count - 1, and 6 is the last.
            // With 5 slides, position 4 equals count - 1 and does zoom.
            float scale = 1.0F;
            PointData center = new PointData(panZoom.width / 2, panZoom.height / 2);
            // No zoom on the last slide, nor on every fourth slide before the second-to-last;
            // some positions also shift the zoom centre
            if (position != count && (position % 4 != 0 || position >= count - 1)) {
                // Cases 2 and 6 move the centre left, 5 moves it right, 3 down and 7 up, each by
                // half the extra size; other remainders keep it centred. With width 640 and zoom
                // 0.075, the shift is 24 pixels.
                switch (position % 8) {
                    case 2:
                        center = new PointData(center.x - panZoom.width * zoom / 2.0F, center.y);
                        break;
                    case 3:
                        center = new PointData(center.x, panZoom.height * zoom / 2.0F + center.y);
                        break;
                    case 5:
                        center = new PointData(panZoom.width * zoom / 2.0F + center.x, center.y);
                        break;
                    case 6:
                        center = new PointData(center.x - panZoom.width * zoom / 2.0F, center.y);
                        break;
                    case 7:
                        center = new PointData(center.x, center.y - panZoom.height * zoom / 2.0F);
                        break;
                }
                scale = zoom + 1.0F;
            }
            // The target is a centre point. applyProgress subtracts half the width and height, so
            // a centred target means a view offset of 0, and case 2 above means an x offset of
            // -24.
            panZoom.target = new PanZoomTarget(center.x, center.y, scale, scale);
            frameTicks = currentTicks;
            // Here both the animator's milliseconds and the renderer's tick count describe the
            // hold.
            frameDurationMs = (long) (currentDuration * 1000.0);
        } else {
            // The transition phase switches both values to the transition's length and leaves
            // everything else as the hold set it.
            frameDurationMs = (long) (nextDuration * 1000.0);
            frameTicks = nextFrameTicks;
        }
    }

    /**
     * Takes the fraction through the current phase, which comes from the animator in preview or
     * from stepFrames / frameTicks in export, and updates every layer from it.
     */
    public final void applyProgress(float progress) {
        if (!inHoldPhase) {
            // setProgress is called only during transitions; during a hold the transition stays as
            // it was prepared.
            transitionController.current.setProgress(progress);
        }

        ParticleOverlay particles = particleOverlay;
        if (particles.useLottie && particles.enabled) {
            // The particle animation is played in parts spread over the timeline
            if (particles.nextPart) {
                // Each call draws one frame of the current part: frameInPart runs from 1 to the
                // part's frame count, after which nextPart makes the following call load the next
                // part. A 124-frame part draws progress 1/124 through 124/124. In export each call
                // is one frame, and the phases add up to totalTicks calls, matching the part
                // table.
                if (particles.partIndex < particles.partFrames.length) {
                    particles.currentPartFrames = particles.partFrames[particles.partIndex];
                    particles.drawable.setFrameCount(particles.currentPartFrames);
                    particles.frameInPart = 1;
                }
                particles.partIndex++;
            }
            particles.drawable.setProgress((float) particles.frameInPart / particles.currentPartFrames);
            ImageLoader.with(particles.context).load(particles.drawable).into(particles.imageView);
            particles.nextPart = ++particles.frameInPart > particles.currentPartFrames;
        }

        // Pan-zoom spans both the hold and the transition: the hold covers 0 to 0.5 and the
        // transition 0.5 to 1, so progress 0.4 in the transition gives 0.7.
        float panZoomProgress = (progress) / 2;
        if (!inHoldPhase) {
            panZoomProgress += 0.5f;
        }
        PanZoomController panZoom = panZoomController;
        if (panZoom.enabled) {
            // The eased value moves scale and offset from the captured start toward the target;
            // the clamp keeps the ease input at 1 at most.
            float eased = AppUtils.ease(panZoomProgress > 1.0F ? 1.0F : panZoomProgress);
            panZoom.view.setScaleX(AppUtils.lerp(panZoom.startScaleX, panZoom.target.scaleX, eased));
            panZoom.view.setScaleY(AppUtils.lerp(panZoom.startScaleY, panZoom.target.scaleY, eased));
            panZoom.view.setX(AppUtils.lerp(panZoom.startX, panZoom.target.x - panZoom.width / 2, eased));
            panZoom.view.setY(AppUtils.lerp(panZoom.startY, panZoom.target.y - panZoom.height / 2, eased));
        }

        if (previewProgressListener != null) {
            // Elapsed seconds are the earlier slides' total, plus this slide's hold when in
            // transition, plus the progress through the phase. With slides of 2+1, 2+1 and 3+0.5,
            // slide 1 halfway through its transition gives 3 + 2 + 0.5 = 5.5 of 9.5, a ratio near
            // 0.579.
            float currentFrameDuration = accumulatedDuration(currentIndex - 1);
            PointF currentDurPos = framePositions.get(currentIndex);
            float phaseDuration;
            if (inHoldPhase) {
                phaseDuration = currentDurPos.x;
            } else {
                currentFrameDuration += currentDurPos.x;
                phaseDuration = currentDurPos.y;
            }
            currentFrameDuration += progress * phaseDuration;
            float durationRatio = currentFrameDuration
                    / accumulatedDuration(frameCount - 1);
            VideoMakerActivity.VideoMakerActivityListener listener =
                    (VideoMakerActivity.VideoMakerActivityListener) previewProgressListener;
            if (listener.getActivity().videoPlayer.needsProcessing()) {
                // The label shows progressValue / 1000 followed by a percent sign, which equals
                // the percentage when the bar's maximum is 100000.
                int progressValue = (int) (durationRatio * listener.progressBar.getMax());
                listener.progressBar.setProgress(progressValue);
                String percentText = Integer.toString(progressValue / 1000);
                listener.getActivity().durationText.setText(percentText + "%");
            } else {
                listener.progressBar.setProgress(0);
            }
        }
    }

    /**
     * True when transitions, particles, pan-zoom or music are in use. Without it the renderer
     * skips encoding, and the finished export deletes its output files.
     */
    public boolean needsProcessing() {
        return transitionController.hasAnimation
                || particleOverlay.enabled
                || panZoomController.enabled
                || musicTrack.enabled;
    }

    /**
     * Resets the track, then picks its source by type: 0 turns music off, 1 uses
     * MusicTrack.customUri, and 2 to 11 look up a bundled track name by musicId. A named track is
     * taken from the local cache folder when present, and is otherwise requested from
     * DownloadService. The duration is read only when a uri was set.
     */
    public void selectMusic(int musicType, int musicId, VideoMakerActivity activity){
        musicTrack.enabled = true;
        musicTrack.uri = null;
        musicTrack.useFullTrack = true;
        musicTrack.duration = 0;
        musicTrack.offset = 0;
        musicTrack.segmentLength = 0;
        musicTrack.fadeDuration = 0;
        if (musicType == 0) {
            musicTrack.enabled = false;
            musicTrack.useFullTrack = false;
        } else if (musicType == 1) {
            musicTrack.uri = MusicTrack.customUri;
            // The custom track is cut into segments by computeTimeline rather than repeated whole.
            musicTrack.useFullTrack = false;
        } else {
            String assetMusicSource = "";
            if (musicType == 2) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_ai_2";
                        break;
                    case 2:
                        assetMusicSource = "song_don_t_turn_back";
                        break;
                    case 3:
                        assetMusicSource = "song_how_it_began";
                        break;
                    case 4:
                        assetMusicSource = "song_natural";
                        break;
                    case 5:
                        assetMusicSource = "song_rank_and_file";
                        break;
                    case 6:
                        assetMusicSource = "song_smart_riot";
                        break;
                    case 7:
                        assetMusicSource = "song_starry_eyed_romance";
                        break;
                    case 8:
                        assetMusicSource = "song_water_lily";
                        break;
                }
            } else if (musicType == 3) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_almost_august";
                        break;
                    case 2:
                        assetMusicSource = "song_birds_in_flight";
                        break;
                    case 3:
                        assetMusicSource = "song_bring_me_your_sorrows";
                        break;
                    case 4:
                        assetMusicSource = "song_glen_canyon";
                        break;
                    case 5:
                        assetMusicSource = "song_hiiltop";
                        break;
                    case 6:
                        assetMusicSource = "song_hit_my_soul";
                        // This is the only listed track that is segmented like the custom track
                        // instead of being played whole.
                        musicTrack.useFullTrack = false;
                        break;
                    case 7:
                        assetMusicSource = "song_rocking_chair";
                        break;
                    case 8:
                        assetMusicSource = "song_safety_net";
                        break;
                }
            } else if (musicType == 4) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_are_you_sleeping";
                        break;
                    case 2:
                        assetMusicSource = "song_dancing_on_green_grass";
                        break;
                    case 3:
                        assetMusicSource = "song_mary_had_a_little_lamb";
                        break;
                    case 4:
                        assetMusicSource = "song_old_macdonald";
                        break;
                    case 5:
                        assetMusicSource = "song_sand_castles";
                        break;
                    case 6:
                        assetMusicSource = "song_the_farmer_in_the_dell";
                        break;
                }
            } else if (musicType == 5) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_coupe";
                        break;
                    case 2:
                        assetMusicSource = "song_glue";
                        break;
                    case 3:
                        assetMusicSource = "song_jane_fonda";
                        break;
                    case 4:
                        assetMusicSource = "song_lose_yourself";
                        break;
                    case 5:
                        assetMusicSource = "song_shoulder_closures";
                        break;
                    case 6:
                        assetMusicSource = "song_sunrise_drive";
                        break;
                    case 7:
                        assetMusicSource = "song_triumph";
                        break;
                    case 8:
                        assetMusicSource = "song_walkout";
                        break;
                }
            } else if (musicType == 6) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_biggie";
                        break;
                    case 2:
                        assetMusicSource = "song_bomba_pa_siempre";
                        break;
                    case 3:
                        assetMusicSource = "song_ersatz_bossa";
                        break;
                    case 4:
                        assetMusicSource = "song_hurts_so_good_blues";
                        break;
                    case 5:
                        assetMusicSource = "song_lazy_porch_swing_blues";
                        break;
                    case 6:
                        assetMusicSource = "song_the_current_blues";
                        break;
                    case 7:
                        assetMusicSource = "song_you_make_me_feel_good";
                        break;
                }
            } else if (musicType == 7) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_baroque_coffee_house";
                        break;
                    case 2:
                        assetMusicSource = "song_carol_of_the_bells";
                        break;
                    case 3:
                        assetMusicSource = "song_invitation_to_the_castle_ball";
                        break;
                    case 4:
                        assetMusicSource = "song_lau_tzu_ehru";
                        break;
                    case 5:
                        assetMusicSource = "song_pachabelly";
                        break;
                    case 6:
                        assetMusicSource = "song_procession";
                        break;
                }
            } else if (musicType == 8) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_earle_s_bar_room_rocker";
                        break;
                    case 2:
                        assetMusicSource = "song_family_montage";
                        break;
                    case 3:
                        assetMusicSource = "song_summer_nights";
                        break;
                    case 4:
                        assetMusicSource = "song_sunflower";
                        break;
                    case 5:
                        assetMusicSource = "song_sunny_looks_good_on_you";
                        break;
                    case 6:
                        assetMusicSource = "song_suzuki_s_theme";
                        break;
                }
            } else if (musicType == 9) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_bright_idea";
                        break;
                    case 2:
                        assetMusicSource = "song_church_of_8_wheels";
                        break;
                    case 3:
                        assetMusicSource = "song_clean_break";
                        break;
                    case 4:
                        assetMusicSource = "song_palmtrees";
                        break;
                    case 5:
                        assetMusicSource = "song_toe_jam";
                        break;
                    case 6:
                        assetMusicSource = "song_trap_unboxing";
                        break;
                }
            } else if (musicType == 10) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_again";
                        break;
                    case 2:
                        assetMusicSource = "song_feeling_good";
                        break;
                    case 3:
                        assetMusicSource = "song_fender_bender";
                        break;
                    case 4:
                        assetMusicSource = "song_ice_mocha";
                        break;
                    case 5:
                        assetMusicSource = "song_urban_lullaby";
                        break;
                }
            } else if (musicType == 11) {
                switch (musicId) {
                    case 1:
                        assetMusicSource = "song_dutty";
                        break;
                    case 2:
                        assetMusicSource = "song_omission";
                        break;
                    case 3:
                        assetMusicSource = "song_sun_s_rise";
                        break;
                    case 4:
                        assetMusicSource = "song_the_wrong_time";
                        break;
                    case 5:
                        assetMusicSource = "song_true_love";
                        break;
                    case 6:
                        assetMusicSource = "song_tuesday_dub";
                        break;
                    case 7:
                        assetMusicSource = "song_walking_in_line";
                        break;
                }
            }

            // The cache folder is MVsocial/MVsocialMusic under AppUtils.getStoragePath(), and its
            // files are named after the track plus .mp3.
            File musicDir = AppUtils.getDirectory(AppUtils.getStoragePath(), "MVsocial");
            File defaultMusicDir = AppUtils.getDirectory(musicDir.getAbsolutePath(), "MVsocialMusic");
            File tempMusic = new File(defaultMusicDir.getAbsolutePath(), assetMusicSource + ".mp3");
            if (tempMusic.exists()) {
                musicTrack.uri = Uri.parse(defaultMusicDir.getAbsolutePath() + "/" + assetMusicSource + ".mp3");
            } else {
                // An uncached track is handed to DownloadService while uri stays null, so no
                // duration is read below.
                // The music server is a setting; runs point it at a file server on this machine.
                String url = System.getProperty("music.download.url", "https://media.example/music/") + assetMusicSource + ".mp3";
                Intent intent = new Intent(musicTrack.context, DownloadService.class);
                intent.putExtra("url", url);
                intent.putExtra("music_name", assetMusicSource);
                // The receiver carries the activity and a Handler bound to the calling thread's
                // looper, for DownloadService to report back through.
                intent.putExtra("receiver", new VideoMakerActivity.DownloadReceiver(activity, new Handler()));
                musicTrack.context.startService(intent);
            }
        }
        // The metadata duration is in milliseconds and is stored in seconds. Any failure leaves
        // the duration at 0 from the reset above, and the retriever is released in every case.
        if (musicTrack.uri != null) {
            MediaMetadataRetriever musicRetriever = new MediaMetadataRetriever();
            try {
                musicRetriever.setDataSource(musicTrack.context, musicTrack.uri);
                musicTrack.duration = (float) Integer.parseInt(musicRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                musicTrack.duration = musicTrack.duration / 1000f;
            } catch (Exception ex) {
            } finally {
                try {
                    musicRetriever.release();
                } catch (Exception ex) {}
            }
        }
    }

    /**
     * Type 0 hides and resets the overlay; any other type enables it and names an asset folder, a
     * Lottie JSON file and an HTML page. A type not listed keeps the previous names. This must run
     * before computeTimeline, so that the part table uses this animation's length.
     */
    public void selectParticleEffect(int partType, int partId) {
        if (partType == 0) {
            particleOverlay.enabled = false;
            particleOverlay.reset();
            particleOverlay.webView.setVisibility(View.GONE);
            particleOverlay.imageView.setVisibility(View.GONE);
        } else {
            particleOverlay.enabled = true;
            if (partType == 1) {
                particleOverlay.folder = "particles/star1";
                particleOverlay.jsonName = "aep_star1_json.json";
                particleOverlay.htmlName = "aep_star1_html.html";
            } else if (partType == 2) {
                particleOverlay.folder = "particles/bubble";
                particleOverlay.jsonName = "aep_bubble_json.json";
                particleOverlay.htmlName = "aep_bubble_html.html";
            } else if (partType == 3) {
                particleOverlay.folder = "particles/love";
                particleOverlay.jsonName = "aep_love_json.json";
                particleOverlay.htmlName = "aep_love_html.html";
            } else if (partType == 4) {
                particleOverlay.folder = "particles/star3";
                particleOverlay.jsonName = "aep_star3_json.json";
                particleOverlay.htmlName = "aep_star3_html.html";
            } else if (partType == 5) {
                particleOverlay.folder = "particles/heart";
                particleOverlay.jsonName = "aep_heart_json.json";
                particleOverlay.htmlName = "aep_heart_html.html";
            } else if (partType == 6) {
                particleOverlay.folder = "particles/petals";
                particleOverlay.jsonName = "aep_petals_json.json";
                particleOverlay.htmlName = "aep_petals_html.html";
            } else if (partType == 7) {
                particleOverlay.folder = "particles/firefly";
                particleOverlay.jsonName = "aep_firefly_json.json";
                particleOverlay.htmlName = "aep_firefly_html.html";
            } else if (partType == 8) {
                particleOverlay.folder = "particles/snow";
                particleOverlay.jsonName = "aep_snow_json.json";
                particleOverlay.htmlName = "aep_snow_html.html";
            } else if (partType == 9) {
                particleOverlay.folder = "particles/rain";
                particleOverlay.jsonName = "aep_rain_json.json";
                particleOverlay.htmlName = "aep_rain_html.html";
            } else if (partType == 10) {
                particleOverlay.folder = "particles/autumn";
                particleOverlay.jsonName = "aep_autumn_json.json";
                particleOverlay.htmlName = "aep_autumn_html.html";
            } else if (partType == 11) {
                particleOverlay.folder = "particles/lightning";
                particleOverlay.jsonName = "aep_lightning_json.json";
                particleOverlay.htmlName = "aep_lightning_html.html";
            } else if (partType == 12) {
                particleOverlay.folder = "particles/fb";
                particleOverlay.jsonName = "aep_fb_json.json";
                particleOverlay.htmlName = "aep_fb_html.html";
            } else if (partType == 13) {
                particleOverlay.folder = "particles/birthday";
                particleOverlay.jsonName = "aep_birthday_json.json";
                particleOverlay.htmlName = "aep_birthday_html.html";
            } else if (partType == 14) {
                particleOverlay.folder = "particles/star4";
                particleOverlay.jsonName = "aep_star4_json.json";
                particleOverlay.htmlName = "aep_star4_html.html";
            } else if (partType == 15) {
                particleOverlay.folder = "particles/flowers";
                particleOverlay.jsonName = "aep_flowers_json.json";
                particleOverlay.htmlName = "aep_flowers_html.html";
            } else if (partType == 16) {
                particleOverlay.folder = "particles/star2";
                particleOverlay.jsonName = "aep_star2_json.json";
                particleOverlay.htmlName = "aep_star2_html.html";
            } else if (partType == 17) {
                particleOverlay.folder = "particles/heart_2";
                particleOverlay.jsonName = "aep_heart_2_json.json";
                particleOverlay.htmlName = "aep_heart_2_html.html";
            } else if (partType == 18) {
                particleOverlay.folder = "particles/balloon_hearts";
                particleOverlay.jsonName = "aep_balloon_hearts_json.json";
                particleOverlay.htmlName = "aep_balloon_hearts_html.html";
            } else if (partType == 19) {
                particleOverlay.folder = "particles/airy_love";
                particleOverlay.jsonName = "aep_airy_love_json.json";
                particleOverlay.htmlName = "aep_airy_love_html.html";
            } else if (partType == 20) {
                particleOverlay.folder = "particles/pink_hearts";
                particleOverlay.jsonName = "aep_pink_hearts_json.json";
                particleOverlay.htmlName = "aep_pink_hearts_html.html";
            } else if (partType == 21) {
                particleOverlay.folder = "particles/snowflake";
                particleOverlay.jsonName = "aep_snowflake_json.json";
                particleOverlay.htmlName = "aep_snowflake_html.html";
            } else if (partType == 22) {
                particleOverlay.folder = "particles/strom";
                particleOverlay.jsonName = "aep_strom_json.json";
                particleOverlay.htmlName = "aep_strom_html.html";
            } else if (partType == 23) {
                particleOverlay.folder = "particles/confetti";
                particleOverlay.jsonName = "aep_confetti_json.json";
                particleOverlay.htmlName = "aep_confetti_html.html";
            } else if (partType == 24) {
                particleOverlay.folder = "particles/dim_bokeh";
                particleOverlay.jsonName = "aep_dim_bokeh_json.json";
                particleOverlay.htmlName = "aep_dim_bokeh_html.html";
            } else if (partType == 25) {
                particleOverlay.folder = "particles/gold_bokeh";
                particleOverlay.jsonName = "aep_gold_bokeh_json.json";
                particleOverlay.htmlName = "aep_gold_bokeh_html.html";
            } else if (partType == 26) {
                particleOverlay.folder = "particles/firefly_2";
                particleOverlay.jsonName = "aep_firefly_2_json.json";
                particleOverlay.htmlName = "aep_firefly_2_html.html";
            } else if (partType == 27) {
                particleOverlay.folder = "particles/colorful_dot";
                particleOverlay.jsonName = "aep_colorful_dot_json.json";
                particleOverlay.htmlName = "aep_colorful_dot_html.html";
            } else if (partType == 201) {
                particleOverlay.folder = "particles/store_effect_pack";
                particleOverlay.jsonName = "aep_store_effect_pack_json.json";
                particleOverlay.htmlName = "aep_store_effect_pack_html.html";
            }
            // On the Lottie path the composition is loaded from assets, its images are looked up
            // in the folder's images subfolder, and its duration in seconds sets the part length
            // that computeTimeline uses.
            if (particleOverlay.useLottie) {
                particleOverlay.imageView.setVisibility(View.VISIBLE);
                try {
                    AnimationComposition animation = CompositionFactory.fromInputStream(
                            particleOverlay.context.getAssets().open(particleOverlay.folder + "/"
                            + particleOverlay.jsonName), null).value;
                    particleOverlay.drawable.setComposition(animation);
                    particleOverlay.drawable.imagesFolder = particleOverlay.folder + "/images";
                    particleOverlay.durationSeconds = (float) animation.getDuration() / 1000;
                } catch (Exception ex) {
                    // A load failure is only printed, which leaves the drawable and
                    // durationSeconds as they were.
                    ex.printStackTrace();
                }
            } else {
                // On the WebView path the overlay is reset, the page is loaded from the app's
                // assets with a client built around the overlay, and webStatus starts at 0.
                particleOverlay.reset();
                AnimationWebClient client = new AnimationWebClient(particleOverlay);
                particleOverlay.webView.setVisibility(View.VISIBLE);
                particleOverlay.webView.setWebViewClient(client);
                particleOverlay.webStatus = 0;
                particleOverlay.webView.loadUrl("file:///android_asset/" + particleOverlay.folder
                        + "/" + particleOverlay.htmlName);
            }
        }
    }

    /**
     * Any later call changes frameCount, so setTransitionPoints and computeTimeline must run again
     * before playback or export.
     */
    public void setBitmaps(Bitmap[] newBitmaps) {
        if (newBitmaps.length == 1) {
            // Only one image selected — duplicate it so the slideshow has enough frames to animate
            bitmaps = new Bitmap[4];
            for (int i = 0; i < 4; i++) {
                bitmaps[i] = newBitmaps[0];
            }
        } else {
            bitmaps = newBitmaps;
        }
        frameCount = bitmaps.length;
    }

    /**
     * Builds one transition object per entry, up to frameCount of them, into
     * controller.transitions, which prepareFrame then rotates through. hasAnimation ends true if
     * any entry is a real transition. The list is also kept in transitionPoints for
     * computeTimeline, and it must not be empty, because prepareFrame reads the built list by
     * nextIndex.
     */
    public void setTransitionPoints(List<PointData> trasitionPoints) {
        this.transitionPoints = trasitionPoints;
        TransitionController controller = transitionController;
        int count = frameCount;
        controller.transitions.clear();
        controller.hasAnimation = false;
        // Stops at whichever is shorter, frameCount or the list, so 3 entries for 6 slides give 3
        // transitions that are each used twice.
        for (int n = 0; n < count && n != trasitionPoints.size(); n++) {
            controller.type = (int) trasitionPoints.get(n).x;
            controller.option = (int) trasitionPoints.get(n).y;
            // -200 stands for "no transition"
            if (controller.type != -200) {
                controller.hasAnimation = true;
            }
            int type = controller.type;
            if (type != -200) {
                switch (type) {
                    case 0:
                        controller.current = new Transition0(controller.context, controller.container, type, controller.option);
                        break;
                    case 1:
                        controller.current = new Transition1(controller.context, controller.container, type, controller.option);
                        break;
                    case 2:
                        controller.current = new Transition2(controller.context, controller.container, type, controller.option);
                        break;
                    case 3:
                        controller.current = new Transition3(controller.context, controller.container, type, controller.option);
                        break;
                    case 4:
                        controller.current = new Transition4(controller.context, controller.container, type, controller.option);
                        break;
                    case 5:
                        controller.current = new Transition5(controller.context, controller.container, type, controller.option);
                        break;
                    case 6:
                        controller.current = new Transition6(controller.context, controller.container, type, controller.option);
                        break;
                    case 7:
                        controller.current = new Transition7(controller.context, controller.container, type, controller.option);
                        break;
                    case 8:
                        controller.current = new Transition8(controller.context, controller.container, type, controller.option);
                        break;
                    case 9:
                        controller.current = new Transition9(controller.context, controller.container, type, controller.option);
                        break;
                    case 10:
                        controller.current = new Transition10(controller.context, controller.container, type, controller.option);
                        break;
                    case 11:
                        controller.current = new Transition11(controller.context, controller.container, type, controller.option);
                        break;
                    case 12:
                        controller.current = new Transition12(controller.context, controller.container, type, controller.option);
                        break;
                    case 13:
                        controller.current = new Transition13(controller.context, controller.container, type, controller.option);
                        break;
                    case 14:
                        controller.current = new Transition14(controller.context, controller.container, type, controller.option);
                        break;
                    case 15:
                        controller.current = new Transition15(controller.context, controller.container, type, controller.option);
                        break;
                    case 16:
                        controller.current = new Transition16(controller.context, controller.container, type, controller.option);
                        break;
                    case 17:
                        controller.current = new Transition17(controller.context, controller.container, type, controller.option);
                        break;
                    case 18:
                        controller.current = new Transition18(controller.context, controller.container, type, controller.option);
                        break;
                    case 19:
                        controller.current = new Transition19(controller.context, controller.container, type, controller.option);
                        break;
                    case 20:
                        controller.current = new Transition20(controller.context, controller.container, type, controller.option);
                        break;
                    case 21:
                        controller.current = new Transition21(controller.context, controller.container, type, controller.option);
                        break;
                    case 22:
                        controller.current = new Transition22(controller.context, controller.container, type, controller.option);
                        break;
                    case 23:
                        controller.current = new Transition23(controller.context, controller.container, type, controller.option);
                        break;
                    case 24:
                        controller.current = new Transition24(controller.context, controller.container, type, controller.option);
                        break;
                    case 25:
                        controller.current = new Transition25(controller.context, controller.container, type, controller.option);
                        break;
                    case 201:
                        controller.current = new Transition201(controller.context, controller.container, type, controller.option);
                        break;
                    case 202:
                        controller.current = new Transition202(controller.context, controller.container, type, controller.option);
                        break;
                    // Types with no class of their own fall back to Transition0, which still
                    // receives the given type number.
                    default:
                        controller.current = new Transition0(controller.context, controller.container, type, controller.option);
                        break;
                }
            } else {
                // A -200 entry still takes a slot in the rotation, filled by a NoTransition
                // object.
                controller.current = new NoTransition(controller.context, controller.container, type, controller.option);
            }
            controller.transitions.add(controller.current);
        }
    }

    // Renders the slideshow frame by frame into an mp4 file, mixing in the selected music
    public class VideoRenderer extends Thread {
        /**
         * Index into segments of the music part being recorded.
         */
        public int segmentIndex;
        /**
         * Largest gap, in seconds, seen between the timestamps before and after a grab in this
         * segment; used to end the segment early enough.
         */
        public float maxFrameGap;
        /**
         * Length in seconds of the current segment, read from segments in startSegment.
         */
        public float segmentLength;
        /**
         * Frames produced since the start, for the progress percentage; it counts in steps of 7
         * when nothing is encoded.
         */
        public int renderedFrames;
        /**
         * Frames drawn in the current phase; the phase ends once this passes frameTicks.
         */
        public int stepFrames;
        /**
         * Count of grabbed frames at timestamp 0 in this segment; these frames are not recorded.
         */
        public float zeroTimestampFrames;
        /**
         * Fade filter for the current segment, or null when the segment has no fade.
         */
        public FFmpegFrameFilter filter = null;
        /**
         * Decoder for the music file; null when no music is mixed.
         */
        public FFmpegFrameGrabber grabber = null;
        /**
         * True while music segments remain to be written.
         */
        public boolean audioActive = false;
        /**
         * Handshake with the UI thread: the loop starts a step only when the previous step's
         * encoding thread has set this back to true.
         */
        public boolean ready = true;
        /**
         * Encoder for the output mp4; null when needsProcessing was false or setup failed.
         */
        public FFmpegFrameRecorder recorder = null;
        /**
         * Snapshot handed from the UI thread to the encoding thread, and recycled after encoding.
         */
        public Bitmap frameBitmap = null;
        public String outputPath;
        public AndroidFrameConverter converter;
        /**
         * Music segment lengths that together cover totalDuration, built in run().
         */
        public List<Float> segments;

        /**
         * run() sets up the encoder and the music, then calls renderLoop on this thread.
         */
        public VideoRenderer(String outputPath) {
            this.outputPath = outputPath;
            converter = new AndroidFrameConverter();
            segments = new ArrayList<>();
        }

        /**
         * Renders one phase per call. It asks the UI thread to prepare the phase, then polls every
         * 10 ms and, whenever the previous step has finished, either starts the next step or ends
         * the phase. It moves to the next phase by calling itself, and returns from each level
         * after that call returns.
         */
        public final void renderLoop() {
            ready = false;
            // prepareFrame touches views, so it runs on the UI thread; ready stays false until it
            // has finished.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    prepareFrame();
                    VideoRenderer.this.ready = true;
                }
            });
            stepFrames = 0;
            while (true) {
                if (ready) {
                    ready = false;
                    SlideshowVideoMaker maker = SlideshowVideoMaker.this;
                    // The phase ends after stepFrames passes frameTicks, so frames 0 through
                    // frameTicks are drawn: a 120-tick hold yields 121 frames. That extra frame
                    // per phase is why computeTimeline adds two per slide to totalTicks.
                    if (maker.cancelled || stepFrames > maker.frameTicks) {
                        // Cancelling releases the encoder and the music and reports to the dialog
                        // without saving a video.
                        if (maker.cancelled) {
                            try {
                                finish();
                            } catch (Exception ex) {}
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RenderListener listener = renderListener;
                                    if (listener != null) {
                                        ((VideoProcessingDialogActivity) listener).onProcessingDone();
                                    }
                                }
                            });
                        } else {
                            advanceFrame(maker);
                            // A finished timeline writes the rest of the music, reports 100
                            // percent, closes the encoder, and then completes on the UI thread.
                            if (!finished) {
                                renderLoop();
                            } else {
                                // Write out the rest of the music
                                while (audioActive && !cancelled) {
                                    try {
                                        recordAudioFrame();
                                    } catch (Exception ex) {
                                        audioActive = false;
                                    }
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        RenderListener listener = renderListener;
                                        if (listener != null) {
                                            ((VideoProcessingDialogActivity) listener).updateProgress(100);
                                            VideoProcessingDialogActivity dialog = (VideoProcessingDialogActivity) renderListener;
                                            dialog.cancelButton.setVisibility(View.GONE);
                                            dialog.closeButton.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                                try {
                                    // A failure while closing the encoder counts as a cancel, so
                                    // the UI step below reports back instead of saving.
                                    finish();
                                } catch (Exception ex) {
                                    cancelled = true;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SlideshowVideoMaker maker = SlideshowVideoMaker.this;
                                        if (maker.cancelled) {
                                            RenderListener listener = maker.renderListener;
                                            if (listener != null) {
                                                ((VideoProcessingDialogActivity) listener).onProcessingDone();
                                            }
                                        } else {
                                            RenderListener listener = maker.renderListener;
                                            if (listener != null) {
                                                // The container is drawn once more into a bitmap,
                                                // which is saved further down as a JPEG at
                                                // dialog.imagePath.
                                                Bitmap bitmap = Bitmap.createBitmap(maker.viewWidth, maker.viewHeight, Bitmap.Config.ARGB_8888);
                                                maker.container.draw(new Canvas(bitmap));
                                                boolean processed = needsProcessing();
                                                VideoProcessingDialogActivity dialog = (VideoProcessingDialogActivity) listener;
                                                // With processing, the encoded temp file is copied
                                                // to videoPath and then removed; if the copy fails,
                                                // videoPath is deleted and the dialog is told that
                                                // processing is done. Without processing, both the
                                                // temp file and the final file are deleted.
                                                if (processed) {
                                                    try {
                                                        AppUtils.copyFile(new File(dialog.tempVideoPath), new File(dialog.videoPath));
                                                        File file = new File(dialog.tempVideoPath);
                                                        if (file.exists()) {
                                                            file.delete();
                                                        }
                                                    } catch (Exception ex) {
                                                        new File(dialog.videoPath).delete();
                                                        bitmap.recycle();
                                                        dialog.onProcessingDone();
                                                        return;
                                                    }
                                                } else {
                                                    File file = new File(dialog.tempVideoPath);
                                                    if (file.exists()) {
                                                        file.delete();
                                                    }
                                                    File videoFile = new File(dialog.videoPath);
                                                    if (videoFile.exists()) {
                                                        videoFile.delete();
                                                    }
                                                }
                                                String thumbnailPath = dialog.imagePath;
                                                try {
                                                    OutputStream stream = new FileOutputStream(new File(thumbnailPath));
                                                    try {
                                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                                        stream.flush();
                                                    } finally {
                                                        stream.close();
                                                    }
                                                } catch (FileNotFoundException ex) {
                                                    ex.printStackTrace();
                                                } catch (IOException ex) {
                                                    ex.printStackTrace();
                                                }
                                                bitmap.recycle();
                                                // The AppPreferences flag new_item_created is set
                                                // and committed synchronously before the next screen
                                                // opens.
                                                SharedPreferences.Editor editor = dialog.context.getSharedPreferences("AppPreferences",
                                                        0).edit();
                                                editor.putBoolean("new_item_created", true);
                                                editor.commit();
                                                // A completion sound plays only when the video has
                                                // no music, and any failure to play it is ignored.
                                                if (!dialog.processor.musicTrack.enabled) {
                                                    try {
                                                        AssetFileDescriptor descriptor = dialog.getResources()
                                                                .openRawResourceFd(R.raw.video_rendered_notification_sound);
                                                        MediaPlayer player = new MediaPlayer();
                                                        player.reset();
                                                        player.setAudioStreamType(2);
                                                        player.setDataSource(descriptor.getFileDescriptor(),
                                                                descriptor.getStartOffset(), descriptor.getLength());
                                                        descriptor.close();
                                                        player.prepare();
                                                        player.setOnCompletionListener(new NotificationSoundListener(dialog));
                                                        player.start();
                                                    } catch (Exception ex) {}
                                                }
                                                // SaveAndShareActivity opens with the dialog's
                                                // fileDir, and the dialog finishes.
                                                Intent intent = new Intent(dialog, SaveAndShareActivity.class);
                                                intent.putExtra("as_like_activity", true);
                                                intent.putExtra("source_dir_path", dialog.fileDir);
                                                dialog.startActivity(intent);
                                                dialog.finish();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                        return;
                    }
                    // Draw the next step on the UI thread, then encode it in the background
                    maker.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SlideshowVideoMaker maker = SlideshowVideoMaker.this;
                            // Progress is the step's share of the phase: step 60 of a 120-tick
                            // phase is 0.5.
                            maker.applyProgress((float) stepFrames / maker.frameTicks);
                            // The snapshot is posted to a later message on the UI thread, so it
                            // runs after the property changes made above instead of inside the
                            // same message.
                            container.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (needsProcessing()) {
                                        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                                        container.draw(new Canvas(bitmap));
                                        frameBitmap = bitmap;
                                    }
                                    // Percent is rendered frames over totalTicks, capped at 100
                                    // because the no-encoding path counts 7 at a time and can
                                    // overshoot; 300 of 612 gives 49.
                                    int percent = (int) ((float) renderedFrames / totalTicks * 100.0F);
                                    if (percent > 100) {
                                        percent = 100;
                                    }
                                    RenderListener listener = renderListener;
                                    if (listener != null) {
                                        ((VideoProcessingDialogActivity) listener).updateProgress(percent);
                                    }
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!cancelled) {
                                                if (needsProcessing()) {
                                                    try {
                                                        if (recorder != null && frameBitmap != null) {
                                                            // The converter turns the Android bitmap into a
                                                            // JavaCV Frame for the recorder, and the bitmap is
                                                            // recycled right after.
                                                            recorder.record(converter.convert(frameBitmap));
                                                            frameBitmap.recycle();
                                                        }
                                                        frameBitmap = null;
                                                        stepFrames++;
                                                        renderedFrames++;
                                                        // Five audio frames per video frame
                                                        recordAudioFrame();
                                                        recordAudioFrame();
                                                        recordAudioFrame();
                                                        recordAudioFrame();
                                                        recordAudioFrame();
                                                    } catch (Exception ex) {
                                                        // Any encoding error cancels; the loop sees
                                                        // cancelled at its next check and ends through the
                                                        // cancel branch.
                                                        cancelled = true;
                                                    }
                                                } else {
                                                    // Without encoding, steps advance 7 frames at once,
                                                    // so the loop walks through the timeline quickly and
                                                    // records no frames.
                                                    stepFrames += 7;
                                                    renderedFrames += 7;
                                                }
                                            }
                                            // Set last, after encoding, so the loop does not start
                                            // a step while the previous frame is still being
                                            // written.
                                            ready = true;
                                        }
                                    }).start();
                                }
                            });
                        }
                    });
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception ex) {}
            }
        }

        /**
         * Reads one music frame and records it through the fade filter, unless that frame ends the
         * segment. At a segment's end it moves to the next segment or clears audioActive. It does
         * nothing when music is off.
         */
        public final void recordAudioFrame() throws Exception {
            if (audioActive) {
                FrameGrabber audioGrabber = grabber;
                if (audioGrabber != null) {
                    long timestamp = audioGrabber.getTimestamp();
                    Frame frame = grabber.grab();
                    float seconds = (float) (grabber.getTimestamp() / 1E06);
                    float length = segmentLength;
                    float zeroFrames = zeroTimestampFrames;
                    // A segment ends when the grabber returns null, or when its timestamp passes
                    // the segment length minus the largest frame gap times the count of
                    // zero-timestamp frames. For example, with 8.5 s, a 0.026 s gap and one zero
                    // frame, it ends after 8.474 s. Frames at timestamp 0 are counted and not
                    // recorded.
                    if (!(seconds > length - maxFrameGap * zeroFrames) && frame != null) {
                        if (seconds != 0.0F) {
                            FFmpegFrameFilter fadeFilter = filter;
                            if (fadeFilter != null) {
                                int sampleRate = frame.sampleRate;
                                int audioChannels = frame.audioChannels;
                                long frameTimestamp = frame.timestamp;
                                try {
                                    // The filter's output gets the source frame's sample rate,
                                    // channel count and timestamp copied back before recording.
                                    fadeFilter.push(frame);
                                    frame = filter.pull();
                                } catch (Exception ex) {}
                                frame.sampleRate = sampleRate;
                                frame.audioChannels = audioChannels;
                                frame.timestamp = frameTimestamp;
                            }
                            if (recorder != null) {
                                // The gap is measured between the timestamps before and after this
                                // grab, and it only grows within a segment.
                                float gap = (float) ((grabber.getTimestamp() - timestamp) / 1E06);
                                if (gap > maxFrameGap) {
                                    maxFrameGap = gap;
                                }
                                recorder.record(frame);
                            }
                        } else {
                            this.zeroTimestampFrames = zeroFrames + 1.0F;
                        }
                    } else if (++segmentIndex >= segments.size()) {
                        audioActive = false;
                    } else {
                        startSegment();
                    }
                }
            }
        }

        // Rewinds the music and sets up the fade-out for the current segment
        public final void startSegment() throws Exception {
            // The grabber is rewound to 0 and the counters are cleared, so each segment plays the
            // track from its start.
            zeroTimestampFrames = 0.0F;
            maxFrameGap = 0.0F;
            grabber.setTimestamp(0L);
            segmentLength = segments.get(segmentIndex).floatValue();
            boolean applyFade = true;
            double fadeDuration;
            // The last segment fades out over 2 s when the video is longer than 5 s, and over 1 s
            // otherwise. Other segments use the track's fadeDuration, or get no filter when that
            // value is 0 or less.
            if (segmentIndex == segments.size() - 1) {
                if (totalDuration > 5.0F) {
                    fadeDuration = 2.0;
                } else {
                    fadeDuration = 1.0;
                }
            } else {
                float trackFade = musicTrack.fadeDuration;
                if (trackFade > 0.0F) {
                    fadeDuration = trackFade;
                } else {
                    applyFade = false;
                    fadeDuration = avutil.INFINITY;
                }
            }
            // The previous segment's filter is stopped and released before any new one is made.
            FFmpegFrameFilter oldFilter = filter;
            if (oldFilter != null) {
                try {
                    oldFilter.stop();
                    filter.release();
                } catch (Exception ex) {}
                filter = null;
            }
            if (applyFade) {
                double length = segmentLength;
                // A fade longer than the segment is cut to the whole segment and then starts at 0;
                // a 5 s final segment with a 2 s fade gives st=3.0 and d=2.0. asetpts=N renumbers
                // the timestamps by consumed sample count before the fade is applied.
                if (fadeDuration > length) {
                    fadeDuration = length;
                }
                double fadeStart = segmentLength - fadeDuration;
                (filter = new FFmpegFrameFilter("asetpts=N,afade=t=out:st=" + fadeStart + ":d=" + fadeDuration,
                        grabber.getAudioChannels())).start();
            }
        }

        /**
         * Closes the encoder, the music grabber and the fade filter in that order and nulls each
         * one, so a second call finds nothing left to close. When cancelled, the recorder is
         * released without being stopped.
         */
        public final void finish() throws Exception {
            FFmpegFrameRecorder videoRecorder = this.recorder;
            if (videoRecorder != null) {
                if (!cancelled) {
                    videoRecorder.stop();
                }
                this.recorder.release();
                this.recorder = null;
            }
            FFmpegFrameGrabber audioGrabber = grabber;
            if (audioGrabber != null) {
                audioGrabber.stop();
                grabber.release();
                grabber = null;
            }
            FFmpegFrameFilter fadeFilter = filter;
            if (fadeFilter != null) {
                fadeFilter.stop();
                filter.release();
                filter = null;
            }
        }

        /**
         * Sets up the encoder and the music on this thread, then runs renderLoop. Any setup
         * failure sets cancelled, and renderLoop reports it at its first step.
         */
        @Override
        public void run() {
            super.run();
            try {
                if (needsProcessing()) {
                    // 27 = H.264
                    (this.recorder = new FFmpegFrameRecorder(outputPath, 640, 640)).setVideoCodec(27);
                    this.recorder.setFormat("mp4");
                    // One encoded frame per timeline tick, so totalTicks frames play for
                    // totalDuration seconds.
                    this.recorder.setFrameRate(60.0);
                    // 0 = YUV420P
                    this.recorder.setPixelFormat(0);
                    this.recorder.setVideoQuality(avutil.INFINITY);
                    // The keyframe interval and the B-frame limit are both set to three per second
                    // of video, and only when that value is between 1 and 230; a 10.2 s video
                    // gives 31.
                    int round = Math.round(totalDuration * 3.0F);
                    if (round >= 1 && round <= 230) {
                        this.recorder.setGopSize(round);
                        this.recorder.setMaxBFrames(round);
                    }
                    // x264 settings: constant quality 14, the fast preset, and still-image tuning.
                    this.recorder.setVideoOption("crf", "14");
                    this.recorder.setVideoOption("preset", "fast");
                    this.recorder.setVideoOption("tune", "stillimage");
                    // Music is mixed only when it is enabled, its uri was resolved and its segment
                    // length is known; otherwise the video renders without audio.
                    if (musicTrack.enabled && musicTrack.uri != null && musicTrack.segmentLength > 0 && !cancelled) {
                        Uri musicUri = musicTrack.uri;
                        (grabber = new FFmpegFrameGrabber(String.valueOf(musicTrack.uri))).start();
                        audioActive = true;
                        // Repeat the music segment to cover the whole video
                        int repeats = (int) (totalDuration / musicTrack.segmentLength);
                        // A 22 s video with 8.5 s segments gives two full segments and a 5 s rest.
                        // A segment equal to the video's length gives one segment and no rest.
                        float rest = totalDuration - repeats * musicTrack.segmentLength;
                        for (int n = 1; n <= repeats; n++) {
                            segments.add(Float.valueOf(musicTrack.segmentLength));
                        }
                        if (rest > 0.0F) {
                            segments.add(Float.valueOf(rest));
                        }
                        segmentIndex = 0;
                        // startSegment rewinds the grabber and builds the fade for segment 0
                        // before the recorder is started.
                        startSegment();
                        // The channel count and bitrate are copied from the music file.
                        this.recorder.setAudioChannels(grabber.getAudioChannels());
                        this.recorder.setAudioBitrate(grabber.getAudioBitrate());
                        this.recorder.setAudioQuality(avutil.INFINITY);
                    }
                    this.recorder.start();
                }
            } catch (Exception ex) {
                cancelled = true;
            }
            // renderLoop runs even after a failed setup, so the cancel path releases everything
            // and reports back.
            renderLoop();
        }
    }
}
