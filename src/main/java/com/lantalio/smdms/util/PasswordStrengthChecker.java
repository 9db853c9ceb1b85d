/*
 * Rates a password as one of four strength levels, each carrying a string resource and an ARGB
 * color for display. calculateStrength scans the characters once, recording whether special
 * characters, digits, uppercase and lowercase letters appear. evaluateLevel turns those flags and
 * the length into a level from 0 to 3, and fromLevel maps that level to a constant. The static
 * score field is shared by every call; evaluateLevel overwrites the counts added during the scan,
 * so the level depends only on the flags and the length.
 */
package com.lantalio.smdms.util;

import android.content.Context;
import android.graphics.Color;

import com.lantalio.smdms.R;

@SuppressWarnings("ALL")
public enum PasswordStrengthChecker {

    WEAK(R.string.password_strength_weak, 0xffff0000),
    MEDIUM(R.string.password_strength_medium, Color.argb(0xff, 0xdc, 0xb9, 0x00)),
    STRONG(R.string.password_strength_strong, 0xff00ff00),
    VERY_STRONG(R.string.password_strength_very_strong, 0xff0000ff),

    ;
    int textRes;
    int color;

    /**
     * Thresholds are strict: a password must exceed 8 characters to leave WEAK and exceed 15 to
     * reach VERY_STRONG.
     */
    static int minLength = 8;
    static int longLength = 15;
    static boolean requireSpecial = true;
    static boolean requireDigit = true;
    static boolean requireLowercase = true;
    static boolean requireUppercase = false;

    PasswordStrengthChecker(int textRes, int color) {
        this.textRes = textRes;
        this.color = color;
    }

    static int score =0  ;
    static int evaluateLevel(String p, boolean hasUppercase, boolean hasLowercase, boolean hasDigit, boolean hasSpecial) {
        if (p.length() > minLength) {
            // Example: "abcdefg1!" has 9 characters, lowercase, a digit and a special character,
            // so with uppercase not required it scores 2 (STRONG); with "h" in place of "!" it
            // lacks a special character and scores 1 (MEDIUM).
            if (!(requireSpecial && !hasSpecial
                    || (requireUppercase && !hasUppercase)
                    || (requireLowercase && !hasLowercase)
                    || (requireDigit && !hasDigit))) {
                score = 2;
                if (p.length() > longLength) {
                    score = 3;
                }
            } else {
                score = 1;
            }
        } else {
            score = 0;
        }
        return score;
    }

    static PasswordStrengthChecker fromLevel (int level) {
        switch (level) {
            case 0:
                return WEAK;
            case 1:
                return MEDIUM;
            case 2:
                return STRONG;
            // Any level outside 0 to 2, negatives included, falls through to VERY_STRONG.
            default:
            case 3:
                return VERY_STRONG;
        }
    }

    public static PasswordStrengthChecker calculateStrength(String p) {
        score = 0 ;
        boolean hasUppercase = false;
        boolean hasLowercase = false;
        boolean hasDigit = false;
        boolean hasSpecial = false;
        for (int i=0; i<p.length(); i++) {
            char chr = p.charAt(i);
            // Each character is tested as special first, then as a digit, then for case; after the
            // first special or digit is seen, later ones reach the case test and match neither
            // upper nor lower.
            if (!hasSpecial && !Character.isLetterOrDigit(chr)) {
                score++;
                hasSpecial=true;
            } else {
                if (!hasDigit && Character.isDigit(chr)) {
                    score++;
                    hasDigit=true;
                } else {
                    if (!hasUppercase || !hasLowercase) {
                        if (Character.isUpperCase(chr)) {
                            hasUppercase=true;
                        } else if (Character.isLowerCase(chr)) {
                            hasLowercase=true;
                        }
                        if (hasUppercase && hasLowercase) {
                            score++;
                        }
                    }
                }

            }
        }
        int level = evaluateLevel(p, hasUppercase, hasLowercase, hasDigit, hasSpecial);
        return fromLevel(level) ;
    }

    public int getColor () {
        return color;
    }

    public CharSequence getText(Context ctx) {
        return ctx.getText(textRes);
    }


}
