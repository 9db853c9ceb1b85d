/*
 * Stand-in for the spinner dialog library's SpinnerDialog (no registry serves the library). Own
 * code, written from this app's callers: a dialog with a title, a search box that filters the items
 * as you type, the list and a close button. A tap hands the item back with its position in the full
 * list (callers index their own lists with it) and closes the dialog.
 */
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpinnerDialog {
    private final Activity activity;
    private final List<String> items;
    private final String title;
    private final String closeTitle;
    private final int style;
    private OnSpinerItemClick onSpinerItemClick;
    private boolean cancellable;
    private boolean showKeyboard;
    private AlertDialog dialog;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, String closeTitle) {
        this(activity, items, title, 0, closeTitle);
    }

    /** style: window animations style applied to the dialog. */
    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, int style, String closeTitle) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.style = style;
        this.closeTitle = closeTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void showSpinerDialog() {
        EditText search = new EditText(activity);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(activity);
        List<String> shown = new ArrayList<>(items);
        List<Integer> shownPositions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            shownPositions.add(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase(Locale.getDefault());
                shown.clear();
                shownPositions.clear();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).toLowerCase(Locale.getDefault()).contains(query)) {
                        shown.add(items.get(i));
                        shownPositions.add(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(closeTitle, (d, which) -> d.dismiss())
                .setCancelable(cancellable)
                .create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onSpinerItemClick != null) {
                onSpinerItemClick.onClick(shown.get(position), shownPositions.get(position));
            }
            dialog.dismiss();
        });
        if (dialog.getWindow() != null) {
            if (style != 0) {
                dialog.getWindow().getAttributes().windowAnimations = style;
            }
            dialog.getWindow().setSoftInputMode(showKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        dialog.show();
    }
}
