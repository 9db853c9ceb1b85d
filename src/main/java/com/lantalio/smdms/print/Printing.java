/*
 * Builds ESC/POS byte sequences. Each printText call puts margin, spacing, alignment, font, bold
 * and size commands before its text, so every piece carries its own settings, and the caller joins
 * the pieces for printWholeTextLines.
 */
package com.lantalio.smdms.print;

import com.lantalio.smdms.util.LoggerUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * ESC/POS commands for a serial thermal printer. printText turns one piece of text with its print
 * mode into bytes; printWholeTextLines sends the joined pieces of a document in one write.
 */
public class Printing {

    private static final String TAG = Printing.class.getSimpleName();
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    private Printing() {
    }

    /**
     * @param widthTimes  0 normal width, 1 double width
     * @param heightTimes 0 normal height, 1 double height
     * @param bold        1 for bold
     * @param fontType    0 font A (48 columns on 80 mm paper), 1 the smaller font B (64 columns)
     * @param leftMargin  left margin in dots
     * @param lineSpacing line spacing in dots
     * @param align       0 left, 1 centre, 2 right
     */
    public static byte[] printText(String text, int widthTimes, int heightTimes, int bold, int fontType,
                                   int leftMargin, int lineSpacing, int align) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // GS L takes the margin as two bytes, low byte first: 300 dots gives 44 then 1, so margins
        // run from 0 to 65535.
        out.write(new byte[]{GS, 'L', (byte) (leftMargin & 0xFF), (byte) ((leftMargin >> 8) & 0xFF)}, 0, 4);
        // Single-byte arguments keep only their low 8 bits, so values above 255 wrap; for example,
        // 300 becomes 44.
        out.write(new byte[]{ESC, '3', (byte) lineSpacing}, 0, 3);
        out.write(new byte[]{ESC, 'a', (byte) align}, 0, 3);
        out.write(new byte[]{ESC, 'M', (byte) fontType}, 0, 3);
        out.write(new byte[]{ESC, 'E', (byte) bold}, 0, 3);
        // Width goes in the high nibble and height in the low one, so width 1 and height 1 give
        // 0x11.
        out.write(new byte[]{GS, '!', (byte) ((widthTimes << 4) | heightTimes)}, 0, 3);
        // The encoder replaces characters outside ASCII with a question mark.
        byte[] textBytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(textBytes, 0, textBytes.length);
        return out.toByteArray();
    }

    /**
     * Resets the printer, writes the document and feeds the paper past the tear bar.
     */
    public static void printWholeTextLines(byte[] data, OutputStream outputStream) {
        try {
            outputStream.write(new byte[]{ESC, '@'});
            outputStream.write(data);
            outputStream.write(new byte[]{ESC, 'd', 4});
            outputStream.flush();
        } catch (IOException e) {
            LoggerUtil.printErrorLog(TAG, "printWholeTextLines: " + e.getMessage());
        }
    }
}
