// Stand-in for MaterialDateRangePicker's time-range TimePickerDialog: hands on to the platform's
// android.app.TimePickerDialog twice, first for the start time, then for the end time, and reports
// both to the OnTimeSetListener once the end time is set.
package com.borax12.materialdaterangepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TimePicker;

/**
 * Two platform TimePickerDialogs, shown one after the other, take the place of the library's
 * single dialog with start and end tabs.
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }

    private OnTimeSetListener listener;
    private int hourOfDay;
    private int minute;
    private boolean is24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = callback;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.TimePickerDialog start = new android.app.TimePickerDialog(getActivity(),
                new android.app.TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, final int startHour, final int startMinute) {
                        android.app.TimePickerDialog end = new android.app.TimePickerDialog(view.getContext(),
                                new android.app.TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int endHour, int endMinute) {
                                        // The view argument is always null here, unlike the
                                        // library, which passes its RadialPickerLayout.
                                        if (listener != null)
                                            listener.onTimeSet(null, startHour, startMinute, endHour, endMinute);
                                    }
                                }, startHour, startMinute, is24HourMode);
                        end.setTitle("结束时间");
                        end.show();
                    }
                }, hourOfDay, minute, is24HourMode);
        start.setTitle("开始时间");
        return start;
    }
}
