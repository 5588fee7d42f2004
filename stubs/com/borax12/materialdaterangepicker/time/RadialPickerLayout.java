// Stand-in for MaterialDateRangePicker's RadialPickerLayout (the clock face view): only its type is
// used, as the first argument of TimePickerDialog.OnTimeSetListener.onTimeSet.
package com.borax12.materialdaterangepicker.time;

import android.content.Context;
import android.widget.FrameLayout;

public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
