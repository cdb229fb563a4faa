/*
 * Pairs a name and an icon, both fixed at construction, with a chosen flag that can still change.
 */
package com.welrotec.ship.bean;

/**
 * One entry of the records screen's type menu: its name, icon and whether it is the chosen one.
 */
public class MoneyDropBean {
    private String name;
    private int iconRes;
    /**
     * Starts false because the constructor never sets it; keeping only one entry true at a time is
     * left to whoever calls setChoiced.
     */
    private boolean choiced;

    public MoneyDropBean(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isChoiced() {
        return choiced;
    }

    public void setChoiced(boolean choiced) {
        this.choiced = choiced;
    }
}
