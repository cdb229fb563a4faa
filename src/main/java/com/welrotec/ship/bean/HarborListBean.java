/*
 * Holds a harbor's id, title and coordinates with a head letter taken from the title. compareTo
 * orders harbors by that letter alone and puts '#' last, while equals matches on class, title and
 * id.
 */
package com.welrotec.ship.bean;

import android.support.annotation.NonNull;

import com.welrotec.ship.ui.utils.PingYingUtils;

public class HarborListBean implements Comparable{
    private String id;
    private String title;
    /**
     * Boxed, so unlike a double it can be null; the no-argument constructor leaves both
     * coordinates null.
     */
    private Double Latitude;
    private Double Longitude;
    private char headLetter;


    public HarborListBean(){

    }
    public HarborListBean(String id, String title, Double Latitude, Double Longitude) {
        this.id = id;
        this.title = title;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        // Computed once here; the class has no setter for title, so the letter stays in step with
        // it.
        headLetter = PingYingUtils.getHeadChar(title);
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double Longitude) {
        this.Longitude = Longitude;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double Latitude) {
        this.Latitude = Latitude;
    }

    public String getId() {
        return id;
    }


    public String getTitle() {
        return title;
    }

    public char getHeadLetter() {
        return headLetter;
    }

    @Override
    public boolean equals(Object obj) {

        // Two distinct beans are equal only when both title and id match by String.equals;
        // comparing getClass keeps a subclass instance from equalling a base one.
        return obj != null && getClass() == obj.getClass()
                && (this == obj ||

                (
                ((this.getTitle().equals(((HarborListBean) obj).getTitle()))
                        && (this.getId().equals(((HarborListBean) obj).getId())))

                ))
                ;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        int ret = 0;
        if (o instanceof HarborListBean) {
            HarborListBean temp = (HarborListBean) o;
            // '#' sorts after every other letter: two '#' beans give 0, while '#' against any
            // other letter gives +1, or -1 the other way round.
            if (this.getHeadLetter() == '#') {
                if (temp.getHeadLetter() == '#') {
                    return ret;
                } else {
                    return ret + 1;
                }
            } else if (temp.getHeadLetter() == '#') {
                return ret - 1;
            } else {
                // Otherwise plain char order: this 'B' against 'A' gives +1, so B follows A; the
                // same letter gives 0.
                if (temp.getHeadLetter() > this.getHeadLetter()) {
                    return ret -1;
                } else if (temp.getHeadLetter() == this.getHeadLetter()) {
                    return ret;
                } else {
                    return ret +1;
                }
            }
        }
        // Reached for any argument that is not a HarborListBean, since the raw Comparable accepts
        // any Object.
        throw new ClassCastException();
    }


}
