/*
 * Holds a currency's fixed code and name and fills in its flag id on demand: getFlag stays -1
 * until loadFlagByCode finds a matching drawable.
 */
package com.lantalio.smdms.models;

import android.content.Context;

import java.util.Locale;

/**
 * A currency by its code and name, with the drawable of its country's flag ("flag_" and the code
 * in lower case) once loadFlagByCode has looked it up.
 */
public class ExtendedCurrency {

    private final String code;
    private final String name;
    private int flag = -1;

    public ExtendedCurrency(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The flag's drawable id, or -1 when there is none.
     */
    public int getFlag() {
        return flag;
    }

    public void loadFlagByCode(Context context) {
        // getIdentifier returns 0 when no such drawable exists, and Locale.ENGLISH keeps
        // lower-casing the same in every locale, so "INR" looks up "flag_inr".
        int id = context.getResources().getIdentifier("flag_" + code.toLowerCase(Locale.ENGLISH),
                "drawable", context.getPackageName());
        flag = id == 0 ? -1 : id;
    }
}
