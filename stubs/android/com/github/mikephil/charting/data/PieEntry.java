/*
 * Stand-in for MPAndroidChart's PieEntry (no registry serves the library). Own code, written from
 * this app's callers: a slice value with its label and attached object.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
