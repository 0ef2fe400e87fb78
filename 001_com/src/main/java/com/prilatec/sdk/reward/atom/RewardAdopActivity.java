/*
 * Plays a rewarded video ad full screen with a countdown label, an exit button that appears after
 * a delay, and a skip-confirmation dialog. The static adListener must be set before launch, and it
 * is cast to FailedAdListener to report opened, skipped, closed and failed events, while
 * AdopSession receives short event codes. Two CountDownTimers drive the screen. One counts down
 * the video length and on finishing moves to RewardAdopCard through finishToCard; the other
 * reveals the exit button after 10 seconds. Pausing saves the playback position and both timers'
 * remaining time, so resuming or cancelling the skip dialog continues from there.
 */
package com.prilatec.sdk.reward.atom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.brireza.mvsocial.AdCode;
import com.brireza.mvsocial.AdLog;
import com.brireza.mvsocial.AdopSession;
import com.brireza.mvsocial.FailedAdListener;
import com.brireza.mvsocial.LayoutIds;
import com.brireza.mvsocial.AdEventListener;
import com.brireza.mvsocial.StringIds;
import com.brireza.mvsocial.ViewIds;

/**
 * 동영상 출력 전체 화면 클래스이다.
 */
public class RewardAdopActivity extends Activity {

    /**
     * 동영상 출력 위젯
     */
    public VideoView videoView;
    /**
     * Every callback below casts this to FailedAdListener, so whoever launches the activity must
     * set it to that type first.
     */
    public static AdEventListener adListener;
    public int position;

    public AdCode adCode;

    public CountDownTimer countDownTimer;
    /**
     * These hold the remaining milliseconds of each timer, updated on every tick, so a paused
     * video resumes its countdown and exit delay from the last tick.
     */
    public long secondsLeft = 0;
    public CountDownTimer exitTimer;
    public long exitButtonRemaining = 0;
    /**
     * startCountdown clears this flag, so onPrepared uses the full duration only on the first
     * preparation and the saved remainders after that.
     */
    public boolean isFirstPlay = true;
    public ImageView exitButton;
    public TextView secondsTextView;

    /**
     * Holds the most recently created instance, which finishToCard uses to start the next screen.
     */
    public static Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A recreated activity takes the saved position and AdCode, while a fresh launch reads
            // the AdCode from the "adcode" extra and starts at position 0.
            if (savedInstanceState != null) {
                position = savedInstanceState.getInt("position");
                adCode = (AdCode)savedInstanceState.getSerializable("adcode");
            } else {
                adCode = (AdCode) getIntent().getSerializableExtra("adcode");
            }
            context = this;


            // 전체 화면
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setContentView(LayoutIds.adop_reward_portrait);

            videoView = (VideoView) findViewById(ViewIds.adopRewardView);
            exitButton = (ImageView) findViewById(ViewIds.adopExitBtn);
            // In landscape the video fills the height and keeps a 100-pixel right margin; the
            // sensor orientations still allow the device to flip within the chosen orientation.
            if (Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.setMargins(0, 0, 100, 0);
                videoView.setLayoutParams(params);

            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }


            View cancelView = findViewById(ViewIds.btn_skip_cancle);
            View okView = findViewById(ViewIds.btn_skip_ok);


            // Cancelling the skip dialog resumes playback and both timers from the saved values,
            // and the exit timer restarts only if the button had not yet appeared.
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(ViewIds.skipDialog).setVisibility(View.GONE);
                    if(videoView != null){
                        videoView.seekTo(position);
                        videoView.start();
                    }
                    startCountdown(secondsLeft);
                    if (exitButton.getVisibility() != View.VISIBLE) {
                        startExitTimer(exitButtonRemaining);
                    }
                }
            });

            // Confirming the skip reports skipped and then closed to the listener's primaryStore,
            // sends "sk", and finishes without showing RewardAdopCard.
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FailedAdListener listener = (FailedAdListener) adListener;
                    AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "onSkippedAd");
                    listener.owner.primaryStore.onAdSkipped();
                    AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "onCloseAd");
                    listener.owner.primaryStore.onAdClosed();
                    AdopSession.sendEvent("sk");
                    finish();
                }
            });


            // The controller is attached but hidden, so the viewer gets no seek or pause controls.
            MediaController vc = new MediaController(this);
            vc.setAnchorView(videoView);
            vc.setMediaPlayer(videoView);
            videoView.setMediaController(vc);
            vc.setVisibility(View.GONE);

            Uri video = Uri.parse(null);

            videoView.setVideoURI(video);
            videoView.requestFocus();

            AdopSession.sendEvent("st");

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own; the listener is told the ad failed and the activity closes.
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "VideoView Exception : " + what);
                    ((FailedAdListener)adListener).onAdFailed();
                    finish();
                    return true;
                }
            });

            // The dialog cannot be cancelled and is dismissed only on the first onPrepared, so the
            // spinner stays until the video is ready.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(StringIds.reward_loading));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // On the first preparation the countdown runs over the whole duration and the
                    // exit button stays hidden for 10,000 ms. Later preparations resume from
                    // secondsLeft and exitButtonRemaining.
                    if (isFirstPlay) {
                        startCountdown(videoView.getDuration());
                        startExitTimer(10000);
                        progressDialog.dismiss();
                        FailedAdListener listener = (FailedAdListener) adListener;
                        AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "onOpenAd");
                        listener.owner.primaryStore.onAdOpened();
                    }
                    else {
                        startCountdown(secondsLeft);
                        startExitTimer(exitButtonRemaining);
                    }
                    AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", mp.getCurrentPosition() + "  /   동영상시작!!!!");
                }
            });

            secondsTextView = (TextView) findViewById(ViewIds.adopSecondsTxtView);

        } catch (Exception e) {
            AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "RewardAdopActivity Exception : " + e.toString());
            finish();
            ((FailedAdListener)adListener).onAdFailed();
        }

    }

    /**
     * Builds a new timer on each call and cancels any earlier one.
     */
    private void startCountdown(long millisInFuture) {
        // Only one countdown can reach finishToCard at a time. The label rounds up: with 14,300 ms
        // left it shows 14,300 / 1000 + 1 = 15.
        secondsTextView.setVisibility(View.VISIBLE);
        isFirstPlay = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                finishToCard(RewardAdopActivity.this);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                secondsTextView.setText(Long.toString(millisUntilFinished/1000 + 1));
                // secondsLeft keeps the value from the last tick, which can be up to a second
                // older than a pause.
                secondsLeft = millisUntilFinished;
            }

        };
        countDownTimer.start();
    }

    private void startExitTimer(long millisInFuture) {
        // Unlike startCountdown, this does not cancel an earlier exitTimer; pausePlayback cancels
        // that timer when playback pauses.
        exitButton.setVisibility(View.GONE);
        exitTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                exitButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                exitButtonRemaining = millisUntilFinished;
            }
        };
        exitTimer.start();
    }

    private void pausePlayback() {
        // Does nothing unless the video is playing, so a second pause keeps the first saved
        // position. The timers are cancelled, but their remaining times stay in secondsLeft and
        // exitButtonRemaining.
        if (videoView != null && videoView.isPlaying()) {
            position = videoView.getCurrentPosition();
            videoView.pause();
            countDownTimer.cancel();
            exitTimer.cancel();
        }
    }

    /**
     * The back key, and the exit button through its listener, open the skip dialog and pause
     * instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        findViewById(ViewIds.skipDialog).setVisibility(View.VISIBLE);
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Seeks to the saved position, which is 0 on first launch, and starts; VideoView holds the
        // start until the video is prepared.
        if(videoView != null) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
        outState.putSerializable("adcode", adCode);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (exitTimer != null) {
            exitTimer.cancel();
        }
        // Clearing the field only when it refers to this instance keeps a newer instance's
        // reference intact when an older instance is destroyed later.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    /**
     * Sends "cp" and finishes the given instance. The static context field, which holds the latest
     * created instance, then starts RewardAdopCard with the same AdCode under "adcode".
     */
    public static void finishToCard(final RewardAdopActivity context) {
        AdopSession.sendEvent("cp");
        context.finish();
        Intent i = new Intent(RewardAdopActivity.context, RewardAdopCard.class);
        i.putExtra("adcode", context.adCode);
        RewardAdopActivity.context.startActivity(i);
    }
}
