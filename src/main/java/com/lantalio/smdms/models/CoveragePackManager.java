/*
 * Keeps each row's sorted days in packData and each row's plan type in planTypes, and derives
 * packSlots from the two. Every public change ends with a call to updateSlot, so packSlots always
 * matches packData afterwards. A day is held by one row at most, because addSlot is the only place
 * days are added and it refuses a day that is already held.
 */
package com.lantalio.smdms.models;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a salesman's week of route visits: one row per route, seven day slots per row (Sunday is
 * day 0). A day holds one route at most, and a route takes as many days as its plan type allows
 * (plan type 1, Weekly, takes one day; plan type 2, Bi-Weekly, takes two).
 */
public class CoveragePackManager {

    private static final String TAG = CoveragePackManager.class.getSimpleName();
    private static final int DAYS = 7;
    private static final int CHECKED = 1;
    private static final int FREE = 0;
    private static final int DISABLED = -1;

    private final Map<Integer, Integer> planTypes = new HashMap<>();
    private final Map<Integer, List<Integer>> packData = new HashMap<>();
    private final Map<Integer, ArrayList<Integer>> packSlots = new HashMap<>();

    public void addRow(int planType) {
        addRow(planType, new ArrayList<>());
    }

    /**
     * Adds the next row with the days it already holds. Days that another row holds already, or
     * that go past what the plan type allows, are dropped.
     */
    public void addRow(int planType, ArrayList<Integer> days) {
        // Each new row's number is the current row count, and no row is ever removed, so rows are
        // numbered 0, 1, 2 in the order they were added.
        int row = packData.size();
        planTypes.put(row, planType);
        packData.put(row, new ArrayList<>());
        for (Integer day : days) {
            addSlot(row, day, row);
        }
        updateSlot();
    }

    /**
     * Sets the row's plan type. A row holding more days than the new type allows keeps the first.
     */
    public void setSelection(int row, int selection) {
        planTypes.put(row, selection);
        List<Integer> days = packData.get(row);
        if (days != null) {
            // Math.max stops a negative selection from looping on an empty list; such a selection
            // empties the row instead. Because the list is sorted, removing from the end drops the
            // latest days: [1, 4] with selection 1 keeps [1].
            while (days.size() > Math.max(selection, 0)) {
                days.remove(days.size() - 1);
            }
        }
        updateSlot();
    }

    public void addSlot(int adapterPosition, int day, int row) {
        List<Integer> days = packData.get(row);
        // Any of these cases is ignored silently, with no exception and no slot rebuild: a day
        // outside 0 to 6, a day already in this row, a full row, or a day held by any other row.
        if (days == null || day < 0 || day >= DAYS || days.contains(day)
                || days.size() >= planType(row) || holderOf(day) != -1) {
            return;
        }
        days.add(day);
        // Sorting keeps each row's days in order, which setSelection relies on when it trims from
        // the end.
        Collections.sort(days);
        updateSlot();
    }

    public void removeSlot(int adapterPosition, int day, int row) {
        List<Integer> days = packData.get(row);
        if (days != null) {
            // Integer.valueOf makes this remove by value; a plain int would remove by index.
            days.remove(Integer.valueOf(day));
        }
        updateSlot();
    }

    /**
     * Rebuilds every row's seven slots: 1 for a day the row holds, -1 for a day another row holds
     * or for any free day once the row has all the days its plan type allows, 0 otherwise.
     */
    public void updateSlot() {
        packSlots.clear();
        for (Map.Entry<Integer, List<Integer>> entry : packData.entrySet()) {
            int row = entry.getKey();
            List<Integer> days = entry.getValue();
            // Example: row 0 has plan type 1 and holds day 2, and row 1 has plan type 2 and holds
            // day 4. Row 0 is full and gets [-1, -1, 1, -1, -1, -1, -1]. Row 1 is not full and
            // gets [0, 0, -1, 0, 1, 0, 0].
            boolean full = days.size() >= planType(row);
            ArrayList<Integer> slots = new ArrayList<>();
            for (int day = 0; day < DAYS; day++) {
                int holder = holderOf(day);
                if (holder == row) {
                    slots.add(CHECKED);
                } else if (holder != -1 || full) {
                    slots.add(DISABLED);
                } else {
                    slots.add(FREE);
                }
            }
            packSlots.put(row, slots);
        }
    }

    /**
     * Returns the live map, not a copy; the next update clears it and fills it with new lists.
     */
    public Map<Integer, ArrayList<Integer>> getPackSlots() {
        return packSlots;
    }

    /**
     * The days each row holds, in day order.
     */
    public Map<Integer, List<Integer>> getPackData() {
        Map<Integer, List<Integer>> data = new HashMap<>();
        for (Map.Entry<Integer, List<Integer>> entry : packData.entrySet()) {
            data.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return data;
    }

    public void printPackSlots() {
        for (Map.Entry<Integer, ArrayList<Integer>> entry : packSlots.entrySet()) {
            Log.d(TAG, "Row " + entry.getKey() + " : " + entry.getValue());
        }
    }

    private int planType(int row) {
        Integer planType = planTypes.get(row);
        // A row with no stored plan type counts as plan type 1.
        return planType == null ? 1 : planType;
    }

    private int holderOf(int day) {
        for (Map.Entry<Integer, List<Integer>> entry : packData.entrySet()) {
            if (entry.getValue().contains(day)) {
                return entry.getKey();
            }
        }
        return -1;
    }
}
