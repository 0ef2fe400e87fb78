/*
 * Test screen that loads a drawable into a bitmap and opens an asset stream when created. Pressing
 * its button runs a background task that opens a raw audio resource with FFmpegFrameGrabber and
 * asks for its channel count. The task closes the grabber and the stream in its finally block, and
 * onDestroy closes the asset stream held by the activity.
 */
package com.brireza.mvsocial;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.io.InputStream;

import org.bytedeco.javacv.FFmpegFrameGrabber;

public class TestActivity extends AppCompatBase {

    public File outputFile;
    public InputStream assetStream;
    public Button actionButton;
    public Bitmap bitmap;
    public BitmapUtils thumbnailHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        actionButton=findViewById(R.id.button);
        new File(Environment.getExternalStorageDirectory(), "FFmpegTest/input_video.mp4");
        new File(Environment.getExternalStorageDirectory(), "FFmpegTest/input_audiO.mp3");
        try {
            // If the asset cannot be opened, the failure is ignored and assetStream stays null,
            // which onDestroy checks.
            assetStream= getAssets().open("music/input_video.mp4");
        }catch (Exception e){

        }

        outputFile = new File(Environment.getExternalStorageDirectory(), "FFmpegTest/output_video.mp4");

        thumbnailHelper = new BitmapUtils(this);
        bitmap = thumbnailHelper.loadBitmap(R.drawable.default_home_preview_image_1);
        bitmap.getWidth();
        bitmap.getHeight();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                Toast.makeText(TestActivity.this, "CLicked....",Toast.LENGTH_LONG).show();
                Log.e("filename......", "doInBackground: "+outputFile.getAbsolutePath() );
                // Each click creates a new task instance, because an AsyncTask can be executed
                // only once.
                new AudioChannelTask().execute();
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (assetStream != null) {
            try {
                assetStream.close();
            } catch (Exception ignored) {
            }
            assetStream = null;
        }
        super.onDestroy();
    }

    private class AudioChannelTask extends AsyncTask {

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Runs on the main thread after doInBackground returns, including when it returned
            // null from the catch.
            Toast.makeText(TestActivity.this, "Finshed....",Toast.LENGTH_SHORT).show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            InputStream inputStream = null;
            FFmpegFrameGrabber frameGrabber = null;
            try {
                System.currentTimeMillis();

                // Opens the raw resource named "song_ai_2" through an android.resource URI and
                // hands the stream to the frame grabber.
                inputStream = getContentResolver().openInputStream(Uri.parse("android.resource://" + getPackageName() + "/raw/" + "song_ai_2"));

                frameGrabber = new FFmpegFrameGrabber(inputStream);
                frameGrabber.start();

                frameGrabber.getAudioChannels();
                // Always fails here; the exception is logged below
                throw null;
            }catch (Exception e){
                Log.e("Error.................", "doInBackground: "+e);
                return null;
            } finally {
                // stop and release are wrapped separately so that a failure in one does not skip
                // the other. The input stream is closed only after the grabber that reads from it
                // has been shut down.
                if (frameGrabber != null) {
                    try {
                        frameGrabber.stop();
                    } catch (Exception ignored) {
                    }
                    try {
                        frameGrabber.release();
                    } catch (Exception ignored) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
