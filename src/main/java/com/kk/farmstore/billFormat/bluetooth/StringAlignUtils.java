/*
 * format runs the text through split to get pieces no longer than maxChars, then pads each piece
 * with spaces to exactly maxChars.
 */
package com.kk.farmstore.billFormat.bluetooth;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays text out in lines of a fixed width: long text wraps, each line is padded to the alignment
 * and ends with a line break.
 */
public class StringAlignUtils {

    public enum Alignment {
        LEFT, CENTER, RIGHT
    }

    private final int maxChars;
    private final Alignment alignment;

    public StringAlignUtils(int maxChars, Alignment alignment) {
        this.maxChars = maxChars;
        this.alignment = alignment;
    }

    public String format(String text) {
        StringBuilder out = new StringBuilder();
        // Null counts as empty, which yields one line made only of maxChars spaces.
        for (String line : split(text == null ? "" : text)) {
            int pad = maxChars - line.length();
            // CENTER puts the odd space on the right: with maxChars 10, "abc" gets pad 7, so three
            // spaces before and four after.
            int left = alignment == Alignment.LEFT ? 0 : alignment == Alignment.RIGHT ? pad : pad / 2;
            out.append(repeat(left)).append(line).append(repeat(pad - left)).append('\n');
        }
        return out.toString();
    }

    private List<String> split(String text) {
        List<String> lines = new ArrayList<>();
        String rest = text.trim();
        while (rest.length() > maxChars) {
            // Breaks at the last space at or before index maxChars; with maxChars 10, "hello world
            // foo" cuts at 5, giving "hello" and then "world foo".
            int cut = rest.lastIndexOf(' ', maxChars);
            // With no usable space, the word is cut hard at maxChars.
            if (cut <= 0) {
                cut = maxChars;
            }
            lines.add(rest.substring(0, cut).trim());
            rest = rest.substring(cut).trim();
        }
        // The remainder is at most maxChars long and is added even when empty.
        lines.add(rest);
        return lines;
    }

    private static String repeat(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
