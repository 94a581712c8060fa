/*
 * Lets the user pick a month and a year from two dropdowns, or tick a "now" checkbox that hides
 * both, and reports the choice to the hosting activity on accept. create packs the title, now
 * label, flags, a 1-based preselected month, a year and a request code into the arguments, leaving
 * out null optional values. open also shows the fragment. onViewCreated fills the dropdowns,
 * restores the preselection and keeps selectedMonth, selectedYear and nowIsChecked current as the
 * user changes them. onAcceptClick turns those three fields into a MonthYearBean. Clock and
 * MonthFormatter are fetched from Koin in the constructor.
 */
package com.zaltafen.app.base.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.app.base.utils.Clock;
import com.zaltafen.app.base.utils.extension.TextInputLayoutExtensionsKt;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.base.ui.widget.ExposedDropdownMenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import net.zaltafen.mobile.android.R;

import org.koin.java.KoinJavaComponent;

public class MonthYearPickerDialogFragment  extends MaterialDialogFragment {
    /**
     * The oldest year offered. With current year Y the list runs Y, Y-1, …, 1900, giving Y-1899
     * entries.
     */
    private static final Integer FIRST_YEAR = 1900;
    private Clock clock;
    private MonthFormatter monthFormatter;
    private MonthYearPickerListener listener;
    private boolean nowIsChecked;
    /**
     * Both hold the displayed strings taken from the dropdown lists, not numbers. onAcceptClick
     * converts them back.
     */
    private String selectedMonth;
    private String selectedYear;

    public interface MonthYearPickerListener {
        void onMonthYearSelected(MonthYearBean monthYear, Integer requestCode);
    }

    /**
     * A non-static inner class. month and year stay null when now is TRUE.
     */
    public class MonthYearBean {
        public Integer month;
        public Integer year;
        public Boolean now;
    }

    public MonthYearPickerDialogFragment() {
        // Dependencies are looked up here rather than passed in, so a fragment the framework
        // recreates through this no-argument constructor gets them again.
        clock = KoinJavaComponent.get(Clock.class);
        monthFormatter = KoinJavaComponent.get(MonthFormatter.class);
    }

    public static void open(FragmentActivity activity,
                            String title,
                            boolean nowIsNeeded,
                            String nowString,
                            Integer selectedMonth,
                            Integer selectedYear,
                            Boolean nowIsSelected,
                            Integer requestCode) {
        create(title, nowIsNeeded, nowString, selectedMonth, selectedYear, nowIsSelected, requestCode)
                .show(activity.getSupportFragmentManager(), "MONTH_YEAR_PICKER_DIALOG_FRAGMENT");
    }

    public static MonthYearPickerDialogFragment create(final String title,
                                                                      final boolean nowNeeded,
                                                                      final String nowString,
                                                                      final Integer selectedMonth,
                                                                      final Integer selectedYear,
                                                                      final Boolean nowIsChecked,
                                                                      final Integer requestCode) {
        MonthYearPickerDialogFragment monthYearPickerDialogFragment = new MonthYearPickerDialogFragment();
        Bundle bundleArgs = new Bundle();

        // The title and now label are stored even when null. The optional values below are omitted
        // when null, so their containsKey checks fail.
        bundleArgs.putString("argTitleString", title);
        bundleArgs.putString("argNowString", nowString);
        bundleArgs.putBoolean("argNowNeeded", nowNeeded);

        // Without a request code, onAcceptClick's getInt falls back to 0.
        if (requestCode != null) {
            bundleArgs.putInt("argRequestCode", requestCode);
        }

        if (selectedMonth != null) {
            bundleArgs.putInt("argSelectedMonth", selectedMonth);
        }

        if (selectedYear != null) {
            bundleArgs.putInt("argSelectedYear", selectedYear);
        }

        if (nowIsChecked != null) {
            bundleArgs.putBoolean("argSelectedNow", nowIsChecked);
        }

        monthYearPickerDialogFragment.setArguments(bundleArgs);
        return monthYearPickerDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_month_year_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ExposedDropdownMenu monthLayout = view.findViewById(R.id.s_month);
        final ExposedDropdownMenu yearLayout = view.findViewById(R.id.s_year);
        final CheckBox nowCheckBox = view.findViewById(R.id.cb_now);

        // This runs before the checkbox listener is attached, so the setChecked call inside it
        // does not fire that listener. When the now option is needed, populateFromArguments sets
        // nowIsChecked and the dropdown visibility directly instead.
        populateFromArguments(monthLayout, yearLayout, nowCheckBox);

        // Ticking the box hides both dropdowns and unticking shows them again. onAcceptClick reads
        // nowIsChecked to decide whether month and year are reported.
        nowCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            nowIsChecked = isChecked;
            updateScreenUsingCheckbox(isChecked, monthLayout, yearLayout);
        });

        // The last lambda records the chosen month name in selectedMonth and shows it in the
        // field. onAcceptClick later maps that name back to its number.
        monthLayout.setup(getMonths(),
                s -> s,
                s -> {
                    selectedMonth = s;
                    TextInputLayoutExtensionsKt.setText(monthLayout, s);
                    return Unit.INSTANCE;
                });

        // The same pattern for years: the chosen year string goes into selectedYear and is parsed
        // to an Integer on accept.
        yearLayout.setup(getYears(),
                y -> y,
                y -> {
                    selectedYear = y;
                    TextInputLayoutExtensionsKt.setText(yearLayout, y);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Extends the parent's builder with the title from the arguments and an accept button that
     * reports the choice and then dismisses.
     */
    @Override
    protected MaterialAlertDialogBuilder getMaterialAlertDialogBuilder() {
        MaterialAlertDialogBuilder alertDialogBuilder = super.getMaterialAlertDialogBuilder();

        if (getArguments() != null) {
            alertDialogBuilder.setTitle(getArguments().getString("argTitleString"));
        }

        alertDialogBuilder.setPositiveButton(R.string.global_accept,
                (dialog, which) -> {
                    onAcceptClick();
                    dismiss();
                });
        return alertDialogBuilder;
    }

    private void onAcceptClick() {
        MonthYearBean monthYearBean = new MonthYearBean();
        if (nowIsChecked) {
            monthYearBean.now = Boolean.TRUE;
        } else {
            monthYearBean.now = Boolean.FALSE;
            // The month number is the list position plus one: the third name has index 2 and gives
            // 3. A name missing from the list gives indexOf -1, and so 0.
            monthYearBean.month = CollectionsKt.indexOf(getMonths(), selectedMonth) + 1;
            // Throws if selectedYear is null, which happens when the dialog was given no
            // arguments.
            monthYearBean.year = Integer.valueOf(selectedYear);
        }

        if (listener != null) {
            // The request code falls back to 0 when create received null.
            listener.onMonthYearSelected(monthYearBean, getArguments().getInt("argRequestCode"));
        }
    }

    /**
     * Restores the checkbox, month and year from the arguments and writes the chosen strings into
     * both fields. Without arguments nothing is set, leaving selectedMonth and selectedYear null.
     */
    private void populateFromArguments(TextInputLayout monthLayout, TextInputLayout yearLayout, CheckBox nowCheckBox) {
        if (getArguments() != null) {
            if (getArguments().containsKey("argNowString")) {
                nowCheckBox.setText(getArguments().getString("argNowString"));
            }

            if (getArguments().getBoolean("argNowNeeded")) {
                nowCheckBox.setVisibility(View.VISIBLE);
                nowIsChecked = getArguments().getBoolean("argSelectedNow");
                updateScreenUsingCheckbox(nowIsChecked, monthLayout, yearLayout);
            } else {
                nowCheckBox.setVisibility(View.GONE);
            }

            if (getArguments().containsKey("argSelectedMonth")) {
                int storedSelectedMonth = getArguments().getInt("argSelectedMonth");
                // A stored month is a 1-based index into the month list, so it must be at most 12.
                // For example, 3 selects the third name, while 0 or a negative value falls back to
                // the first month.
                if (storedSelectedMonth > 0) {
                    selectedMonth = getMonths().get(storedSelectedMonth - 1);
                } else {
                    selectedMonth = CollectionsKt.first(getMonths());
                }
            } else {
                selectedMonth = CollectionsKt.first(getMonths());
            }

            TextInputLayoutExtensionsKt.setText(monthLayout, selectedMonth);

            if (getArguments().containsKey("argSelectedYear")) {
                String storedSelectedYear = String.valueOf(getArguments().getInt("argSelectedYear"));
                // A stored year outside the list (after the current year or before 1900) matches
                // nothing and keeps the first year of the list.
                selectedYear = CollectionsKt.first(getYears());
                // The year is matched by comparing string forms, since the list holds strings.
                for (String year : getYears()) {
                    if (year.equals(storedSelectedYear)) {
                        selectedYear = year;
                    }
                }
            } else {
                selectedYear = CollectionsKt.first(getYears());
            }

            TextInputLayoutExtensionsKt.setText(yearLayout, selectedYear);

            // This runs before the checkbox listener is attached in onViewCreated, so it only
            // updates the box and not nowIsChecked.
            if (getArguments().containsKey("argSelectedNow")) {
                nowCheckBox.setChecked(getArguments().getBoolean("argSelectedNow"));
            }
        }
    }

    /**
     * The list is built newest first from the clock's current year, so first() is the current
     * year, which becomes the default selection. It is rebuilt on each call.
     */
    private List<String> getYears() {
        int currentYear = clock.now().getYear();
        List<String> years = new ArrayList<>();
        for (int i = currentYear; i >= FIRST_YEAR; i--) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    /**
     * Index i-1 holds the formatter's name for month i, which is what the month conversions in
     * onAcceptClick and populateFromArguments rely on.
     */
    private List<String> getMonths() {
        ArrayList<String> monthsNames = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthsNames.add(monthFormatter.getMonthName(i));
        }
        return monthsNames;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // An activity that does not implement the interface leaves the listener null. Accept
            // then just closes the dialog without reporting.
            listener = (MonthYearPickerListener) activity;
        } catch (ClassCastException e) {
            listener = null;
        }
    }

    /**
     * true hides both views, for when "now" is chosen, and false shows them.
     */
    private void updateScreenUsingCheckbox(Boolean enabled, View monthView, View yearView) {
        if (enabled) {
            monthView.setVisibility(View.GONE);
            yearView.setVisibility(View.GONE);
        } else {
            monthView.setVisibility(View.VISIBLE);
            yearView.setVisibility(View.VISIBLE);
        }
    }
}
