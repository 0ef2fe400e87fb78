package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Message;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The AdPie SDK copy's tracking requests: a GET on a worker thread whose outcome reaches the
 * handler as message 200 (success) or -1 (error, with the reason as obj).
 */
public class HttpClient {
    public static final HttpClient instance = new HttpClient();

    public void request(final String url, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage(-1);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    if (code == 200) {
                        msg.what = 200;
                    } else {
                        msg.obj = "HTTP " + code;
                    }
                } catch (Exception e) {
                    msg.obj = e;
                }
                handler.sendMessage(msg);
            }
        }).start();
    }
}
