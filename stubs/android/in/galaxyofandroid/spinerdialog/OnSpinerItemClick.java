/*
 * Stand-in for the spinner dialog library's item-click callback (no registry serves the library).
 * Own code, written from this app's callers: the picked text and its position in the full list.
 */
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
