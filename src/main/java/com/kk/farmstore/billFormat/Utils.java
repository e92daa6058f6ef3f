/*
 * rasterImage lays out an eight-byte header and then packs the pixel bits row by row; decodeBitmap
 * is rasterImage with mode 0.
 */
package com.kk.farmstore.billFormat;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a bitmap into an ESC/POS raster image command (GS v 0): one bit per pixel, dark pixels
 * printed.
 */
public class Utils {

    public static byte[] decodeBitmap(Bitmap bitmap) {
        return rasterImage(bitmap, 0);
    }

    public static byte[] rasterImage(Bitmap bitmap, int mode) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to whole bytes: a 10-pixel width takes (10+7)/8 = 2 bytes, with the last
        // 6 bits left zero.
        int bytesPerRow = (width + 7) / 8;
        byte[] command = new byte[8 + bytesPerRow * height];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = (byte) mode;
        // Width in bytes and height in dots each follow as low byte then high byte; a height of
        // 300 gives 44 and 1.
        command[4] = (byte) (bytesPerRow % 256);
        command[5] = (byte) (bytesPerRow / 256);
        command[6] = (byte) (height % 256);
        command[7] = (byte) (height / 256);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // Weighted grey level from 0 to 255; pure red gives 255*299/1000 = 76, so it
                // prints, while pixels with alpha of 127 or less stay blank.
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    // Bits fill from the high bit leftwards: x = 10 sets mask 0x20 in the row's
                    // second byte.
                    command[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return command;
    }
}
