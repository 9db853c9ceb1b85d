/*
 * Binds the outlet-visit fragment layout to typed view references, so callers reach each widget
 * without doing their own lookups. Callers either use an inflate overload, which inflates
 * R.layout.fragment_outlet_visit and hands the new tree to bind, or call bind directly on a tree
 * inflated elsewhere. bind looks up fourteen child views by id in a fixed order and wraps the
 * included search layout in its own CommonSearchViewBinding. It builds the instance only after
 * every lookup has succeeded, and the first absent view aborts with an exception naming its id.
 * The resulting object holds final references into that one view tree.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentOutletVisitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed publicly as
   * mainContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListTxt;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final ImageView imageViewArrowDown1;

  @NonNull
  public final ImageView imageViewPerson;

  @NonNull
  public final ImageView imageViewRoute;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout routeOptionLayout;

  @NonNull
  public final ConstraintLayout salesmanOptionLayout;

  /**
   * Nested binding for the included search layout, reaching that layout's own views through its
   * fields rather than through this class.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final Spinner spinnerRoute;

  @NonNull
  public final Spinner spinnerSalesman;

  @NonNull
  public final TextView textViewSelectRoute;

  @NonNull
  public final TextView textViewSelectSalesman;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private FragmentOutletVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListTxt, @NonNull ImageView imageViewArrowDown,
      @NonNull ImageView imageViewArrowDown1, @NonNull ImageView imageViewPerson,
      @NonNull ImageView imageViewRoute, @NonNull ConstraintLayout mainContent,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout routeOptionLayout,
      @NonNull ConstraintLayout salesmanOptionLayout, @NonNull CommonSearchViewBinding searchViewLayout,
      @NonNull Spinner spinnerRoute, @NonNull Spinner spinnerSalesman,
      @NonNull TextView textViewSelectRoute, @NonNull TextView textViewSelectSalesman,
      @NonNull View view) {
    this.rootView = rootView;
    this.emptyListTxt = emptyListTxt;
    this.imageViewArrowDown = imageViewArrowDown;
    this.imageViewArrowDown1 = imageViewArrowDown1;
    this.imageViewPerson = imageViewPerson;
    this.imageViewRoute = imageViewRoute;
    this.mainContent = mainContent;
    this.recyclerview = recyclerview;
    this.routeOptionLayout = routeOptionLayout;
    this.salesmanOptionLayout = salesmanOptionLayout;
    this.searchViewLayout = searchViewLayout;
    this.spinnerRoute = spinnerRoute;
    this.spinnerSalesman = spinnerSalesman;
    this.textViewSelectRoute = textViewSelectRoute;
    this.textViewSelectSalesman = textViewSelectSalesman;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, so
    // a caller that needs them honoured should use the three-argument overload with the eventual
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters;
    // attaching happens separately below, which keeps the inflated layout as the returned root
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_outlet_visit, parent, false);
    // With attachToParent true the parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup so that after a break out of this labelled block
    // id still names the view that was not found; lookups run in the listed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.empty_list_txt;
      TextView emptyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTxt == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down;
      ImageView imageViewArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDown == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down_;
      ImageView imageViewArrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDown1 == null) {
        break missingId;
      }

      id = R.id.image_view_person;
      ImageView imageViewPerson = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerson == null) {
        break missingId;
      }

      id = R.id.image_view_route;
      ImageView imageViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRoute == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.route_option_layout;
      ConstraintLayout routeOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionLayout == null) {
        break missingId;
      }

      id = R.id.salesman_option_layout;
      ConstraintLayout salesmanOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanOptionLayout == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped by CommonSearchViewBinding.bind, so any exception
      // from that call propagates before the later spinners and text views are looked up.
      id = R.id.search_view_layout;
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.spinner_route;
      Spinner spinnerRoute = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoute == null) {
        break missingId;
      }

      id = R.id.spinner_salesman;
      Spinner spinnerSalesman = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalesman == null) {
        break missingId;
      }

      id = R.id.text_view_select_route;
      TextView textViewSelectRoute = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoute == null) {
        break missingId;
      }

      id = R.id.text_view_select_salesman;
      TextView textViewSelectSalesman = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectSalesman == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets all the @NonNull
      // fields hold.
      return new FragmentOutletVisitBinding((ConstraintLayout) rootView, emptyListTxt,
          imageViewArrowDown, imageViewArrowDown1, imageViewPerson, imageViewRoute, mainContent,
          recyclerview, routeOptionLayout, salesmanOptionLayout, binding_searchViewLayout,
          spinnerRoute, spinnerSalesman, textViewSelectRoute, textViewSelectSalesman, view);
    }
    // Example: if image_view_route is absent, id still holds R.id.image_view_route, and
    // getResourceName yields a name of the form package:id/image_view_route, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
