/*
 * Downloads a track from the URL given in the intent into a music folder under app storage, and
 * reports percent progress to the ResultReceiver passed in the same intent. onHandleIntent builds
 * the target path and refuses names that leave that folder. It then streams the body in 1 KB
 * chunks, sending a bundle with code 8344 after each read. On an IO error it drops the partial
 * file and returns without a final update; otherwise it makes sure a 100 update is sent.
 */
package com.brireza.mvsocial.Download;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.brireza.mvsocial.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        String music_name = intent.getStringExtra("music_name");
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        String my_music_path = AppUtils.getDirectory(AppUtils.getDirectory(
                AppUtils.getStoragePath(), "MVsocial").getAbsolutePath(),
                "MVsocialMusic").getAbsolutePath();

        int count;
        long total = 0;
        // Starts at 1; the final check below also guards a length of 0 or less.
        int file_leng = 1;
        try {
            String path = my_music_path + "/" + music_name + ".mp3";
            String musicDir = new File(my_music_path).getCanonicalPath();
            // Canonical paths resolve "..", so a name such as "../x" falls outside musicDir and is
            // refused before any network access.
            if (!new File(path).getCanonicalPath().startsWith(musicDir + File.separator)) {
                throw new IOException("Invalid music name: " + music_name);
            }

            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            conn.connect();
            // URLConnection gives -1 when the length is unknown; progress then stays 0 until the
            // final update.
            file_leng = conn.getContentLength();

            try (InputStream input = new BufferedInputStream(conn.getInputStream());
                 OutputStream output = new FileOutputStream(path)) {
                byte data[] = new byte[1024];


                while ((count = input.read(data)) != -1) {
                    total += count;
                    Bundle resultData = new Bundle();
                    // For example, 512 of 2048 bytes gives 25; total is a long, so total * 100
                    // cannot overflow int.
                    resultData.putInt("progress" , (int) (file_leng > 0 ? total * 100 / file_leng : 0));
                    receiver.send(8344, resultData);
                    output.write(data, 0, count);
                }

                output.flush();
            } catch (IOException e) {
                // A partly written track would later be taken as the whole one.
                new File(path).delete();
                throw e;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // No final 100%: it would select the track again and start another download.
            return;
        }

        // A finished download always ends with a 100% update.
        if (file_leng <= 0 || total*100/file_leng != 100) {
            // Skipped when the last loop update already reported 100; sent when the length was
            // unknown or the body was shorter than announced.
            Bundle resultData = new Bundle();
            resultData.putInt("progress" ,100);
            receiver.send(8344, resultData);
        }
    }
}
