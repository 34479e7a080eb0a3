/*
 * Performs a blocking HTTP GET and returns the response body decoded as UTF-8, or null when
 * anything fails.
 */
package com.syrora.sabatoto;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with a GET and returns its body as text, or null when the request fails.
 */
public class HttpHandler {
    private static final String TAG = HttpHandler.class.getSimpleName();

    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so each line gets a newline back. An empty body
                // returns an empty string.
                sb.append(line).append('\n');
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as a bad URL or an error status that makes getInputStream throw,
            // is logged and ends in null.
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return null;
    }
}
