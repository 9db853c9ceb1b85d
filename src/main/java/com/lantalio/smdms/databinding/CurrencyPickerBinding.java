/*
 * Holds typed references to the currency_picker layout: a LinearLayout root containing the
 * ListView currencyCodePickerListview and the EditText currencyCodePickerSearch. Both inflate
 * overloads route into bind, which finds the two children by id and then builds the holder. The
 * linearLayout field is the root itself rather than a child found by id, so it and getRoot return
 * the same object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CurrencyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView currencyCodePickerListview;

  @NonNull
  public final EditText currencyCodePickerSearch;

  @NonNull
  public final LinearLayout linearLayout;

  private CurrencyPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView currencyCodePickerListview, @NonNull EditText currencyCodePickerSearch,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.currencyCodePickerListview = currencyCodePickerListview;
    this.currencyCodePickerSearch = currencyCodePickerSearch;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root only when asked, while still
    // letting parent shape its layout parameters.
    View root = inflater.inflate(R.layout.currency_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two ids are searched, in this order, so the error can name only
    // currency_code_picker_listview or currency_code_picker_search.
    missingId: {
      id = R.id.currency_code_picker_listview;
      ListView currencyCodePickerListview = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodePickerListview == null) {
        break missingId;
      }

      id = R.id.currency_code_picker_search;
      EditText currencyCodePickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodePickerSearch == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused. The root therefore cannot cause a
      // missing-view error, but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // The same root reference is passed twice, as rootView and as linearLayout.
      return new CurrencyPickerBinding((LinearLayout) rootView, currencyCodePickerListview,
          currencyCodePickerSearch, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
