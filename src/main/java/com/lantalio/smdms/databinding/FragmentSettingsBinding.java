/*
 * Gives typed references to the views of the settings layout, so callers read them as fields
 * instead of looking each one up by id. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child by id in a fixed order and stops at the first
 * one that is absent. When all are found, it passes the root and the views to the private
 * constructor. The root must be a ScrollView and each child must exist and match its field's type,
 * or binding throws instead of returning a partly filled object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot, which narrows the ViewBinding return
   * type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayout aboutUsLnlayout;

  @NonNull
  public final SwitchCompat botServiceSwitch;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout cleardataLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout contactDetailsLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ImageButton createFile;

  @NonNull
  public final SwitchCompat creditNoteSwitch;

  @NonNull
  public final TextView currencyCountryTxt;

  @NonNull
  public final LinearLayout currencyLnlayout;

  @NonNull
  public final RadioButton customOrdRadioBtn;

  @NonNull
  public final LinearLayout faqsLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout idLanguage;

  /**
   * The declared field types set what the layout must contain: a view under this id that is not an
   * AppCompatImageView makes the assignment in bind throw ClassCastException rather than report a
   * missing view.
   */
  @NonNull
  public final AppCompatImageView ivPreviousOrder;

  @NonNull
  public final AppCompatImageView ivQuickAccess;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final RadioButton normalOrdRadioBtn;

  @NonNull
  public final RadioGroup ordBookSettingRadioGrp;

  @NonNull
  public final LinearLayout orderScreenSelectionLayout;

  @NonNull
  public final LinearLayout previousOrdersLayout;

  @NonNull
  public final Spinner prodSearchSpinner;

  @NonNull
  public final RadioButton quickOrdRadioBtn;

  @NonNull
  public final TextView settingVersionTxt;

  @NonNull
  public final ImageButton showFile;

  @NonNull
  public final Spinner spinnerQuickAccess;

  @NonNull
  public final SwitchCompat switchAutoQuickAction;

  @NonNull
  public final SwitchCompat switchCustomScreen;

  @NonNull
  public final SwitchCompat switchGeofencing;

  @NonNull
  public final SwitchCompat switchPreviousOrder;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvPreviousOrder;

  @NonNull
  public final TextView tvProductFilter;

  @NonNull
  public final TextView tvSelectOrderBooking;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout usbsyncLnlayout;

  @NonNull
  public final SwitchCompat vanShopSwitch;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Typed as plain View, so any view class found under this id is accepted.
   */
  @NonNull
  public final View viewPrevOrderLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, such as the LinearLayouts and TextViews, so the parameter order must
   * match the argument order in bind's call; a swap would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout aboutUsLnlayout, @NonNull SwitchCompat botServiceSwitch,
      @NonNull LinearLayout changePasswordLayout, @NonNull LinearLayout cleardataLayout,
      @NonNull TextView companyName, @NonNull LinearLayout contactDetailsLayout,
      @NonNull LinearLayout contactLayout, @NonNull ImageButton createFile,
      @NonNull SwitchCompat creditNoteSwitch, @NonNull TextView currencyCountryTxt,
      @NonNull LinearLayout currencyLnlayout, @NonNull RadioButton customOrdRadioBtn,
      @NonNull LinearLayout faqsLayout, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout idLanguage, @NonNull AppCompatImageView ivPreviousOrder,
      @NonNull AppCompatImageView ivQuickAccess, @NonNull Spinner languageSpinner,
      @NonNull RadioButton normalOrdRadioBtn, @NonNull RadioGroup ordBookSettingRadioGrp,
      @NonNull LinearLayout orderScreenSelectionLayout,
      @NonNull LinearLayout previousOrdersLayout, @NonNull Spinner prodSearchSpinner,
      @NonNull RadioButton quickOrdRadioBtn, @NonNull TextView settingVersionTxt,
      @NonNull ImageButton showFile, @NonNull Spinner spinnerQuickAccess,
      @NonNull SwitchCompat switchAutoQuickAction, @NonNull SwitchCompat switchCustomScreen,
      @NonNull SwitchCompat switchGeofencing, @NonNull SwitchCompat switchPreviousOrder,
      @NonNull TextView tvAboutUs, @NonNull TextView tvChangePassword, @NonNull TextView tvContact,
      @NonNull TextView tvFaq, @NonNull TextView tvLang, @NonNull TextView tvPreviousOrder,
      @NonNull TextView tvProductFilter, @NonNull TextView tvSelectOrderBooking,
      @NonNull TextView tvVersion, @NonNull LinearLayout usbsyncLnlayout,
      @NonNull SwitchCompat vanShopSwitch, @NonNull LinearLayout versionLayout,
      @NonNull View viewPrevOrderLine) {
    this.rootView = rootView;
    this.aboutUsLnlayout = aboutUsLnlayout;
    this.botServiceSwitch = botServiceSwitch;
    this.changePasswordLayout = changePasswordLayout;
    this.cleardataLayout = cleardataLayout;
    this.companyName = companyName;
    this.contactDetailsLayout = contactDetailsLayout;
    this.contactLayout = contactLayout;
    this.createFile = createFile;
    this.creditNoteSwitch = creditNoteSwitch;
    this.currencyCountryTxt = currencyCountryTxt;
    this.currencyLnlayout = currencyLnlayout;
    this.customOrdRadioBtn = customOrdRadioBtn;
    this.faqsLayout = faqsLayout;
    this.filterLayout = filterLayout;
    this.idLanguage = idLanguage;
    this.ivPreviousOrder = ivPreviousOrder;
    this.ivQuickAccess = ivQuickAccess;
    this.languageSpinner = languageSpinner;
    this.normalOrdRadioBtn = normalOrdRadioBtn;
    this.ordBookSettingRadioGrp = ordBookSettingRadioGrp;
    this.orderScreenSelectionLayout = orderScreenSelectionLayout;
    this.previousOrdersLayout = previousOrdersLayout;
    this.prodSearchSpinner = prodSearchSpinner;
    this.quickOrdRadioBtn = quickOrdRadioBtn;
    this.settingVersionTxt = settingVersionTxt;
    this.showFile = showFile;
    this.spinnerQuickAccess = spinnerQuickAccess;
    this.switchAutoQuickAction = switchAutoQuickAction;
    this.switchCustomScreen = switchCustomScreen;
    this.switchGeofencing = switchGeofencing;
    this.switchPreviousOrder = switchPreviousOrder;
    this.tvAboutUs = tvAboutUs;
    this.tvChangePassword = tvChangePassword;
    this.tvContact = tvContact;
    this.tvFaq = tvFaq;
    this.tvLang = tvLang;
    this.tvPreviousOrder = tvPreviousOrder;
    this.tvProductFilter = tvProductFilter;
    this.tvSelectOrderBooking = tvSelectOrderBooking;
    this.tvVersion = tvVersion;
    this.usbsyncLnlayout = usbsyncLnlayout;
    this.vanShopSwitch = vanShopSwitch;
    this.versionLayout = versionLayout;
    this.viewPrevOrderLine = viewPrevOrderLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView reference that bind received, so changes made through it affect
    // the tree that was inflated or bound.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
    // stays detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but a non-null parent still lets the inflater build the
    // root's LayoutParams from the layout's own attributes; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
    // here; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // For example, if about_us_lnlayout is found but bot_service_switch is not, id holds
    // R.id.bot_service_switch and none of the later lookups run.
    missingId: {
      id = R.id.about_us_lnlayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and the generic result is cast to the local's declared type at this
      // assignment.
      LinearLayout aboutUsLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLnlayout == null) {
        break missingId;
      }

      id = R.id.bot_service_switch;
      SwitchCompat botServiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (botServiceSwitch == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.cleardata_layout;
      LinearLayout cleardataLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleardataLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_details_layout;
      LinearLayout contactDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      // Ids here mix naming styles (snake_case and camelCase); each must match the layout resource
      // exactly, since the lookup is by generated R.id constant.
      id = R.id.createFile;
      ImageButton createFile = ViewBindings.findChildViewById(rootView, id);
      if (createFile == null) {
        break missingId;
      }

      id = R.id.creditNoteSwitch;
      SwitchCompat creditNoteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (creditNoteSwitch == null) {
        break missingId;
      }

      id = R.id.currency_country_txt;
      TextView currencyCountryTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyCountryTxt == null) {
        break missingId;
      }

      id = R.id.currency_lnlayout;
      LinearLayout currencyLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLnlayout == null) {
        break missingId;
      }

      id = R.id.custom_ord_radio_btn;
      RadioButton customOrdRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (customOrdRadioBtn == null) {
        break missingId;
      }

      id = R.id.faqs_layout;
      LinearLayout faqsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqsLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.idLanguage;
      LinearLayout idLanguage = ViewBindings.findChildViewById(rootView, id);
      if (idLanguage == null) {
        break missingId;
      }

      // Both image views are bound as AppCompatImageView, so the layout must produce that class or
      // a subclass under these ids.
      id = R.id.ivPreviousOrder;
      AppCompatImageView ivPreviousOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousOrder == null) {
        break missingId;
      }

      id = R.id.ivQuickAccess;
      AppCompatImageView ivQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickAccess == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.normal_ord_radio_btn;
      RadioButton normalOrdRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalOrdRadioBtn == null) {
        break missingId;
      }

      // The radio group and the three order radio buttons are looked up independently; bind does
      // not check that the buttons sit inside this group.
      id = R.id.ord_book_setting_radio_grp;
      RadioGroup ordBookSettingRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (ordBookSettingRadioGrp == null) {
        break missingId;
      }

      id = R.id.order_screen_selection_layout;
      LinearLayout orderScreenSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderScreenSelectionLayout == null) {
        break missingId;
      }

      id = R.id.previous_orders_layout;
      LinearLayout previousOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousOrdersLayout == null) {
        break missingId;
      }

      id = R.id.prod_search_spinner;
      Spinner prodSearchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (prodSearchSpinner == null) {
        break missingId;
      }

      id = R.id.quick_ord_radio_btn;
      RadioButton quickOrdRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickOrdRadioBtn == null) {
        break missingId;
      }

      id = R.id.setting_version_txt;
      TextView settingVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionTxt == null) {
        break missingId;
      }

      id = R.id.showFile;
      ImageButton showFile = ViewBindings.findChildViewById(rootView, id);
      if (showFile == null) {
        break missingId;
      }

      // Three spinners are bound in this class; bind only stores them, and adapters and listeners
      // are left to the caller.
      id = R.id.spinnerQuickAccess;
      Spinner spinnerQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuickAccess == null) {
        break missingId;
      }

      id = R.id.switchAutoQuickAction;
      SwitchCompat switchAutoQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoQuickAction == null) {
        break missingId;
      }

      id = R.id.switchCustomScreen;
      SwitchCompat switchCustomScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomScreen == null) {
        break missingId;
      }

      id = R.id.switchGeofencing;
      SwitchCompat switchGeofencing = ViewBindings.findChildViewById(rootView, id);
      if (switchGeofencing == null) {
        break missingId;
      }

      id = R.id.switchPreviousOrder;
      SwitchCompat switchPreviousOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchPreviousOrder == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_previous_order;
      TextView tvPreviousOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousOrder == null) {
        break missingId;
      }

      id = R.id.tv_product_filter;
      TextView tvProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFilter == null) {
        break missingId;
      }

      id = R.id.tv_select_order_booking;
      TextView tvSelectOrderBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderBooking == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.usbsync_lnlayout;
      LinearLayout usbsyncLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (usbsyncLnlayout == null) {
        break missingId;
      }

      id = R.id.van_shop_switch;
      SwitchCompat vanShopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vanShopSwitch == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // Last of the 44 lookups; getting past it means every required child was found.
      id = R.id.viewPrevOrderLine;
      View viewPrevOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPrevOrderLine == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root of another class can pass all 44
      // lookups and then throw ClassCastException at this cast.
      return new FragmentSettingsBinding((ScrollView) rootView, aboutUsLnlayout, botServiceSwitch,
          changePasswordLayout, cleardataLayout, companyName, contactDetailsLayout, contactLayout,
          createFile, creditNoteSwitch, currencyCountryTxt, currencyLnlayout, customOrdRadioBtn,
          faqsLayout, filterLayout, idLanguage, ivPreviousOrder, ivQuickAccess, languageSpinner,
          normalOrdRadioBtn, ordBookSettingRadioGrp, orderScreenSelectionLayout,
          previousOrdersLayout, prodSearchSpinner, quickOrdRadioBtn, settingVersionTxt, showFile,
          spinnerQuickAccess, switchAutoQuickAction, switchCustomScreen, switchGeofencing,
          switchPreviousOrder, tvAboutUs, tvChangePassword, tvContact, tvFaq, tvLang,
          tvPreviousOrder, tvProductFilter, tvSelectOrderBooking, tvVersion, usbsyncLnlayout,
          vanShopSwitch, versionLayout, viewPrevOrderLine);
    }
    // Reached only through a break, so id is always the failing view's id; getResourceName turns
    // it into the full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the message is the fixed prefix followed by that name,
    // for example ending in id/bot_service_switch in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
