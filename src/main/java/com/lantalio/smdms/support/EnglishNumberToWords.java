/*
 * Splits the amount into crores, lakhs, thousands, hundreds and a remainder below one hundred.
 * Each non-zero count is spelled with the two word tables, and the parts are joined with single
 * spaces. Negative amounts get a leading minus.
 */
package com.lantalio.smdms.support;

/**
 * Spells out a whole amount in English words with the Indian grouping used on bills
 * (crore, lakh, thousand, hundred), for example 123456 gives
 * "one lakh twenty three thousand four hundred fifty six".
 */
public class EnglishNumberToWords {

    /**
     * Words for 0 to 19; 0 maps to the empty word, so a zero part drops out.
     */
    private static final String[] UNITS = {"", "one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"};
    /**
     * Tens words indexed by the tens digit; slots 0 and 1 are never read, because numbers below 20
     * use UNITS.
     */
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};

    private EnglishNumberToWords() {
    }

    public static String convert(long number) {
        if (number == 0) {
            return "zero";
        }
        if (number < 0) {
            return "minus " + convert(-number);
        }
        StringBuilder words = new StringBuilder();
        long crores = number / 10000000;
        // The remainder is below one crore, so the lakh and thousand counts are at most 99 and fit
        // belowHundred. 1234567 gives twelve lakh, thirty four thousand, five hundred and sixty
        // seven.
        long rest = number % 10000000;
        if (crores > 0) {
            // Amounts of a hundred crore and more repeat the grouping for the crore count.
            append(words, convert(crores) + " crore");
        }
        append(words, group(rest / 100000, "lakh"));
        rest %= 100000;
        append(words, group(rest / 1000, "thousand"));
        rest %= 1000;
        append(words, group(rest / 100, "hundred"));
        append(words, belowHundred((int) (rest % 100)));
        return words.toString();
    }

    private static String group(long count, String name) {
        return count == 0 ? "" : belowHundred((int) count) + " " + name;
    }

    private static String belowHundred(int number) {
        if (number < 20) {
            return UNITS[number];
        }
        String unit = UNITS[number % 10];
        // A round ten has no unit word: 40 gives forty, 45 gives forty five.
        return unit.isEmpty() ? TENS[number / 10] : TENS[number / 10] + " " + unit;
    }

    private static void append(StringBuilder words, String part) {
        // Empty parts, which come from zero counts, are skipped so no double spaces appear.
        if (part.isEmpty()) {
            return;
        }
        if (words.length() > 0) {
            words.append(' ');
        }
        words.append(part);
    }
}
