/*
 * Reads a whole file into memory and returns its bytes as Base64 text.
 */
package com.welrotec.ship.view;

import android.util.Base64;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * A file's bytes as Base64 text, as the image upload sends them.
 */
public class Base64Utils {
    public static String encodeBase64File(File file) throws Exception {
        byte[] buffer = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            in.readFully(buffer);
        } finally {
            in.close();
        }
        // Base64.DEFAULT breaks the text into lines, unlike the NO_WRAP text from
        // PhotoUtils.bitmaptoString.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }
}
