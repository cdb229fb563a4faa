/*
 * Stand-in for the image picker library's settings (com.lzy.imagepicker.ImagePicker): what the
 * app sets before opening ImageGridActivity, and the keys of the result it hands back.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();
    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = true;
    private int focusWidth = 280;
    private int focusHeight = 280;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** No camera can be had here: the grid offers the stored pictures only. */
    public void setShowCamera(boolean showCamera) {
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }
}
