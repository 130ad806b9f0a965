/*
 * Time picker used to choose the timer duration. Every change resets the title to the timer label,
 * and onStop does nothing, so the superclass stop handling is skipped.
 */
package com.renvovo.sounds.core;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

public class TimerPickerDialog extends TimePickerDialog {
	
	public TimerPickerDialog(Context context, OnTimeSetListener callBack,
			int hourOfDay, int minute, boolean is24HourView) {
		super(context, callBack, hourOfDay, minute, is24HourView);

	}
	@Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        setTitle(StringIds.set_timer);
    }
	@Override
	protected void onStop() {
	}
}
