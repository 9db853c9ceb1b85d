package com.lantalio.smdms.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Map cluster item. The position is final, so a marker never moves after creation, while title,
 * snippet and pin code can still be changed.
 */
public class MyItem implements ClusterItem {
    private String pinCode;
    private final LatLng mPosition;
    private String mTitle;
    private String mSnippet;

    /**
     * Position-only item. Title, snippet and pin code stay null until their setters are called.
     */
    public MyItem(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
        pinCode = null;
    }

    public MyItem(double lat, double lng,String title, String snippet,String pinCode) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
        this.pinCode = pinCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    /**
     * Set the title of the marker
     * @param title string to be set as title
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Set the description of the marker
     * @param snippet string to be set as snippet
     */
    public void setSnippet(String snippet) {
        this.mSnippet = snippet;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
