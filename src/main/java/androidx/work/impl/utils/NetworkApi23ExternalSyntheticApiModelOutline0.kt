/*
 * Builds a JobInfo content-URI trigger and writes single fields on BitmapFactory.Options and
 * WindowManager.LayoutParams, passing each argument through unchecked; noOp and noOpAlt do
 * nothing.
 */
package androidx.work.impl.utils

import android.app.job.JobInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.net.Uri
import android.view.WindowManager

object NetworkApi23ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun createTriggerContentUri(uri: Uri, flags: Int): JobInfo.TriggerContentUri {
        return JobInfo.TriggerContentUri(uri, flags)
    }

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun setOutConfig(options: BitmapFactory.Options, config: Bitmap.Config?) {
        // A null config is stored as null; nothing is validated here.
        options.outConfig = config
    }

    @JvmStatic
    fun setInPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace?) {
        options.inPreferredColorSpace = colorSpace
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, mode: Int) {
        // The mode is stored as given, with no range check.
        params.layoutInDisplayCutoutMode = mode
    }

    @JvmStatic
    fun noOpAlt() {}

    @JvmStatic
    fun setOutColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace?) {
        options.outColorSpace = colorSpace
    }
}
