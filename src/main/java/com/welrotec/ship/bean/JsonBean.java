/*
 * Models a three-level place tree for a picker: provinces hold cities, and cities hold district
 * names as plain Strings.
 */
package com.welrotec.ship.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json: its name and its cities, each with its districts.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * Returns the same text as getName(), so the picker labels each province by its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * CityBean has no getPickerViewText; only the province class supplies picker text itself.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
