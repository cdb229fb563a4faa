/*
 * Stand-in for the update checker's settings (com.allenliu.versionchecklib.core): the values the
 * app sets, carried to the service in the intent.
 */
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import java.io.Serializable;

public class VersionParams implements Serializable {
    String requestUrl;
    Class<? extends AVersionService> service;
    Class<? extends Activity> customDownloadActivityClass;
    /**
     * These download flags are only stored; nothing here reads them, while the real library uses
     * them to decide how the update is downloaded and shown.
     */
    boolean silentDownload;
    boolean forceRedownload;
    boolean onlyDownload;
    boolean showNotification;
    boolean showDownloadingDialog;

    public static class Builder {
        private final VersionParams params = new VersionParams();

        public Builder setRequestUrl(String url) {
            params.requestUrl = url;
            return this;
        }

        public Builder setService(Class<? extends AVersionService> service) {
            params.service = service;
            return this;
        }

        public Builder setCustomDownloadActivityClass(Class<? extends Activity> activity) {
            params.customDownloadActivityClass = activity;
            return this;
        }

        public Builder setSilentDownload(boolean value) {
            params.silentDownload = value;
            return this;
        }

        public Builder setForceRedownload(boolean value) {
            params.forceRedownload = value;
            return this;
        }

        public Builder setOnlyDownload(boolean value) {
            params.onlyDownload = value;
            return this;
        }

        public Builder setShowNotification(boolean value) {
            params.showNotification = value;
            return this;
        }

        public Builder setShowDownloadingDialog(boolean value) {
            params.showDownloadingDialog = value;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
