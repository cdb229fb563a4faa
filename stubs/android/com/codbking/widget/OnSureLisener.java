/*
 * Stand-in for codbking's date-picker widget library (com.codbking.widget): only the callback
 * interface that the screens implement for a picked date.
 */
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
