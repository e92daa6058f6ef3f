/*
 * Draws single lines of text onto an Android Canvas using a Paint the caller passes in, with one
 * method for each mix of size, weight and alignment. Each method first sets the Paint's size,
 * typeface and alignment, then draws at a baseline ypos supplied by the caller. The class has no
 * fields, so callers lay out a page by calling these methods line by line and advancing ypos
 * themselves. Left-aligned methods start at x = 0 or at a given xpos, and they also fill a
 * caller-owned Rect with the string's bounds. Centered methods treat xpos as the midpoint and
 * measure nothing. Two methods right-align text to a fixed edge by subtracting the measured width.
 */
package com.kk.farmstore.billFormat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Each method changes the shared Paint's text size, typeface and alignment, and never restores
 * them. Any later drawing with the same Paint inherits the last settings. In every
 * drawText call, ypos is the text baseline, not the top. A null string throws, because its length
 * is read or it is passed straight to the canvas.
 */
public class CanvasFormatting {

    /**
     * Starts the text at x = 0 at size 20. Afterwards, bounds holds the string's tight box
     * measured from the baseline origin, so its top is usually negative and bounds.height() gives
     * the inked height at this size.
     */
    public void textNormalTwentyLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(20);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        // Bounds are taken after size, typeface and alignment are set, so they match the drawn
        // text; measuring earlier would report whatever size the previous call left on the Paint.
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Same x = 0 left draw at size 18, and bounds is measured at 18.
     */
    public void textNormalEighteenLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(18);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Overload of the size 20 left draw that starts at xpos instead of 0; for example, xpos 300
     * places the text origin at x = 300. The bounds rectangle is still relative to the origin, not
     * offset by xpos.
     */
    public void textNormalTwentyLeft(Paint mPaint, Canvas mCanvas, int xpos, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(20);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Size 15 left draw starting at xpos, with bounds filled at size 15.
     */
    public void textNormalFifteenLeft(Paint mPaint, Canvas mCanvas, int xpos, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(15);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Size 15 left draw pinned to x = 0.
     */
    public void textNormalFifteenLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(15);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * CENTER alignment makes xpos the midpoint, so a string 100 wide at xpos 200 spans about 150
     * to 250. No Rect is taken, so centered calls give the caller no measurement.
     */
    public void textNormalTwentyCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(20);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Centered at xpos with normal weight at size 15.
     */
    public void textNormalFifteenCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(15);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }


    /**
     * Centered at size 12, the smallest size set anywhere in this class.
     */
    public void textNormalTwelveCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(12);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }



    /**
     * Bold centered draw at size 15; the bold typeface stays on the Paint until the next call sets
     * a typeface again.
     */
    public void textBoldFifteenCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(15);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Normal weight, size 25, left-aligned at x = 0, with bounds filled.
     */
    public void textNormalTwentyFiveLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(25);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }
    /**
     * Size 55 is the largest size here, so its bounds height is much larger than the others'.
     * Callers stepping ypos by a fixed amount after this line may overlap it.
     */
    public void textNormalFiftyFiveLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(55);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Normal weight, size 30, left-aligned at x = 0.
     */
    public void textNormalThirtyLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(30);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Centered at xpos with normal weight at size 25.
     */
    public void textNormalTwentyFiveCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(25);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Bold at size 20, left-aligned at x = 0, with bounds measured in bold, which can be wider
     * than the normal-weight width of the same string.
     */
    public void textBoldTwentyLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(20);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Bold at size 20, centered on xpos.
     */
    public void textBoldTwentyCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(20);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Bold at size 25, left-aligned at x = 0.
     */
    public void textBoldTwentyFiveLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(25);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Applies exactly the same settings and position as textBoldTwentyFiveLeft.
     */
    public void textBoldTwentyFiveLeftHeading(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(25);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Right-aligns the string so that it ends at x = 565. For example, if measureText returns 120,
     * drawing starts at x = 445. The paint is set left-aligned here, as the offset assumes.
     */
    public void textBoldTwentyFiveLeftMeasureThreeInch(Paint mPaint, Canvas mCanvas, Rect bounds, int ypos, String string) {
        // In this method, bounds comes before ypos in the parameter list, unlike the other
        // Rect-taking methods.
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // The size is set before the bounds and measureText below, so both are at 25.
        mPaint.setTextSize(25);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        // If measureText exceeds 565, the start x becomes negative, so the beginning of the string
        // lies left of the canvas origin.
        mCanvas.drawText(string, 565 - mPaint.measureText(string), ypos, mPaint);
    }

    /**
     * Same right-alignment as the three-inch variant, but ending at x = 380 and using size 20.
     * The paint is again set left-aligned.
     */
    public void textBoldTwentyLeftMeasureTwoInch(Paint mPaint, Canvas mCanvas, Rect bounds, int ypos, String string) {
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // As above, bounds are measured at 20.
        mPaint.setTextSize(20);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        // At size 20, a string measuring 100 starts at x = 280 and ends at 380.
        mCanvas.drawText(string, 380 - mPaint.measureText(string), ypos, mPaint);
    }
    /**
     * Bold at size 25, centered on xpos.
     */
    public void textBoldTwentyFiveCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(25);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }


    /**
     * Bold at size 22, left-aligned at x = 0, with bounds filled.
     */
    public void textBoldTwentyTwoLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(22);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }
    /**
     * Bold at size 23, left-aligned at x = 0.
     */
    public void textBoldTwentyThreeLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(23);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }

    /**
     * Normal weight at size 23, left-aligned at x = 0.
     */
    public void textNormalTwentyThreeLeft(Paint mPaint, Canvas mCanvas, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(23);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, 0, ypos, mPaint);
    }
    /**
     * Overload at size 23 that starts at xpos instead of 0, which lets a second column share a
     * baseline with a line drawn at x = 0.
     */
    public void textNormalTwentyThreeLeft(Paint mPaint, Canvas mCanvas, int xpos, int ypos, Rect bounds, String string) {
        mPaint.setTextSize(23);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(string, 0, string.length(), bounds);
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Bold at size 30, centered on xpos.
     */
    public void textBoldThirtyCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(30);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }

    /**
     * Normal weight at size 30, centered on xpos.
     */
    public void textNormalThirtyCenter(Paint mPaint, Canvas mCanvas, int xpos, int ypos, String string) {
        mPaint.setTextSize(30);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mCanvas.drawText(string, xpos, ypos, mPaint);
    }


}
