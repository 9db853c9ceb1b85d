/*
 * A TextWatcher that requests focus on the view given at construction whenever an edit leaves its
 * box holding exactly one character. A null next view, as for the last box, leaves the focus where
 * it is.
 */
package com.lantalio.smdms.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Moves the focus to the next box once a character is typed in a one-character box (the OTP
 * digits).
 */
public class TextWhatcherUtils implements TextWatcher {

    private final View nextView;

    public TextWhatcherUtils(View nextView) {
        this.nextView = nextView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do before the change
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the focus moves once the change is complete
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text is measured, so pasting two characters or clearing the box does not move
        // the focus. Deleting from two characters down to one does move it.
        if (s.length() == 1 && nextView != null) {
            nextView.requestFocus();
        }
    }
}
