/*
 * Call setDate before the dialog is shown. It stores the opening date and the callback, and
 * onCreateDialog reads both to build a platform DatePickerDialog. If setDate is never called, the
 * picker opens at today and the picked day goes nowhere.
 */
package com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bridenia.trading.trustloans.mobile.R
import java.util.Calendar

/**
 * Date picker that opens at the given date and hands the picked day back as a Calendar.
 */
class DateTimePickerDialog : DialogFragment() {

    /**
     * Defaults to the current moment, so the picker opens at today until setDate replaces it.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Null until setDate runs; the safe call below then drops the pick.
     */
    private var onDateSet: ((Calendar) -> Unit)? = null

    fun setDate(calendar: Calendar, onDateSet: (Calendar) -> Unit) {
        this.calendar = calendar
        this.onDateSet = onDateSet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DatePickerDialog(
            requireContext(), R.style.DatePickerTheme, { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance()
                // A fresh Calendar is used, so the caller's calendar is never changed. set(year,
                // month, day) keeps the current time of day, and month is zero-based as the picker
                // reports it.
                picked.set(year, month, dayOfMonth)
                onDateSet?.invoke(picked)
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    companion object {
        /**
         * Returns a plain new instance with no arguments bundle; the date and callback come only
         * from setDate.
         */
        fun getInstance(): DateTimePickerDialog = DateTimePickerDialog()
    }
}
