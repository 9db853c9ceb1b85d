/*
 * Binds a layout holding a text view, a bar chart and a pie chart from the MPAndroidChart library,
 * exposing all three as typed fields next to the LinearLayout root. inflate builds the tree from
 * the layout resource and defers to bind. bind finds each child by id and builds the instance
 * through the private constructor only once all three are present. A layout without any of the
 * three ids causes a NullPointerException instead of a partly filled binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class RecyclerviewChatListRowRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, set only after bind has found the view, so it is never null on a built
   * instance.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView botChatTxt;

  @NonNull
  public final PieChart chart1;

  private RecyclerviewChatListRowRightBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull TextView botChatTxt, @NonNull PieChart chart1) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.botChatTxt = botChatTxt;
    this.chart1 = chart1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewChatListRowRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewChatListRowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is the layout itself;
    // attachToParent then triggers the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_chat_list_row_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewChatListRowRightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run bar_chart, bot_chat_txt, chart1 in that order; the first one that returns null
      // ends the block while id still holds its value.
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bot_chat_txt;
      TextView botChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (botChatTxt == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      return new RecyclerviewChatListRowRightBinding((LinearLayout) rootView, barChart, botChatTxt,
          chart1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
