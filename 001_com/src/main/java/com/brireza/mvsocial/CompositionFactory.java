package com.brireza.mvsocial;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads an AnimationComposition from a JSON stream; a failure is handed back in the result. */
public class CompositionFactory {

    public static class Result {
        public AnimationComposition value;
        public Throwable exception;
    }

    public static Result fromInputStream(InputStream stream, String cacheKey) {
        Result result = new Result();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            result.value = new AnimationComposition(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            result.exception = e;
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        return result;
    }
}
