/*
 * Stand-in for BGAQRCode-Android's BGAQRCodeUtil (cn.bingoogolapple.qrcode.core): the dp to pixel
 * conversion the screens use to size their QR codes.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

public class BGAQRCodeUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
