package com.kk.farmstore.billFormat;

/**
 * ESC/POS command bytes.
 */
public class PrinterCommands {
    public static final byte[] ESC_ALIGN_LEFT = new byte[]{0x1b, 'a', 0x00};
    public static final byte[] ESC_ALIGN_CENTER = new byte[]{0x1b, 'a', 0x01};
    public static final byte[] ESC_CANCEL_BOLD = new byte[]{0x1B, 0x45, 0};
    public static final byte[] ESC_FONT_COLOR_DEFAULT = new byte[]{0x1B, 'r', 0x00};
    public static final byte[] FS_FONT_ALIGN = new byte[]{0x1C, 0x21, 1, 0x1B, 0x21, 1};
    public static final byte[] SET_LINE_SPACING_30 = {0x1B, 0x33, 30};
    // ESC * 33: 24-dot double-density bit image; nL nH and the column bytes follow
    public static final byte[] SELECT_BIT_IMAGE_MODE = {0x1B, 0x2A, 33};
    public static final byte[] FEED_LINE = {10};
}
