/*
 * Holds the one application object in a static field and, at start-up, prepares the PDF writers
 * and the global image loader with it. Code without a Context calls getInstance or
 * getLocalFilesDir, so both only work after onCreate has run.
 */
package com.lantalio.smdms.main;

import androidx.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.lantalio.smdms.util.pdfutil.PDFCreation;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.lantalio.smdms.util.pdfutil.SalesReturnPDFCreation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: Hilt's root, and the context that the singletons (SFASharedPref, the PDF and
 * Excel writers, the image loader) reach when they are not handed one.
 */
@HiltAndroidApp(MultiDexApplication.class)
public class SFAApplication extends Hilt_SFAApplication {

    private static SFAApplication instance;

    @Override
    public void onCreate() {
        // Set before super.onCreate so getInstance already returns this object while Hilt's
        // injection runs inside super.onCreate.
        instance = this;
        super.onCreate();
        // The three PDF writers are handed this application context once here and keep it for
        // later calls.
        PDFCreationUtil.initPDFCreationUtil(this);
        PDFCreation.initPDFCreation(this);
        SalesReturnPDFCreation.initSRPDFCreationUtil(this);
        // the product lists show their pictures through the shared loader
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static SFAApplication getInstance() {
        return instance;
    }

    /**
     * The app's private files folder, where the PDF and Excel files are written.
     */
    public static File getLocalFilesDir() {
        // Reads from the static instance, so it depends on onCreate having stored it.
        return instance.getFilesDir();
    }
}
