/*
 * Parses an amount string as a double, drops the fraction and passes the whole number to
 * EnglishNumberToWords.convert.
 */
package com.lantalio.smdms.util.pdfutil;

import com.lantalio.smdms.support.EnglishNumberToWords;

/**
 * Amount in words for the PDF bills; the words come from EnglishNumberToWords, as on the
 * printed bills.
 */
public class Currency {

    private Currency() {
    }

    /**
     * The whole rupees of the amount text (for example "1250" or "1250.0") in words.
     */
    public static String convertToWords(String amount) {
        // The cast truncates toward zero, so "1250.75" is spoken as 1250. Text that is not a
        // number throws NumberFormatException.
        return EnglishNumberToWords.convert((long) Double.parseDouble(amount.trim()));
    }
}
