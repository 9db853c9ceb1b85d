/*
 * Checks the spelling of whole amounts in Indian grouping, where thousands, lakhs (hundred
 * thousand) and crores (ten million) each take their own word. It also checks that the PDF bill's
 * path from a decimal string gives the same words as the numeric path.
 */
package com.lantalio.smdms.support;

import static org.junit.Assert.assertEquals;

import com.lantalio.smdms.util.pdfutil.Currency;

import org.junit.Test;

/**
 * Amounts in words on the printed and PDF bills (Indian grouping).
 */
public class EnglishNumberToWordsTest {

    @Test
    public void spellsAmountsWithCroreLakhAndThousand() {
        assertEquals("zero", EnglishNumberToWords.convert(0));
        assertEquals("nineteen", EnglishNumberToWords.convert(19));
        assertEquals("one hundred five", EnglishNumberToWords.convert(105));
        assertEquals("one lakh twenty three thousand four hundred fifty six", EnglishNumberToWords.convert(123456));
        assertEquals("two crore fifty lakh", EnglishNumberToWords.convert(25000000));
        // A billion does not move on to a higher unit word: it stays a count of crores, so
        // 1000000000 / 10000000 = 100 gives "one hundred crore".
        assertEquals("one hundred crore", EnglishNumberToWords.convert(1000000000L));
        // The PDF bill hands the rounded amount as text; the same words come out.
        assertEquals(EnglishNumberToWords.convert(1250), Currency.convertToWords("1250.0"));
    }
}
