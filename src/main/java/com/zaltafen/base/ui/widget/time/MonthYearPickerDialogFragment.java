/*
 * Dialog for picking a month and year, or a "now" option, which reports the choice to the hosting
 * activity. create packs the title, texts and optional preselections into arguments. onViewCreated
 * calls populateFromArguments to preselect the menus and checkbox, then wires callbacks that keep
 * nowIsChecked, selectedMonth and selectedYear current. The accept button turns that state into a
 * MonthYearBean for the listener that onAttach takes from the activity. Month and year lists are
 * rebuilt on every call from the formatter and the clock, so the strings match between the menus
 * and the result.
 */
package com.zaltafen.base.ui.widget.time;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.base.formatter.MonthFormatter;
import com.zaltafen.base.time.Clock;
import com.zaltafen.base.ui.MaterialDialogFragment;
import com.zaltafen.base.ui.R;
import com.zaltafen.base.ui.extension.TextInputLayoutExtensionsKt;
import com.zaltafen.base.ui.utils.CommonStringsKt;
import com.zaltafen.base.ui.widget.ExposedDropdownMenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.joda.time.base.AbstractDateTime;
import org.koin.java.KoinJavaComponent;

public class MonthYearPickerDialogFragment extends MaterialDialogFragment {
   /**
    * Oldest year offered; getYears counts down to it inclusive.
    */
   private static final Integer FIRST_YEAR = 1900;

   public static void open(FragmentActivity activity,
                           String title,
                           boolean nowNeeded,
                           String nowString,
                           Integer selectedMonth,
                           Integer selectedYear,
                           Boolean selectedNow,
                           Integer requestCode) {
      create(title, nowNeeded, nowString, selectedMonth, selectedYear, selectedNow, requestCode).show(activity.getSupportFragmentManager(), "MONTH_YEAR_PICKER_DIALOG_FRAGMENT");
   }

   public static MonthYearPickerDialogFragment create(String title,
                                                      boolean nowNeeded,
                                                      String nowString,
                                                      Integer selectedMonth,
                                                      Integer selectedYear,
                                                      Boolean selectedNow,
                                                      Integer requestCode) {
      MonthYearPickerDialogFragment result = new MonthYearPickerDialogFragment();
      Bundle arguments = new Bundle();
      arguments.putString("argTitleString", title);
      arguments.putString("argNowString", nowString);
      arguments.putBoolean("argNowNeeded", nowNeeded);
      // Optional values are stored only when given, so populateFromArguments can tell a missing
      // value from 0 or false with containsKey.
      if (requestCode != null) {
         arguments.putInt("argRequestCode", requestCode);
      }
      if (selectedMonth != null) {
         arguments.putInt("argSelectedMonth", selectedMonth);
      }
      if (selectedYear != null) {
         arguments.putInt("argSelectedYear", selectedYear);
      }
      if (selectedNow != null) {
         arguments.putBoolean("argSelectedNow", selectedNow);
      }
      result.setArguments(arguments);
      return result;
   }

   /**
    * Set in onAttach only when the activity implements the interface; when it is null, accepting
    * just dismisses without reporting.
    */
   private MonthYearPickerListener listener;

   private boolean nowIsChecked;
   /**
    * Holds the shown month name, not its number; onAcceptClick turns it back into 1 to 12 by its
    * position in getMonths.
    */
   private String selectedMonth;
   private String selectedYear;

   /**
    * Both are looked up through Koin when the fragment is constructed.
    */
   private Clock clock = KoinJavaComponent.get(Clock.class);
   private MonthFormatter monthFormatter = KoinJavaComponent.get(MonthFormatter.class);

   public class MonthYearBean {
      public Integer year;
      public Integer month;
      public Boolean now;
   }

   public interface MonthYearPickerListener {
      void onMonthYearSelected(MonthYearBean result, Integer requestCode);
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.dialog_fragment_month_year_picker, container, false);
   }

   @Override
   public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ExposedDropdownMenu monthMenu = view.findViewById(R.id.s_month);
      ExposedDropdownMenu yearMenu = view.findViewById(R.id.s_year);
      CheckBox nowCheckBox = view.findViewById(R.id.cb_now);
      // Runs before the checkbox listener is attached, so the setChecked call during population
      // does not fire that listener.
      populateFromArguments(monthMenu, yearMenu, nowCheckBox);
      nowCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
         nowIsChecked = isChecked;
         updateScreenUsingCheckbox(isChecked, monthMenu, yearMenu);
      });
      // The identity mapper shows each string as it is; the callback only records the chosen
      // string.
      monthMenu.setup(getMonths(), i -> i, selected -> {
         selectedMonth = selected;
         return Unit.INSTANCE;
      });
      yearMenu.setup(getYears(), i -> i, selected -> {
         selectedYear = selected;
         return Unit.INSTANCE;
      });
   }

   @NotNull
   @Override
   protected MaterialAlertDialogBuilder getMaterialAlertDialogBuilder() {
      MaterialAlertDialogBuilder materialAlertDialogBuilder = super.getMaterialAlertDialogBuilder();
      if (getArguments() != null) {
         materialAlertDialogBuilder.setTitle(getArguments().getString("argTitleString"));
      }
      // Accepting reports the selection first, then closes the dialog.
      materialAlertDialogBuilder.setPositiveButton(CommonStringsKt.getCommonStrings(requireContext()).getAccept(), (dialogInterface, i) -> {
         onAcceptClick();
         dismiss();
      });
      return materialAlertDialogBuilder;
   }

   private void onAcceptClick() {
      MonthYearBean result = new MonthYearBean();
      // With now checked, month and year stay null and the menus' selections are ignored.
      if (nowIsChecked) {
         result.now = true;
      } else {
         result.now = false;
         // The third name in the list has index 2, which gives month 3; a name not in the list
         // gives indexOf -1 and month 0.
         result.month = getMonths().indexOf(selectedMonth) + 1;
         result.year = Integer.valueOf(selectedYear);
      }
      if (listener != null) {
         // When create got no requestCode, getInt returns its default of 0.
         listener.onMonthYearSelected(result, getArguments().getInt("argRequestCode"));
      }
   }

   private void populateFromArguments(TextInputLayout monthLayout, TextInputLayout yearLayout, CheckBox nowCheckBox) {
      if (getArguments() != null) {
         if (getArguments().containsKey("argNowString")) {
            nowCheckBox.setText(getArguments().getString("argNowString"));
         }
         // When now is offered, its checked state comes from argSelectedNow (false if absent), and
         // a checked state hides both menus right away.
         if (getArguments().getBoolean("argNowNeeded")) {
            nowCheckBox.setVisibility(View.VISIBLE);
            this.nowIsChecked = getArguments().getBoolean("argSelectedNow");
            updateScreenUsingCheckbox(nowIsChecked, monthLayout, yearLayout);
         } else {
            nowCheckBox.setVisibility(View.GONE);
         }
         if (getArguments().containsKey("argSelectedMonth")) {
            int month = getArguments().getInt("argSelectedMonth");
            // A month of 0 or below falls back to the first month.
            if (month > 0) {
               // Months are 1-based, the list is 0-based
               selectedMonth = getMonths().get(month - 1);
            } else {
               selectedMonth = CollectionsKt.first(getMonths());
            }
         } else {
            selectedMonth = CollectionsKt.first(getMonths());
         }
         TextInputLayoutExtensionsKt.setText(monthLayout, selectedMonth);
         if (getArguments().containsKey("argSelectedYear")) {
            // The year is matched by its string form. A year outside the list keeps the first
            // year of the list.
            String searchedYear = String.valueOf(getArguments().getInt("argSelectedYear"));
            // Starts from the current year, which is the first entry of getYears.
            selectedYear = CollectionsKt.first(getYears());
            for (String item : getYears()) {
               if (item.equals(searchedYear)) {
                  selectedYear = item;
               }
            }
         } else {
            selectedYear = CollectionsKt.first(getYears());
         }
         TextInputLayoutExtensionsKt.setText(yearLayout, selectedYear);
         // The checkbox is set only when the key exists; nowIsChecked was set from the same key
         // above, but only when now is offered.
         if (getArguments().containsKey("argSelectedNow")) {
            nowCheckBox.setChecked(getArguments().getBoolean("argSelectedNow"));
         }
      }
   }

   private List<String> getYears() {
      // Newest first: the current year from the clock, then each earlier year down to 1900, as
      // strings so they can be compared with the menu's selection.
      AbstractDateTime now = clock.now();
      List<String> years = new ArrayList<>();
      for (int year = now.getYear(); year >= FIRST_YEAR; year--) {
         years.add(String.valueOf(year));
      }
      return years;
   }

   private List<String> getMonths() {
      ArrayList<String> result = new ArrayList<>();
      // Month numbers 1 to 12 map to list indexes 0 to 11; populateFromArguments and onAcceptClick
      // both rely on that offset.
      for (int month = 1; month <= 12; month++) {
         result.add(monthFormatter.getMonthName(month));
      }
      return result;
   }

   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      // An activity that does not implement the listener is allowed; the failed cast leaves
      // listener null.
      try {
         this.listener = (MonthYearPickerListener) activity;
      } catch (final ClassCastException e) {
         this.listener = null;
      }
   }

   private void updateScreenUsingCheckbox(Boolean isChecked, View monthPicker, View yearPicker) {
      // Checked hides both menus and unchecked shows them; the views are passed in because they
      // are not kept as fields.
      if (isChecked) {
         monthPicker.setVisibility(View.GONE);
         yearPicker.setVisibility(View.GONE);
      } else {
         monthPicker.setVisibility(View.VISIBLE);
         yearPicker.setVisibility(View.VISIBLE);
      }
   }
}
