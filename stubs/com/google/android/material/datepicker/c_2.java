// Stand-in for Material's CalendarConstraints in its newer five-argument form (Material 1.4.0's constructor is private).
package com.google.android.material.datepicker;

public class c_2 {
    public c_2(n_2 start, n_2 end, CalendarConstraints.DateValidator validator, n_2 openAt, int firstDayOfWeek) {
    }
}
