/*
 * Resolves color attributes from the theme of the given Context, so that code can pick colors at
 * run time. Each getter calls MaterialColors.getColor with one attribute and a fixed fallback
 * color. The fallback is returned when the context's theme does not define that attribute, so
 * results follow whichever theme the context carries.
 */
package com.lantalio.smdms.util

import android.content.Context
import android.graphics.Color
import com.lantalio.smdms.R
import com.google.android.material.color.MaterialColors
import kotlin.jvm.JvmStatic

object ThemeUtil {
    private const val THEME_COFFEE_COLOR = "AppThemeCoffeeColor"
    private const val THEME_BLUE_COLOR = "AppThemeBlueColor"

    @JvmStatic
    fun getAppTheme(): Int {
        return R.style.AppThemeCoffeeColor
    }

    @JvmStatic
    fun getColorActiveGreen(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.colorActiveGreen, Color.GREEN)
    }

    @JvmStatic
    fun getColorAppBackground(ctx: Context): Int {
        // A context whose theme lacks this attribute gets plain white.
        return MaterialColors.getColor(ctx, R.attr.appBackgound, Color.WHITE)
    }

    @JvmStatic
    fun getColorBorder(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.colorBorder, Color.GRAY)
    }

    @JvmStatic
    fun getColorBottomLine(ctx: Context): Int {
        // Falls back to black, unlike the gray used for the border.
        return MaterialColors.getColor(ctx, R.attr.colorBottomLine, Color.BLACK)
    }

    @JvmStatic
    fun getColorButton(ctx: Context): Int {
        // Falls back to red, while the second button color falls back to yellow.
        return MaterialColors.getColor(ctx, R.attr.colorButton, Color.RED)
    }

    @JvmStatic
    fun getColorButton2(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.colorButton2, Color.YELLOW)
    }

    @JvmStatic
    fun getColorGreen(ctx: Context): Int {
        // Unlike getColorActiveGreen, which falls back to green, this getter falls back to black.
        return MaterialColors.getColor(ctx, R.attr.colorGreen, Color.BLACK)
    }

    @JvmStatic
    fun getColorPrimary(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.colorPrimary, Color.BLACK)
    }

    @JvmStatic
    fun getColorPrimaryDark(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.colorPrimaryDark, Color.BLACK)
    }

    @JvmStatic
    fun getColorRed(ctx: Context): Int {
        // Falls back to red, while the red-with-60 getter below falls back to black.
        return MaterialColors.getColor(ctx, R.attr.colorRed, Color.RED)
    }

    @JvmStatic
    fun getColorRedWith60(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.redWith60, Color.BLACK)
    }

    @JvmStatic
    fun getColorWhite(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.colorWhite, Color.WHITE)
    }

    @JvmStatic
    fun getColorYellow(ctx: Context): Int {
        // Falls back to black rather than yellow.
        return MaterialColors.getColor(ctx, R.attr.colorYellow, Color.BLACK)
    }

    @JvmStatic
    fun getDisableColor(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.disableColor, Color.BLACK)
    }

    @JvmStatic
    fun getTxtColorHigh(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.txtcolorHigh, Color.BLACK)
    }

    @JvmStatic
    fun getTxtColorLow(ctx: Context): Int {
        return MaterialColors.getColor(ctx, R.attr.txtcolorLow, Color.BLACK)
    }

    @JvmStatic
    fun getViewProductBg(ctx: Context): Int {
        // Falls back to gray, the same as getColorBorder.
        return MaterialColors.getColor(ctx, R.attr.viewProductBg, Color.GRAY)
    }
}
