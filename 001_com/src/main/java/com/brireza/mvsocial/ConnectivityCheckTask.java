/*
 * Background task that opens an HTTP connection to a URL, requests its input stream with a
 * three-second connect timeout, then disconnects.
 */
package com.brireza.mvsocial;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

public class ConnectivityCheckTask extends AsyncTask {

    @Override
    public Object doInBackground(Object[] params) {
        // Params must be a String array, and only element zero is read.
        String[] urls = (String[]) params;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urls[0]);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        // The result is 1 both on success and after any caught exception.
        return 1;
    }
}
