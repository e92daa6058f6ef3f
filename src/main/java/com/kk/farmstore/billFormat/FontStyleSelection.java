/*
 * Converts text, barcodes and bitmaps into printer command bytes and writes them to an
 * OutputStream. The text helpers write an optional ESC ! mode prefix and then the string's
 * default-charset bytes. Most image paths turn a bitmap into a grid of ARGB ints and emit bands 24
 * dots high, three bytes per column. getBitmapData instead builds a per-row raster with a header
 * on each line, and printImageThermal buffers each band before sending it in 400-byte chunks. Most
 * methods store the stream they are given in the os field, which printText, printNewLine() and
 * writeUartData write to, so printPhotoNew prints through whichever stream an earlier call left
 * there.
 */
package com.kk.farmstore.billFormat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Holds no printer state beyond the last stream seen and the last bitmap decoded by
 * printImage(String, ...); instances are cheap and need no setup.
 */
public class FontStyleSelection {


    /**
     * Replaced by nearly every public method; the private writers printText, printNewLine() and
     * writeUartData read it instead of taking a stream argument.
     */
    OutputStream os;
    OutputStream printOutput;
    String commandSet = "";
    /**
     * Set only by printImage(String, OutputStream) and recycled within that same call, so it must
     * not be drawn or read afterwards.
     */
    Bitmap bitmap;
    /**
     * Used for both width and height of the square formats (QR, Data Matrix, Aztec) in
     * CreateImage; the two fields below size the linear and PDF 417 formats.
     */
    private int size = 660;
    private int size_width = 660;
    private int size_height = 264;

    public FontStyleSelection() {

    }


    /**
     * Stores the stream as os as well as writing to it, so later printText calls go to the same
     * printer.
     */
    public void CenterPrint(OutputStream outputStream) {
        os = outputStream;
        try {
            os.write(PrinterCommands.ESC_ALIGN_CENTER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure inside getBillPixels or printImage is caught and only logged, and the method still
     * returns true; false is returned only if the logging itself throws.
     */
    public boolean printBillImage(String image, OutputStream outputStream, Bitmap bitmap1, int lengths) throws IOException {
        try {
            int[][] pixels = getBillPixels(bitmap1, lengths);

            printImage(pixels, outputStream);
        } catch (Exception e) {

            try {

                e.printStackTrace();
                Log.d("Error ", e.toString());
            } catch (Exception ee) {
                Log.e("Error", ee.getMessage());
                ee.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * reconfigure changes the caller's bitmap in place to 565 wide and length tall; Android throws
     * IllegalArgumentException if the bitmap is immutable or its allocation is too small, which
     * printBillImage catches. The result is indexed [row][column], the order recollectSlice reads.
     */
    private int[][] getBillPixels(Bitmap rgbaPixel, int length) {
        int[][] result = null;
        rgbaPixel.reconfigure(565, length, Bitmap.Config.ARGB_8888);
        result = new int[rgbaPixel.getHeight()][rgbaPixel.getWidth()];
        int width = rgbaPixel.getWidth();
        int height = rgbaPixel.getHeight();
        Log.d("", String.valueOf(length));

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                result[y][x] = rgbaPixel.getPixel(x, y);
                rgbaPixel.getPixel(x, y);
            }
        }
        return result;
    }

    /**
     * The Size argument is not read; text goes out with String.getBytes(), so the platform default
     * charset decides the bytes sent.
     */
    public void printBold(String text, int Size, OutputStream os) {
        this.os = os;
        printOutput = os;
        byte[] cc = new byte[]{};
        try {
            {

                os.write(cc);
                os.write(text.getBytes());


            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void printNormal(String text, int Size, OutputStream os) {
        this.os = os;
        // ESC ! n sets the print mode from the bit field in the third byte, which starts at zero
        // here.
        byte[] cc = new byte[]{0x1B, 0x21, 0x00};

        // Sets the mode byte to 0x04, so the command sent ahead of the text is 1B 21 04.
        cc[2] |= 4;

        try {

            {
                os.write(cc);
                os.write(text.getBytes());


            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void printSmall(String text, int Size, OutputStream os) {
        this.os = os;
        byte[] cc = new byte[]{0x1B, 0x21, 0x00};

        // Sets the mode byte to 0x01, bit 0 of the ESC ! field.
        cc[2] |= 1;

        try {

            {
                os.write(cc);
                os.write(text.getBytes());


            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void printSmallBold(String text, int Size, OutputStream os) {
        this.os = os;
        // Starts from 0x08; with bit 0 added on the next line the command becomes 1B 21 09.
        byte[] cc = new byte[]{0x1B, 0x21, 0x08};
        cc[2] |= 1;

        try {

            {
                os.write(cc);
                os.write(text.getBytes());


            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The int argument is not read; only the text bytes reach the stream.
     */
    public void setNormal(String text, int normal, OutputStream os) {
        this.os = os;
        byte[] cc = new byte[]{};

        try {

            {
                os.write(cc);
                os.write(text.getBytes());


            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes the text with no mode prefix at all, so whatever mode was set last stays in force.
     */
    public void setNormal1(String text, int normal, OutputStream os) {
        this.os = os;

        try {

            {
                os.write(text.getBytes());


            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * Decodes the whole string as Base64, with no data-URI prefix stripping, unlike
     * printImage(String, ...). Returns null when the string is not valid Base64; BitmapFactory
     * also returns null for bytes it cannot decode, so callers must check for null.
     */
    public Bitmap StringToBitMap(String encodedImage) {
        byte[] arrayImage;
        try {
            arrayImage = Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(arrayImage, 0, arrayImage.length);

        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Flushes after writing, so buffered bytes from earlier calls reach the printer;
     * feedCutBluetooth below does the same write without the flush.
     */
    public void feedCut(OutputStream os) {
        this.os = os;
        byte[] cc = new byte[]{};
        try {
            os.write(cc);
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    public void feedCutBluetooth(OutputStream os) {
        this.os = os;
        byte[] cc = new byte[]{};
        try {
            os.write(cc);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * Each assignment rebuilds cc1[2] from cc[2], which is still 0, so only the last one counts
     * and the command written is 1B 21 20.
     */
    public void style(OutputStream os) {
        this.os = os;


        byte[] cc = new byte[]{0x1B, 0x21, 0x00};
        byte[] cc1 = new byte[]{0x1B, 0x21, 0x00};


        cc1[2] = (byte) (cc[2] | 8);


        cc1[2] = (byte) (cc[2] | 16);


        cc1[2] = (byte) (cc[2] | 32);

        try {
            os.write(cc1);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void lineSPacing30(OutputStream os) {
        this.os = os;
        try {
            os.write(PrinterCommands.SET_LINE_SPACING_30);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the plain concatenation when the two strings together are 31 characters or longer.
     */
    private String leftRightAlign(String str1, String str2) {
        String ans = str1 + str2;
        if (ans.length() < 31) {
            int n = (31 - str1.length() + str2.length());
            ans = str1 + new String(new char[n]).replace("", " ") + str2;
        }
        return ans;
    }


    /**
     * Ends with a bare line feed, so a reset also advances the paper one line.
     */
    public void resetPrint(OutputStream os) {
        try {
            this.os = os;
            os.write(PrinterCommands.ESC_FONT_COLOR_DEFAULT);
            os.write(PrinterCommands.FS_FONT_ALIGN);
            os.write(PrinterCommands.ESC_ALIGN_LEFT);
            os.write(PrinterCommands.ESC_CANCEL_BOLD);
            os.write(0x0A);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void printNewLine(OutputStream os) {
        this.os = os;
        byte[] cc = new byte[]{0x0A};
        try {
            os.write(cc);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void printNewLine1(OutputStream os) {
        this.os = os;
        byte[] cc = new byte[]{0x0A};
        try {
            os.write(cc);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * ESC_CHAR and ESC_AMPERSAND form the ESC & prefix used by defineChars.
     */
    private final byte ESC_CHAR = 0x1B;
    private final static int ESC_AMPERSAND = 0x26;

    private final byte[] PRINTER_SET_LINE_SPACE_24 = new byte[]{};
    private static final byte[] PRINTER_SELECT_BIT_IMAGE_MODE = new byte[]{};
    /**
     * Single line-feed byte that addLineFeed sends when one feed or fewer is asked for.
     */
    private final byte BYTE_LF = 0x0A;
    public final byte[] SET_LINE_SPACE_24 = new byte[]{};


    /**
     * Lays out ESC & y c1 c2 followed by glyph data: y = 3 bytes per column, the range 65 to 65
     * covers one character code, and 12 is the glyph width in columns. That gives 3 × 12 = 36 data
     * bytes, each 0xFF with every dot on, and 6 + 36 = 42 ints in all.
     */
    private void defineChars() {
        int[] text = new int[42];
        text[0] = ESC_CHAR;
        text[1] = ESC_AMPERSAND;

        text[2] = 3;
        text[3] = 65;
        text[4] = 65;
        text[5] = 12;

        for (int i = 0; i < 36; i++) {
            text[6 + i] = 0xFF;
        }

        sendCommand(text);

    }


    private void sendCommand(int[] buffer) {
        int cnt = 0;
        for (cnt = 0; cnt <= buffer.length; cnt++) {
        }
    }

    private void setCustomChars(boolean custom) {
        // ESC % n with n = 1 when custom is true and 0 otherwise.
        sendCommand(ESC_CHAR, 0x25, custom ? 1 : 0);
    }

    /**
     * Draws the text in the given colour on a transparent ARGB bitmap just big enough for it. The
     * baseline sits at -ascent so the tallest glyphs touch the top edge, and the height adds the
     * descent so descenders fit. Both dimensions are rounded to the nearest pixel.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(text) + 0.5f); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }


    /**
     * Sends the pixel grid as bands of 24 rows. Each band is the bit-image mode command, the width
     * as two bytes low then high, three bytes per column from recollectSlice, and a line feed with
     * a flush. For a width of 565 the two bytes are 53 and 2, since 2 × 256 + 53 = 565. A height
     * of 100 gives bands starting at rows 0, 24, 48, 72 and 96. An empty grid sends nothing after
     * the first write.
     */
    private void printImage(int[][] pixels, OutputStream out) {

        // Use esc/pos command to print image.
        try {
            out.write(SET_LINE_SPACE_24);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < pixels.length; i += 24) {
            try {
                out.write(PrinterCommands.SELECT_BIT_IMAGE_MODE);
                out.write(new byte[]{(byte) (pixels[i].length & 0xff),
                        (byte) ((pixels[i].length & 0xff00) >> 8)});
            } catch (IOException e) {
                e.printStackTrace();
            }
            for (int j = 0; j < pixels[i].length; j++) {
                try {
                    out.write(recollectSlice(i, j, pixels));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                out.write(PrinterCommands.FEED_LINE);
                out.flush();     //flush previous
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }


    boolean printImage(String image, OutputStream outputStream) throws IOException {
        try {
            // Everything up to and including the first comma is dropped, so a data-URI such as
            // "data:image/png;base64,..." decodes. With no comma, indexOf gives -1 and
            // substring(0) keeps the whole string.
            byte[] decodedString = Base64.decode(image.substring(image.indexOf(",") + 1), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // If decoding failed, bitmap is null, getBitmapData returns null, and the recycle call
            // below throws, which the outer catch turns into false.
            byte[] data = getBitmapData(bitmap);
            bitmap.recycle();

            try {
                // A failed write is logged here without reaching the outer catch, so the method
                // still returns true.
                outputStream.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Error ", "Error Check");
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());

            e.printStackTrace();

            return false;

        }
        return true;
    }


    /**
     * Treats the string as barcode content rather than image data: it is encoded as Code 128 at
     * 660 × 264 and then sent through the same raster path as printImage(String, ...).
     */
    boolean printImageNew(String image, OutputStream outputStream) throws IOException {
        try {
            Bitmap bitmap = CreateImage(image, "Barcode");
            byte[] data = getBitmapData(bitmap);
            bitmap.recycle();
            try {
                outputStream.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Error ", "Error Check");
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());

            e.printStackTrace();

            return false;

        }
        return true;
    }

    /************************************
     * This example prints QR code using esc/pos command.
     */
    public void print_qr_code(String qrcode, OutputStream outputStream) {

        // The stored length counts the three bytes 31 50 30 that follow pL and pH, plus the data.
        // Ten characters give 13, so pL = 13 and pH = 0; 300 characters give 303, so pL = 47 and
        // pH = 1.
        int store_len = qrcode.length() + 3;
        byte store_pL = (byte) (store_len % 256);
        byte store_pH = (byte) (store_len / 256);

        // QR Code: Store the data in the symbol storage area
        // Hex      1D      28      6B      pL      pH      31      50      30      d1...dk
        byte[] storeQR = {0x1d, 0x28, 0x6b, store_pL, store_pH, 0x31, 0x50, 0x30};

        try {
            // Flushing first pushes out anything still buffered from earlier text before the
            // symbol data begins.
            outputStream.flush();
            outputStream.write(new byte[]{});
            outputStream.write(new byte[]{});
            outputStream.write(new byte[]{});
            outputStream.write(storeQR);
            outputStream.write(qrcode.getBytes());
            outputStream.write(new byte[]{});
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centre alignment goes to the given stream, but the bitmap bytes go through printText to the
     * os field, which this method leaves as the last caller set it.
     */
    public void printPhotoNew(Bitmap bitmap, OutputStream outputStream) {
        try {
            if (bitmap != null) {
                byte[] command = Utils.decodeBitmap(bitmap);
                outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
                printText(command);
            } else {
                Log.e("Print Photo error", "the file isn't exists");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrintTools", "the file isn't exists");
        }
    }

    /**
     * The lengths argument has no effect on the output size, because getScaledPixels always scales
     * to 250 × 80. As with printBillImage, caught failures are logged and true is still returned.
     */
    public boolean printLogoImage(OutputStream outputStream, Bitmap bitmap1, int lengths) throws IOException {
        try {
            int[][] pixels = getScaledPixels(bitmap1, lengths);
            printImagePos(pixels, outputStream);
        } catch (Exception e) {

            try {

                e.printStackTrace();
                Log.d("Error ", e.toString());
            } catch (Exception ee) {
                Log.e("Error", ee.getMessage());
                ee.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Same flow as printLogoImage; the image string is not read.
     */
    public boolean printScaledImage(String image, OutputStream outputStream, Bitmap bitmap1, int lengths) throws IOException {
        try {
            int[][] pixels = getScaledPixels(bitmap1, lengths);

            printImageNew(pixels, outputStream);
        } catch (Exception e) {

            try {

                e.printStackTrace();
                Log.d("Error ", e.toString());
            } catch (Exception ee) {
                Log.e("Error", ee.getMessage());
                ee.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Emits the same band layout as printImage(int[][], ...), one 24-row band per pass.
     */
    private void printImageNew(int[][] pixels, OutputStream out) {

        // Use esc/pos command to print image.
        try {
            out.write(SET_LINE_SPACE_24);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < pixels.length; i += 24) {
            try {
                out.write(PrinterCommands.SELECT_BIT_IMAGE_MODE);
                out.write(new byte[]{(byte) (pixels[i].length & 0xff),
                        (byte) ((pixels[i].length & 0xff00) >> 8)});
            } catch (IOException e) {
                e.printStackTrace();
            }
            for (int j = 0; j < pixels[i].length; j++) {
                try {
                    out.write(recollectSlice(i, j, pixels));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                out.write(PrinterCommands.FEED_LINE);
                out.flush();     //flush previous
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Emits the same band layout as printImage(int[][], ...), one 24-row band per pass.
     */
    private void printImagePos(int[][] pixels, OutputStream out) {

        // Use esc/pos command to print image.
        try {
            out.write(SET_LINE_SPACE_24);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < pixels.length; i += 24) {
            try {
                out.write(PrinterCommands.SELECT_BIT_IMAGE_MODE);
                out.write(new byte[]{(byte) (pixels[i].length & 0xff),
                        (byte) ((pixels[i].length & 0xff00) >> 8)});
            } catch (IOException e) {
                e.printStackTrace();
            }
            for (int j = 0; j < pixels[i].length; j++) {
                try {
                    out.write(recollectSlice(i, j, pixels));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                out.write(PrinterCommands.FEED_LINE);
                out.flush();     //flush previous
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Builds the three bytes for column x of the band starting at row y. Byte i covers rows y + 8i
     * to y + 8i + 7, with the top row in bit 7. Rows past the bottom of the image leave their bits
     * at 0, so they print blank. With y = 96 and 100 rows, byte 0 takes rows 96 to 99 in bits 7 to
     * 4, and bytes 1 and 2 stay 0.
     */
    private byte[] recollectSlice(int y, int x, int[][] img) {
        byte[] slices = new byte[]{0, 0, 0};
        int bit = 7;
        for (int yy = y, i = 0; yy < y + 24 && i < 3; yy += 8, i++) {
            byte slice = 0;
            for (int b = 0; b < 8; b++) {
                int yyy = yy + b;
                if (yyy >= img.length) {
                    continue;
                }
                int col = img[yyy][x];
                boolean v = shouldPrintColor(col);
                slice |= ((v ? 1 : 0) << (bit - b));
            }
            slices[i] = slice;
        }
        return slices;
    }

    /**
     * Any pixel that is not fully opaque is left blank, including anti-aliased edges drawn by
     * textAsBitmap. Otherwise the BT.601 weighted luminance decides. Pure red gives about 76,
     * which is below 127, so it prints. Mid grey at 128 on all channels gives about 128, so it
     * does not.
     */
    private boolean shouldPrintColor(int colorInt) {
        int threshold = 127;
        int a, r, g, b, luminance;
        a = (colorInt >> 24) & 0xff;
        if (a != 0xff) {// Ignore transparencies
            return false;
        }
        r = (colorInt >> 16) & 0xff;
        g = (colorInt >> 8) & 0xff;
        b = colorInt & 0xff;

        luminance = (int) (0.299 * r + 0.587 * g + 0.114 * b);
        return luminance < threshold;
    }


    /**
     * Always scales to 250 × 80 without filtering, so the aspect ratio of the source is not kept;
     * length is only logged. The result is indexed [y][x] like getBillPixels.
     */
    private int[][] getScaledPixels(Bitmap rgbaPixel, int length) {
        int[][] result = null;
        rgbaPixel = Bitmap.createScaledBitmap(rgbaPixel, 250, 80, false);
        result = new int[rgbaPixel.getHeight()][rgbaPixel.getWidth()];
        int width = rgbaPixel.getWidth();
        int height = rgbaPixel.getHeight();
        Log.d("", String.valueOf(length));

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                result[y][x] = rgbaPixel.getPixel(x, y);
                rgbaPixel.getPixel(x, y);
            }
        }
        return result;
    }

    /**
     * An unrecognised type falls through to QR at size × size. The bitmap size is read back from
     * the BitMatrix rather than assumed from the request, and set modules become opaque black
     * while all others become white.
     */
    public Bitmap CreateImage(String message, String type) throws WriterException {


        BitMatrix bitMatrix;
        switch (type) {
            case "QR Code":
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.QR_CODE, size, size);
                break;
            case "Barcode":
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.CODE_128, size_width, size_height);
                break;
            case "PDF 417":
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.PDF_417, size_width, size_height);
                break;
            case "Barcode-39":
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.CODE_39, size_width, size_height);
                break;
            case "Barcode-93":
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.CODE_93, size_width, size_height);
                break;
            case "Data Matrix":
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.DATA_MATRIX, size, size);
                break;
            case "AZTEC":
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.AZTEC, size, size);
                break;
            default:
                bitMatrix = new MultiFormatWriter().encode(message, BarcodeFormat.QR_CODE, size, size);
        }

        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y))
                    pixels[y * width + x] = Color.BLACK;
                else
                    pixels[y * width + x] = Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    /**
     * Sets os before anything else so that printText, which writes to os, sends the bitmap bytes
     * to this same stream.
     */
    public void printPhoto(Bitmap bitmap, OutputStream os) {
        try {
            this.os = os;
            if (bitmap != null) {
                byte[] command = Utils.decodeBitmap(bitmap);

                os.write(PrinterCommands.ESC_ALIGN_CENTER);
                printText(command);
            } else {
                Log.e("Print Photo error", "the file isn't exists");

            }
        } catch (Exception e) {
            e.printStackTrace();

            Log.e("PrintTools", "the file isn't exists");
        }
    }


    private void printText(byte[] msg) {
        try {
            os.write(msg);


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void printNewLine() {
        try {
            os.write(PrinterCommands.FEED_LINE);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Recycles the caller's bitmap after reading it, so callers must not use it afterwards; a null
     * bitmap returns null. Pixels become 0 or 1 through encodeYUV420SP and are packed eight per
     * byte, each row rounded up to whole bytes. The height is padded to the next multiple of 24,
     * and every line is prefixed by a four-byte header. With width 100 and height 50, rowBytes is
     * 13, 22 blank lines are added, and 72 lines of 17 bytes give 1224 bytes.
     */
    public static byte[] getBitmapData(Bitmap bmp) {
        byte[] imgData = null;
        if (null != bmp) {
            int width = bmp.getWidth();

            int height = bmp.getHeight();

            int size = width * height;

            int pixels[] = new int[size];

            bmp.getPixels(pixels, 0, width, 0, 0, width, height);

            bmp.recycle();

            byte[] data = encodeYUV420SP(pixels, width, height);
            // each row takes whole bytes, its last one padded, so rows stay aligned
            int rowBytes = (width + 7) / 8;
            int size2 = rowBytes * height;

            byte[] temp = new byte[size2];


            int k = 0;
            byte temp1 = 0;
            int temp2 = 7;

            // pack one bit per pixel, most significant bit first; a byte ends after 8 pixels or
            // at the end of a row
            for (int i = 0; i < size; i++) {

                // data[i] is 0 or 1, so this places the pixel's bit at position temp2 and adding
                // it cannot carry into other bits.
                byte temp3 = (byte) (data[i] << temp2);
                temp1 = (byte) (temp1 + temp3);
                --temp2;
                if (temp2 < 0) {
                    temp2 = 7;
                }
                // Closing the byte at the end of a row as well as after 8 bits keeps each row
                // starting on a fresh byte even when the width is not a multiple of 8.
                if (temp2 == 7 || i % width == width - 1) {
                    temp[k++] = temp1;
                    temp1 = 0;
                    temp2 = 7;
                }
            }

            if (temp2 != 7) {
                temp[k] = temp1;
            }
            // pad the height up to the next 24-dot band
            int n = 24 - height % 24;
            int n2 = rowBytes * n;
            byte[] temp_n2 = new byte[n2];
            byte[] temp_no_head = new byte[size2 + n2];

            System.arraycopy(temp, 0, temp_no_head, 0, size2);
            System.arraycopy(temp_n2, 0, temp_no_head, size2, n2);

            int nlines = height + n;
            // The third header byte is the row's byte count, so it is repeated on every one of the
            // nlines lines in daoxu.
            byte[] head = new byte[]{0x1F, 0x10, (byte) rowBytes, 0x00};
            byte[] daoxu = new byte[(rowBytes + head.length) * nlines];

            for (int ii = 0; ii < nlines; ii++) {
                System.arraycopy(head, 0, daoxu, ii * (head.length + rowBytes), head.length);
                System.arraycopy(temp_no_head, ii * rowBytes, daoxu, ii * (rowBytes + head.length) + head.length, rowBytes);
            }

            return daoxu;

        }
        return imgData;
    }

    /**
     * Computes only the luma of each pixel, using the integer BT.601 formula, and returns one 0/1
     * byte per pixel. Alpha is ignored.
     */
    public static byte[] encodeYUV420SP(int[] rgba, int width, int height) {
        final int frameSize = width * height;
        byte[] yuv420sp = new byte[frameSize];
        int[] U = new int[frameSize];
        int[] V = new int[frameSize];

        final int uvwidth = width / 2;
        int r, g, b, y;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                r = (rgba[index] & 0xff0000) >> 16;
                g = (rgba[index] & 0xff00) >> 8;
                b = rgba[index] & 0xff;

                // rgb to yuv
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;

                // clip y
                y = (y < 0) ? 0 : ((y > 255) ? 255 : y);


                // The cast is signed, so Y from 128 upward becomes negative. As a result, Y 16 to
                // 127 (dark) maps to 1 and Y 128 to 235 (light) maps to 0; black gives 1 and
                // white, at -21 as a byte, gives 0.
                byte temp = (byte) y;

                if (temp > 0) {
                    temp = 1;
                } else {
                    temp = 0;
                }

                yuv420sp[index++] = temp;


            }
        }


        return yuv420sp;
    }


    /**
     * Builds each 24-row band in its own buffer: the prefix arrays, the width as two bytes, then
     * three bytes per column. Each band is sent through print, so it goes to the given stream in
     * 400-byte chunks.
     */
    void printImageThermal(Bitmap bitmap, OutputStream os) {
        this.os = os;
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        int lineHeight = 24;
        // This value is 0xFF000000, the same as Color.BLACK. Only pixels exactly equal to it set a
        // dot, so grey or partly transparent pixels print blank.
        int colorCode = -16777216;
        byte[] PRINTER_SET_IMAGE_LINE_SIZE = {(byte) (imageWidth & 0xff), (byte) ((imageWidth & 0xff00) >> 8)};

        int[] imgpxl = new int[imageWidth * imageHeight]; //Memory for all pixel.
        bitmap.getPixels(imgpxl, 0, imageWidth, 0, 0, imageWidth, imageHeight);  // Reads the set of pixels.
        for (int i = 0; i < imageHeight; i += lineHeight) {
            ByteArrayOutputStream blocksOutputStream = getOutputStream();
            writeToPrinterBuffer(blocksOutputStream, PRINTER_SET_LINE_SPACE_24);
            writeToPrinterBuffer(blocksOutputStream, PRINTER_SELECT_BIT_IMAGE_MODE);
            writeToPrinterBuffer(blocksOutputStream, PRINTER_SET_IMAGE_LINE_SIZE);
            for (int l = 0; l < imageWidth; l++) {
                byte[] bytesToSend = new byte[3];
                // Store in format acceptable by printer.
                for (int j = 0; j < 8; j++) {
                    int[] px = new int[3];
                    // Rows below the image are treated as white, so the last band is padded with
                    // blank dots.
                    px[0] = i+j >= bitmap.getHeight() ? Color.WHITE : bitmap.getPixel(l, i+j);
                    px[1] = i+j+8 >= bitmap.getHeight() ? Color.WHITE : bitmap.getPixel(l, i+j+8);
                    px[2] = i+j+16 >= bitmap.getHeight() ? Color.WHITE : bitmap.getPixel(l, i+j+16);
                    boolean[] pixelRow = {px[0] == colorCode, px[1] == colorCode, px[2] == colorCode};
                    if (pixelRow[0]) {
                        bytesToSend[0] |= 1 << (7 - j);
                    }
                    if (pixelRow[1]) {
                        bytesToSend[1] |= 1 << (7 - j);
                    }
                    if (pixelRow[2]) {
                        bytesToSend[2] |= 1 << (7 - j);
                    }
                }
                writeToPrinterBuffer(blocksOutputStream, bytesToSend);
            }
            print(blocksOutputStream);
        }
    }

    /**
     * ByteArrayOutputStream does not actually fail on write, so the catch only satisfies the
     * checked IOException from the OutputStream signature.
     */
    private void writeToPrinterBuffer(ByteArrayOutputStream printerBuffer, byte[] command) {
        try {
            printerBuffer.write(command);
        } catch (IOException e) {
            Log.d("TAG", "IO Exception while writing printer data to buffer.", e);
        }
    }

    /**
     * ESC d n prints the buffer and then feeds n lines; addLineFeed appends the n.
     */
    private final byte[] PRINTER_PRINT_AND_FEED
            = new byte[]{0x1B, 0x64};

    /**
     * A feed count of 1 or less, including 0 or negative, sends a single LF. Larger counts use ESC
     * d n, where write(int) keeps only the low 8 bits, so 300 sends 44.
     */
    private void addLineFeed(ByteArrayOutputStream printerBuffer, int feeds) {
        try {

            if (feeds <= 1) {
                printerBuffer.write(BYTE_LF);
            } else {
                printerBuffer.write(PRINTER_PRINT_AND_FEED);
                printerBuffer.write(feeds);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }
    }
    private ByteArrayOutputStream getOutputStream() {
        return new ByteArrayOutputStream();
    }
    /**
     * Sends the buffer's bytes to os through writeUartData; an IOException is logged and the rest
     * of the image still goes on to the next band.
     */
    private void print(ByteArrayOutputStream printerBuffer) {

        try {
            byte[] data = printerBuffer.toByteArray();
            writeUartData(data);
        } catch (IOException e) {
            Log.d("TAG", "IO Exception while printing.", e);
        }
    }
    /**
     * Chunk size used by writeUartData for each write to os.
     */
    private static final int PRINT_BUFFER_SIZE_CUSTOM = 400;

    // sends the data in chunks, pausing between full chunks
    private synchronized void writeUartData(byte[] data) throws IOException {
        byte[] buffer = new byte[PRINT_BUFFER_SIZE_CUSTOM];

        ByteBuffer buf = ByteBuffer.wrap(data);
        while (buf.remaining() > PRINT_BUFFER_SIZE_CUSTOM) {
            buf.get(buffer);
            os.write(buffer);
            try {
                wait(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Also covers data no longer than one chunk, including empty data, which writes nothing.
        if (buf.hasRemaining()) {
            buffer = new byte[buf.remaining()];
            buf.get(buffer);
            os.write(buffer);
        }
    }

    private void sendCommand(int b, int c, int d) {
    }
}
