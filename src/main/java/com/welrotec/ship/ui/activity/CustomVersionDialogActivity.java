/*
 * Builds and shows an AlertDialog from the title, details and download URL that the version-check
 * library puts in the launching intent. The static isForceUpdate flag must be set before launch,
 * because it decides whether the dialog can be cancelled and whether it gets a second button.
 */
package com.welrotec.ship.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.allenliu.versionchecklib.core.AVersionService;

/**
 * The update dialog: the new version's title and details, with a way to the download page. A
 * forced update has no way to skip it.
 */
public class CustomVersionDialogActivity extends BaseActivity {
    public static int customVersionDialogIndex;
    public static boolean isCustomDownloading;
    public static boolean isForceUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // When isForceUpdate is true, setCancelable(false) stops the back key and outside taps
        // from closing the dialog, so the update button is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(intent.getStringExtra(AVersionService.TITLE))
                .setMessage(intent.getStringExtra(AVersionService.DETAILS))
                .setCancelable(!isForceUpdate)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The URL extra is opened with ACTION_VIEW, so whichever app handles that
                        // link shows the download. This screen then finishes.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(AVersionService.URL))));
                        finish();
                    }
                });
        if (!isForceUpdate) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining goes on to MainActivity instead of only closing the dialog.
                    startActivity(new Intent(CustomVersionDialogActivity.this, MainActivity.class));
                    finish();
                }
            });
        }
        builder.show();
    }
}
