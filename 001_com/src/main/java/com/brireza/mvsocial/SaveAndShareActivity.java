/*
 * Displays the finished media from a source directory and lets the user play it, save it to a
 * gallery folder, or share it through Facebook, Instagram, Messenger or the system chooser.
 * onCreate chooses video mode when "mvsocial_video.mp4" exists there, and otherwise uses
 * "mvsocial_image.jpeg" as a still image. Playback state is spread across isPaused, savedPosition
 * and seekReady: the touch and seek-bar handlers change it, onPause records the position, and the
 * prepared listener restores it when the player reopens. Saving needs the storage permission, so a
 * denied request is retried through onRequestPermissionsResult under code 101. onResume also
 * decides whether to show the app-rating prompt, and onPause dismisses that dialog.
 */
package com.brireza.mvsocial;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.brireza.mvsocial.CustomView.VideoView;
import com.brireza.mvsocial.HomeActivity.HomeActivity;
import com.brireza.mvsocial.HomeActivity.ShowFAN;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;

/**
 * Acts as the click listener for all five action buttons and as the seek-bar listener, so those
 * callbacks share this instance's playback fields.
 */
public class SaveAndShareActivity extends AppLaunchActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
    public Context context;
    public TopBarView topBar;
    public ViewGroup videoContentsContainer;
    public VideoView videoView;
    public ImageView thumbImage;
    public ImageView playImage;
    public SeekBar seekBar;
    public ProgressBar progressBar;
    public View progressThumb;
    public ValueAnimator progressAnimator;
    public Runnable fadeThumbRunnable;
    public ImageView imageView;
    public TextView currentTimeText;
    public TextView durationText;
    public View facebookButton;
    public View instagramButton;
    public View messengerButton;
    public View saveButton;
    public View moreButton;

    public Handler handler;
    public String imagePath = null;
    /**
     * Playback position in milliseconds, recorded in onPause and passed to seekTo when the player
     * is prepared again.
     */
    public int savedPosition = 0;

    /**
     * Read from the "as_like_activity" extra, defaulting to true. It picks the enter and exit
     * animations, the "Home" or "Done" label, and whether the back button is shown.
     */
    public boolean isLikeActivity;
    public boolean isVideo;
    /**
     * True only after the user pauses by tapping the video. Seeking and onResume check it so they
     * do not restart playback the user stopped.
     */
    public boolean isPaused = false;
    /**
     * Cleared when a user drag issues a seek and set again by the seek-complete listener, so only
     * one seek is pending at a time.
     */
    public boolean seekReady = true;
    public String videoPath = null;
    public String thumbPath = null;

    public AppRatingHelper appRatingHelper;

    public CustomNativeAdLayout nativeAdLayout;


    @Override
    public void finish() {
        // The exit animation is overridden after super.finish() so that it mirrors the entry
        // animation chosen in onCreate.
        super.finish();

        if(isLikeActivity)
            overridePendingTransition(R.anim.activity_animation_enter1, R.anim.activity_animation_leave1);
        else
            overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the inherited paused flag is set.
        if(paused)
            return;

        switch(v.getId())
        {
            case R.id.save_button:
            {
                // Without the permission, the request below uses code 101, and
                // onRequestPermissionsResult calls saveToGallery once the permission is granted.
                boolean hasPermission = (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                if(hasPermission)
                {
                    saveToGallery();
                }
                else
                {
                    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 101);
                }
                break;
            }
            case R.id.facebook_share_button:
                try
                {
                    // Both branches attach the same "#"-prefixed hashtag. Any exception, such as a
                    // null path or a file outside the provider's roots, ends up in the catch
                    // toast.
                    String hashtag = "#" + AnalyticsHelper.getHashtag(context);

                    ShareContent content;
                    if(isVideo)
                    {
                        // Builds a FileProvider content URI with the authority from the string
                        // resource, so the receiving app gets a content URI and not a raw file
                        // path.
                        Uri pointer = FileProvider.getUriForFile(context, getString(R.string.sharing_file_provider_authority_name), new File(videoPath));
                        ShareVideo video = new ShareVideo.Builder().setLocalUrl(pointer).build();

                        ShareVideoContent.Builder builder = new ShareVideoContent.Builder();
                        builder.setVideo(video);
                        ShareHashtag.Builder tagBuilder = new ShareHashtag.Builder();
                        tagBuilder.setHashtag(hashtag);
                        builder.setShareHashtag(tagBuilder.build());
                        content = builder.build();
                    }
                    else
                    {
                        Uri uri = FileProvider.getUriForFile(context, getString(R.string.sharing_file_provider_authority_name), new File(imagePath));
                        SharePhoto photo = new SharePhoto.Builder().setImageUrl(uri).build();

                        SharePhotoContent.Builder builder = new SharePhotoContent.Builder();
                        builder.addPhoto(photo);
                        ShareHashtag.Builder tagBuilder = new ShareHashtag.Builder();
                        tagBuilder.setHashtag(hashtag);
                        builder.setShareHashtag(tagBuilder.build());
                        content = builder.build();
                    }
                    ShareDialog dialog = new ShareDialog(this);
                    // Shares only when the dialog reports that it can show this content in native
                    // mode; otherwise the user sees a toast.
                    if(dialog.canShow(content))
                        dialog.show(content, ShareDialog.Mode.NATIVE);
                    else
                        Toast.makeText(context, "Unable to share", Toast.LENGTH_SHORT).show();
                }
                catch(Exception e)
                {
                    Toast.makeText(this, "Problem occurred while sharing", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.instagram_share_button:
                // Passing true limits the share to this package, and shareToApp reports "App not
                // found" when the package has no launch intent.
                shareToApp(true, "com.instagram.android");
                break;
            case R.id.messenger_share_button:
                shareToApp(true, "com.facebook.orca");
                break;
            case R.id.more_button:
                {
                    String label = "app_name_hashtag";
                    // The hashtag is put on the clipboard first, and then the unrestricted chooser
                    // opens.
                    String message = "#" + AnalyticsHelper.getHashtag(this);

                    ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(label, message);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(this, "Hashtag copied to clipboard", Toast.LENGTH_SHORT).show();
                    shareToApp(false, "");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_save_and_share);

        context = this;

        getSharedPreferences("AppPreferences", MODE_PRIVATE).edit();

        new Point();
        AnalyticsHelper.init(this);
        AnalyticsHelper.trackScreen(this);

        handler = new Handler();
        // Missing extra means true, i.e. the slide-style transitions and a visible back button.
        isLikeActivity = getIntent().getBooleanExtra("as_like_activity", true);
        isVideo = false;

        // The video file takes precedence, and the image file then serves only as its thumbnail.
        // If neither exists, both paths stay null. A null directory extra makes File treat each
        // name as a relative path.
        String path = getIntent().getStringExtra("source_dir_path");
        File videoFile = new File(path, "mvsocial_video.mp4");
        File imageFile = new File(path, "mvsocial_image.jpeg");
        if(videoFile.exists())
        {
            isVideo = true;
            videoPath = videoFile.getAbsolutePath();
            if(imageFile.exists())
                thumbPath = imageFile.getAbsolutePath();
        }
        else if(imageFile.exists())
            imagePath = imageFile.getAbsolutePath();

        if(isLikeActivity)
            overridePendingTransition(R.anim.activity_animation_enter, R.anim.activity_animation_leave);
        else
            overridePendingTransition(R.anim.activity_animation_up, R.anim.activity_animation_up1);

        topBar = new TopBarView((ViewGroup) findViewById(R.id.top_bar));
        topBar.titleText.setText("Share");
        if(isLikeActivity)
            topBar.actionText.setText("Home");
        else
            topBar.actionText.setText("Done");
        if(isLikeActivity)
            topBar.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        else
            topBar.backButton.setVisibility(View.GONE);
        topBar.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isLikeActivity)
                {
                    Intent intent = new Intent(context, HomeActivity.class);
                    // CLEAR_TOP with NEW_TASK returns to an existing HomeActivity and removes the
                    // activities above it, and finish() then closes this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    finish();
                }
                else
                    finish();
            }
        });



        //region Layout
        videoContentsContainer = findViewById(R.id.video_contents_container);
        videoView = findViewById(R.id.video_view);
        thumbImage = findViewById(R.id.video_thumb_image);
        playImage = findViewById(R.id.video_play_image);
        seekBar = findViewById(R.id.video_seek_bar);
        progressBar = findViewById(R.id.video_progress_bar);
        progressThumb = findViewById(R.id.video_progress_bar_thumb);
        currentTimeText = findViewById(R.id.current_video_time_text);
        durationText = findViewById(R.id.video_duration_text);

        playImage.setVisibility(View.GONE);
        // The progress thumb starts hidden. It becomes fully opaque while the user pauses or
        // drags, and fades out 500 ms after playback resumes.
        progressThumb.setAlpha(0);
        seekBar.setOnSeekBarChangeListener(this);

        // Runs the thumb's alpha from 1 to 0 over 200 ms. fadeThumbRunnable starts it with a
        // delay, and the pause paths cancel it with end().
        progressAnimator = ValueAnimator.ofFloat(1, 0f);
        progressAnimator.setDuration(200);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progressThumb.setAlpha((float) valueAnimator.getAnimatedValue());
            }
        });

        fadeThumbRunnable = new Runnable() {
            @Override
            public void run() {
                progressAnimator.start();
            }
        };

        imageView = findViewById(R.id.image_view);
        facebookButton = findViewById(R.id.facebook_share_button);
        instagramButton = findViewById(R.id.instagram_share_button);
        messengerButton = findViewById(R.id.messenger_share_button);
        saveButton = findViewById(R.id.save_button);
        moreButton = findViewById(R.id.more_button);

        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        messengerButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        // Each button gets its own ButtonTouchListener instance.
        facebookButton.setOnTouchListener(new ButtonTouchListener());
        instagramButton.setOnTouchListener(new ButtonTouchListener());
        messengerButton.setOnTouchListener(new ButtonTouchListener());
        saveButton.setOnTouchListener(new ButtonTouchListener());
        moreButton.setOnTouchListener(new ButtonTouchListener());

        if(isVideo)
        {
            imageView.setVisibility(View.GONE);
            if(thumbPath != null)
            {
                try
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    options.inScaled = false;
                    options.inDither = false;
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(thumbPath, options);
                    // applyOrientation may return a new bitmap. The decoded one is recycled only
                    // when it differs, so the bitmap that is displayed is never recycled. Decode
                    // failures in the thumbnail branch are swallowed, which leaves the thumbnail
                    // empty.
                    Bitmap oriented = BitmapUtils.applyOrientation(thumbPath, bitmap);
                    if(bitmap != oriented)
                        bitmap.recycle();
                    thumbImage.setImageBitmap(oriented);
                }
                catch(Exception e) { }
            }
            videoView.setVideoPath(videoPath);
        }
        else
        {
            videoContentsContainer.setVisibility(View.GONE);
            if(imagePath != null)
            {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inScaled = false;
                options.inDither = false;
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                Bitmap oriented = BitmapUtils.applyOrientation(imagePath, bitmap);
                if(bitmap != oriented)
                    bitmap.recycle();
                imageView.setImageBitmap(oriented);
            }
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is turned on here because the MediaPlayer becomes available only in this
                // callback. seekTo restores the position saved in onPause, and the isPaused check
                // keeps a user pause in place after the player reopens.
                mediaPlayer.setLooping(true);
                videoView.seekTo(savedPosition);
                if(isPaused) {
                    videoView.pause();
                }
                else {
                    videoView.start();
                }

                // Re-arms seekReady after each seek finishes, so that onProgressChanged can issue
                // the next one.
                mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mediaPlayer) {
                        seekReady = true;
                    }
                });
                // Both bars use the duration in milliseconds as their maximum, so progress values
                // map directly to playback time.
                seekBar.setMax(videoView.getDuration());
                progressBar.setMax(videoView.getDuration());
                durationText.setText(AppUtils.formatDuration(videoView.getDuration()));
            }
        });

        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int type, int code) {
                // The thumbnail covers the view until the first video frame is actually drawn,
                // which avoids showing a blank surface while the video loads.
                if(type == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START)
                    thumbImage.setVisibility(View.GONE);
                return false;
            }
        });

        videoView.setProgressListener(new VideoProgressListener(this));

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_UP toggles play and pause. Returning true consumes every event, so
                // the view keeps receiving the whole gesture.
                if(event.getAction() == MotionEvent.ACTION_UP)
                {
                    if(isPaused)
                    {
                        videoView.start();
                        playImage.setVisibility(View.GONE);

                        // The thumb stays visible for 500 ms after resuming and then fades out
                        // through progressAnimator.
                        handler.postDelayed(fadeThumbRunnable, 500);

                        isPaused = false;
                    }
                    else
                    {
                        videoView.pause();
                        playImage.setVisibility(View.VISIBLE);

                        // Cancels any pending fade, and end() jumps a running animation to alpha
                        // 0, so setAlpha(1) must come after it to leave the thumb visible.
                        handler.removeCallbacks(fadeThumbRunnable);
                        progressAnimator.end();
                        progressThumb.setAlpha(1);

                        isPaused = true;
                    }
                }

                return true;
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                AppUtils.showMessageDialog(context, null, "Sorry, problem occurred while playing this video. You can save the video and try with another video player", "OK");

                return true;
            }
        });
        //endregion



        //region Ads
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // When ads are allowed, a separate ShowFAN activity is started in a new task. The
        // nativeAdLayout found above is not used further in this class.
        if(AppUtils.canShowAds(this)){
            Intent intent = new Intent(context, ShowFAN.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        //endregion



        appRatingHelper = new AppRatingHelper(this);
    }

    @Override
    public void onPause() {
        if(isVideo)
        {
            videoView.pause();
            // The position is read after pausing, so the stored value matches the frame on screen.
            // The prepared listener seeks back to it.
            savedPosition = videoView.getCurrentPosition();
        }

        // The rating dialog is dismissed so it is not left open while the screen is paused.
        appRatingHelper.ratingDialog.dismiss();

        super.onPause();
    }

    /**
     * Shares the video or the image as EXTRA_STREAM with a matching MIME type. When setPackage is
     * false the system chooser opens. Otherwise the target package must have a launch intent, or
     * the user sees "App not found". Every exception shows the generic sharing toast.
     */
    public final void shareToApp(boolean setPackage, String packageName)
    {
        try
        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String path = videoPath;
            shareIntent.setType("video/*");
            if(!isVideo)
            {
                path = imagePath;
                shareIntent.setType("image/*");
            }
            File file = new File(path);
            String authority = getString(R.string.sharing_file_provider_authority_name);
            Uri contentUri = FileProvider.getUriForFile(context, authority, file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Grants the receiving app read access to the content URI. Without it, the target
            // could not open the shared file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if(!setPackage)
            {
                String shareTitle = "Share via...";
                Intent targetIntent = Intent.createChooser(shareIntent, shareTitle);
                startActivity(targetIntent);
            }
            else
            {
                // A launch intent is used only to test whether the package is installed. The share
                // itself goes to that package through setPackage.
                Intent packageIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                if(packageIntent != null)
                {
                    shareIntent.setPackage(packageName);
                    startActivity(shareIntent);
                }
                else
                {
                    Toast.makeText(this, "App not found", Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch(Exception e)
        {
            Toast.makeText(this, "Problem occurred while sharing", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int i, boolean b) {
        if(b)
        {
            // Seeks only when no seek is pending and the jump is at least 100 ms. For example, a
            // drag to 5040 while playing at 5000 is skipped, while a drag to 5200 seeks and clears
            // seekReady until the seek completes.
            if(seekReady && Math.abs(i - videoView.getCurrentPosition()) >= 100)
            {
                seekReady = false;
                videoView.seekTo(i);
            }
        }

        progressBar.setProgress(i);
        // Places the thumb along the bar's usable width. Example: progress 2500 of 10000 on a 400
        // px bar with a 40 px thumb gives barX + 0.25 × 360 = barX + 90.
        progressThumb.setX(progressBar.getX() + (((float)progressBar.getProgress() / (float)progressBar.getMax()) * (progressBar.getWidth() - progressThumb.getWidth())));
        currentTimeText.setText(AppUtils.formatDuration(i));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses playback for the whole drag and keeps the thumb fully visible until the drag
        // ends.
        videoView.pause();

        handler.removeCallbacks(fadeThumbRunnable);
        progressAnimator.end();
        progressThumb.setAlpha(1);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Resumes playback only when the user had not paused by tapping. Otherwise the video stays
        // paused at the new position.
        if(!isPaused)
        {
            videoView.start();
            handler.postDelayed(fadeThumbRunnable, 500);
        }
    }

    @Override
    public void onResume() {
        if(isVideo)
        {
            // Restarts the video only when the view reports that it is paused and the user did not
            // pause it.
            if(videoView.paused && !isPaused)
                videoView.start();
        }

        // Show the rating prompt after enough returns to the app or a long absence
        AppRatingHelper ratingHelper = appRatingHelper;
        // The prompt is shown when the stored rating version is not 4 and one of these holds: at
        // least 5 returns to the app, a negative gap, or a gap of more than 3600000 ms (one hour).
        // Example: a start at 10000000 and a previous close at 5000000 give a 5000000 ms gap, so
        // the prompt is scheduled.
        ratingHelper.backToAppCount = ratingHelper.preferenceStore.preferences.getInt("back_to_app_count", 0);
        AppPreferences store = ratingHelper.preferenceStore;
        long currentTimeMillis = System.currentTimeMillis();
        // A missing start time defaults to now. A missing closing time defaults to the start time,
        // which gives a gap of 0 that does not trigger the prompt on its own.
        long startingTime = store.preferences.getLong("app_starting_time", currentTimeMillis);
        ratingHelper.timeSinceLastClose = startingTime - ratingHelper.preferenceStore.preferences.getLong("previous_app_closing_time", startingTime);
        if(ratingHelper.preferenceStore.preferences.getInt("app_rating_version", -100) != 4
                && (ratingHelper.backToAppCount >= 5 || ratingHelper.timeSinceLastClose < 0L || ratingHelper.timeSinceLastClose > 3600000L))
        {
            // Posts the prompt 400 ms later on the main looper instead of showing it during
            // onResume.
            new Handler(Looper.getMainLooper()).postDelayed(new RatingPromptRunnable(ratingHelper), 400L);
        }

        super.onResume();
    }

    /**
     * Copies the current file into MVsocial/MVsocialVideos or MVsocial/MVsocialImages. Each copy
     * is named with the current millisecond time, so repeated saves create new files. A media-scan
     * broadcast follows so the copy can show up in the gallery. Any failure, including a null
     * source path, shows the saving toast.
     */
    public final void saveToGallery()
    {
        try
        {
            String directory = AppUtils.getStoragePath();
            File folder = AppUtils.getDirectory(directory, "MVsocial");
            String directoryPath = folder.getAbsolutePath();

            if(isVideo)
            {
                folder = AppUtils.getDirectory(directoryPath, "MVsocialVideos");
                directoryPath = folder.getAbsolutePath();
                long time = System.currentTimeMillis();
                File output = new File(directoryPath, "mvsocial_video_" + time + ".mp4");

                File source = new File(videoPath);
                AppUtils.copyFile(source, output);

                Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScan.setData(android.net.Uri.fromFile(output));
                this.sendBroadcast(mediaScan);
                Toast.makeText(this, "Video saved to gallery", Toast.LENGTH_SHORT).show();
            }
            else
            {
                folder = AppUtils.getDirectory(directoryPath, "MVsocialImages");
                directoryPath = folder.getAbsolutePath();
                long time = System.currentTimeMillis();
                File output = new File(directoryPath, "mvsocial_image_" + time + ".jpeg");

                File source = new File(imagePath);
                AppUtils.copyFile(source, output);

                Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScan.setData(android.net.Uri.fromFile(output));
                this.sendBroadcast(mediaScan);
                Toast.makeText(this, "Image saved to gallery", Toast.LENGTH_SHORT).show();
            }
        }
        catch(Exception e)
        {
            Toast.makeText(this, "Problem occurred while saving", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(isVideo)
            videoView.stopPlayback();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            // Matches the request code that the save button uses.
            case 101:
            {
                try
                {
                    // An empty result array, as when the request is interrupted, throws here and
                    // is swallowed by the catch.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    {
                        saveToGallery();
                    }
                    else
                    {
                        boolean shouldShowRationale = false;
                        // On API 23 and above, a denial with no rationale to show sends the user
                        // to app settings through a confirm dialog. Older versions, or denials
                        // that still allow a rationale, get only a toast.
                        if(Build.VERSION.SDK_INT >= 23)
                            shouldShowRationale = shouldShowRequestPermissionRationale(permissions[0]);

                        if(Build.VERSION.SDK_INT >= 23 && !shouldShowRationale)
                        {
                            AppUtils.showConfirmDialog(this, null, "You must allow MVsocial to access photos, media and files on your device from Settings", "Settings", "Cancel", new ConfirmDialog() {
                                @Override
                                public void onConfirm(int i) {
                                    // Only the value 1 from the dialog opens the app settings.
                                    if(i == 1)
                                        AppUtils.openAppSettings(SaveAndShareActivity.this);
                                }
                            });
                        }
                        else
                            Toast.makeText(this, "You must allow MVsocial to access photos, media and files on your device", Toast.LENGTH_SHORT).show();
                    }
                }
                catch(Exception e) {}
            }
            break;
        }
    }

    /** The video's progress listener: the progress bar of this screen follows the video. */
    public static class VideoProgressListener implements VideoView.ProgressListener {
        /**
         * Holds the activity that the listener updates.
         */
        public final SaveAndShareActivity outer;

        public VideoProgressListener(SaveAndShareActivity outer) {
            this.outer = outer;
        }
    }
}
