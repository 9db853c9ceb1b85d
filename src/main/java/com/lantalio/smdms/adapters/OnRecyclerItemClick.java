/*
 * Callback reporting a tapped list row by its position alone.
 */
package com.lantalio.smdms.adapters;

public interface OnRecyclerItemClick {
    void onItemClick(int position);
}
