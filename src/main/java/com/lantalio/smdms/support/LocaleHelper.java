/*
 * Stores a language code under one preference key and applies it to the default Locale and to the
 * resources of the context passed in. getSelectedLanguage reads the same key back. getLanguageCode
 * turns a list position into the code that setLocale takes. Other contexts keep their old
 * configuration until setLocale is called for them.
 */
package com.lantalio.smdms.support;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.Locale;

/**
 * The app language: the code chosen on the language screen (one of R.array.lang_sort_dropdown)
 * is kept in SELECTED_LANGUAGE and applied to a context's resources.
 */
public class LocaleHelper {

    /**
     * The same key is used for writing and reading; renaming it loses the stored choice.
     */
    private static final String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";
    private static final String DEFAULT_LANGUAGE = "en";

    private LocaleHelper() {
    }

    /**
     * Stores the language and applies it to the context's resources, so views inflated or
     * strings read afterwards use it.
     */
    public static void setLocale(Context context, String language) {
        SFASharedPref.getOurInstance().writeString(SELECTED_LANGUAGE, language);
        Locale locale = new Locale(language);
        // The JVM default changes too, so formatting that names no Locale follows the choice.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited and then applied through updateConfiguration, rather than changing the
        // live configuration in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The stored language code, English when none was chosen.
     */
    public static String getSelectedLanguage() {
        String language = SFASharedPref.getOurInstance().readString(SELECTED_LANGUAGE);
        return language.isEmpty() ? DEFAULT_LANGUAGE : language;
    }

    /**
     * The code of the language at the given position of the language screen's list.
     */
    public static String getLanguageCode(int position) {
        // A position outside the array's bounds throws ArrayIndexOutOfBoundsException.
        return SFAApplication.getInstance().getResources()
                .getStringArray(R.array.lang_sort_dropdown)[position];
    }
}
