/*
 * Holds the attachment download states and the request tags that DataManager passes back unchanged
 * to its callbacks.
 */
package com.lantalio.smdms.controller.constants;

/**
 * Constants shared by the network calls and the screens that start them.
 */
public class AppConstant {

    /**
     * Download states of a message attachment, kept per message in the database (as text) and in
     * memory: not yet fetched, being fetched by DownloadService, saved in Downloads.
     */
    public static final int FILE_DOWNLOAD = 0;
    public static final int FILE_DOWNLOADING = 1;
    public static final int FILE_DOWNLOADED = 2;

    /**
     * Private so the class holds only constants and is never instantiated.
     */
    private AppConstant() {
    }

    /**
     * Tells an APICallBack which request answered, for callbacks that serve more than one.
     */
    public enum RequestType {
        CUSTOMER_OTP_REF,
        FGT_PWD_OTP,
        CHANGE_PASSWORD
    }
}
