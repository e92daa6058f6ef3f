package com.kk.farmstore.billFormat.usb;

import android.graphics.Bitmap;

import com.kk.farmstore.billFormat.Utils;

import java.util.Vector;

/**
 * Builds a list of ESC/POS commands for the USB printer.
 */
public class EscCommand {

    public enum JUSTIFICATION {
        LEFT, CENTER, RIGHT
    }

    public enum FONT {
        FONTA, FONTB
    }

    public enum ENABLE {
        OFF, ON
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public void initilizePrinter() {
        add((byte) 0x1B, (byte) 0x40);
    }

    public void addPrintAndLineFeed() {
        add((byte) 0x0A);
    }

    public void addSelectJustification(JUSTIFICATION justification) {
        add((byte) 0x1B, (byte) 0x61, (byte) justification.ordinal());
    }

    // ESC ! n: bit 0 font B, bit 3 bold, bit 4 double height, bit 5 double width, bit 7 underline
    public void addSelectPrintModes(FONT font, ENABLE bold, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = font.ordinal() | bold.ordinal() << 3 | doubleHeight.ordinal() << 4 | doubleWidth.ordinal() << 5 | underline.ordinal() << 7;
        add((byte) 0x1B, (byte) 0x21, (byte) n);
    }

    // the bitmap scaled to the given width in dots, as a raster image in the given GS v 0 mode
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        add(Utils.rasterImage(Bitmap.createScaledBitmap(bitmap, width, height, true), mode));
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
