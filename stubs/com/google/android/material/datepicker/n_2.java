// Stand-in for Material's Month (package-private in the served Material 1.4.0): a year and month.
package com.google.android.material.datepicker;

public class n_2 {
    public static n_2 b(int year, int month) {
        return new n_2();
    }
}
