package com.brireza.mvsocial.Download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bundled track is downloaded from the music URL (a file server on this machine) into the music folder, with progress. */
@RunWith(RobolectricTestRunner.class)
public class MusicDownloadJobTest {
    private HttpServer server;
    private final byte[] track = new byte[5000];

    @Before
    public void serveTrack() throws Exception {
        for (int i = 0; i < track.length; i++) {
            track[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/music/song_natural.mp3", sendTrack(track.length));
        server.createContext("/music/song_chunked.mp3", sendTrack(0)); // chunked: no content length
        server.createContext("/music/song_broken.mp3", exchange -> { // the connection ends mid-track
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(track, 0, 2000);
            exchange.getResponseBody().flush();
            throw new IOException("connection lost");
        });
        server.start();
        System.setProperty("music.download.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/music/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("music.download.url");
    }

    @Test
    public void theTrackLandsInTheMusicFolderWithProgressToAHundred() throws Exception {
        List<Integer> progress = download("song_natural");
        assertTrue(progress.size() > 1 && progress.get(0) < 100);
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void aTrackOfUnknownLengthReportsProgressWithinAHundred() throws Exception {
        List<Integer> progress = download("song_chunked");
        for (int p : progress) {
            assertTrue("progress " + progress, p >= 0 && p <= 100);
        }
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void aBrokenDownloadLeavesNoTrackAndSendsNoHundred() throws Exception {
        List<Integer> progress = run("song_broken");
        assertFalse("progress " + progress, progress.contains(100));
        assertFalse(musicFile("song_broken").exists());
    }

    private HttpHandler sendTrack(long length) {
        return exchange -> {
            exchange.sendResponseHeaders(200, length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(track);
            }
        };
    }

    /** Downloads the track, checks that it landed whole in the music folder and returns the progress reported. */
    private List<Integer> download(String name) throws Exception {
        List<Integer> progress = run(name);
        assertArrayEquals(track, Files.readAllBytes(musicFile(name).toPath()));
        return progress;
    }

    private static File musicFile(String name) {
        return new File(Environment.getExternalStorageDirectory(), "MVsocial/MVsocialMusic/" + name + ".mp3");
    }

    /** Runs DownloadService on the track and returns the progress reported. */
    private List<Integer> run(String name) {
        final List<Integer> progress = new ArrayList<>();
        // The intent SlideshowVideoMaker.selectMusic sends for an uncached bundled track.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        intent.putExtra("url", System.getProperty("music.download.url") + name + ".mp3");
        intent.putExtra("music_name", name);
        intent.putExtra("receiver", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                assertEquals(8344, resultCode);
                progress.add(resultData.getInt("progress"));
            }
        });
        Robolectric.buildIntentService(DownloadService.class, intent).create().get().onHandleIntent(intent);
        return progress;
    }
}
