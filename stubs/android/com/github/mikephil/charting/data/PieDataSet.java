/*
 * Stand-in for MPAndroidChart's PieDataSet (no registry serves the library). Own code, written
 * from this app's callers: the slices of a pie, the gap between them and how far the selected one
 * moves out.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float sliceSpace) {
        // Stored as given; MPAndroidChart clamps the gap to 0–20 dp and keeps it in pixels.
        this.sliceSpace = sliceSpace;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far (dp) the highlighted slice grows out of the pie. */
    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setIconsOffset(MPPointF iconsOffset) {
        this.iconsOffset = iconsOffset;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }
}
