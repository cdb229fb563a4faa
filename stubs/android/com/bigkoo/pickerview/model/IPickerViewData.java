/*
 * Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model): an item that
 * names itself in a picker wheel.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
