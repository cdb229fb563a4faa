/*
 * Reads an asset file line by line as UTF-8 and returns it as one string.
 */
package com.welrotec.ship.ui.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file from the app's assets (e.g. province.json); an unreadable file gives what was
 * read so far, usually "".
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line ends and none are added back, so the lines "{" and "}" come
                // back as "{}".
                text.append(line);
            }
        } catch (IOException e) {
            // The error is only printed; the caller gets the text read before it.
            e.printStackTrace();
        }
        return text.toString();
    }
}
