/*
 * RecyclerView row holder that shows a date label. The text view is looked up once when the holder
 * is built, and bind copies the given string into it.
 */
package com.lantalio.smdms.bot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;

public class DateViewHolder extends RecyclerView.ViewHolder {
    private TextView dateTxt;

    DateViewHolder(View view) {
        super(view);
        dateTxt = view.findViewById(R.id.date_txt);
    }

    public void bind(String dateObject) {
        dateTxt.setText(dateObject);
    }
}
