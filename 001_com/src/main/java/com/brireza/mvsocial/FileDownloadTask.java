/*
 * Downloads one URL over HTTP and records the outcome in resultCode. When filePath is null, the
 * body is buffered in memory and stored as UTF-8 text in content. Otherwise the parent folder is
 * created, the body is written to tempPath, and on success the temp file replaces filePath.
 * Reading stops early once cancelled is set.
 */
package com.brireza.mvsocial;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask extends AsyncWorkerBase {
    public String url;
    public String filePath;
    public String content;
    public String tempPath;

    @Override
    public void doWork() {
        HttpURLConnection connection = null;
        BufferedOutputStream writer = null;
        InputStream reader = null;
        try {
            URL _url = new URL(url);
            connection = (HttpURLConnection) _url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setUseCaches(false);
            int responseCode = connection.getResponseCode();
            CaulyLogger.log(CaulyLogger.LogLevel.Debug, "Http Response : " +
                    responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream byteStream = null;
                File file = null;
                if (filePath == null) {
                    byteStream = new ByteArrayOutputStream();
                    writer = new BufferedOutputStream(byteStream);
                } else {
                    String dir = filePath;
                    int i = dir.lastIndexOf('/');
                    // Keeps the part before the last slash, so /a/b/c.txt gives /a/b, and a path
                    // with no slash gives an empty string.
                    dir = i == -1 ? "" : dir.substring(0, i);
                    try {
                        File d = new File(dir);
                        d.mkdirs();
                    } catch (Throwable e) {
                    }
                    file = new File(tempPath);
                    writer = new BufferedOutputStream(new FileOutputStream(file));
                }
                reader = connection.getInputStream();
                byte[] buffer = new byte[1024];
                // bytes 변수는 읽은 만큼의 데이터를 가지고 있는 것이고
                // - (-1)은 끝을 의미한다.
                int bytes;
                // 만일 읽은 데이터가 없을 때까지 읽어온다. 그리고 출력
                while ((bytes = reader.read(buffer)) > 0 && !cancelled) {
                    writer.write(buffer, 0, bytes);
                }
                // The stream is closed and nulled here so the buffered bytes are flushed before
                // content is read, and so the cleanup below skips it.
                writer.close();
                writer = null;

                if (filePath == null) {
                    content = byteStream.toString("UTF-8");
                } else if (resultCode == 0 && !cancelled) {
                    File f2 = new File(filePath);
                    f2.delete();
                    if (!file.renameTo(f2))
                        resultCode = -2;
                }
            } else {
                // A non-200 reply stores its HTTP status as the result, for example 404, and
                // nothing is written.
                resultCode = connection.getResponseCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An earlier nonzero code is kept, and only a fresh failure is marked -1.
            if (resultCode == 0)
                resultCode = -1;
        }

        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (writer != null) {
            try {
                writer.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // After cleanup, a cancelled task returns no matter what resultCode holds.
        if (cancelled)
            return;

        if (resultCode != 0)
            return;
    }
}
