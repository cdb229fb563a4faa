/*
 * Stand-in for the image picker's grid (com.lzy.imagepicker.ui.ImageGridActivity): lists the
 * pictures in the device's picture store (Pictures and DCIM), newest first; a tap picks one (up to
 * the select limit in multi mode), crops it to the focus frame when asked, and returns the picked
 * ImageItems under ImagePicker.EXTRA_RESULT_ITEMS with ImagePicker.RESULT_CODE_ITEMS.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener {
    private final List<File> images = new ArrayList<>();
    private final ArrayList<ImageItem> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the Pictures and DCIM trees are searched, and only by file-name ending, unlike the
        // library, which lists the pictures from the MediaStore image table wherever they are
        // kept.
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        final int side = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                view.setLayoutParams(new GridView.LayoutParams(side, side));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this,
                        images.get(position).getPath(), view, side, side);
                return view;
            }
        });
        grid.setOnItemClickListener(this);
        setContentView(grid);
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                scan(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(file);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImagePicker picker = ImagePicker.getInstance();
        File file = images.get(position);
        if (picker.isCrop() && !picker.isMultiMode()) {
            file = crop(file, picker.getFocusWidth(), picker.getFocusHeight());
        }
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        picked.add(item);
        // In multi mode the result is sent back only once the select limit is reached, unlike the
        // library, which lets the user tick and untick pictures and confirm at any count with its
        // finish button.
        if (!picker.isMultiMode() || picked.size() >= picker.getSelectLimit()) {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
            finish();
        }
    }

    /** The middle of the picture in the focus frame's proportions, scaled to the frame. */
    private File crop(File file, int width, int height) {
        Bitmap source = BitmapFactory.decodeFile(file.getPath());
        if (source == null) {
            return file;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        if (w * height > h * width) {
            w = h * width / height;
        } else {
            h = w * height / width;
        }
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        Bitmap scaled = Bitmap.createScaledBitmap(part, width, height, true);
        File out = new File(getCacheDir(), "ImagePicker/cropTemp/" + System.currentTimeMillis() + ".jpg");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }
}
