/*
 * Stores screen size and density in static fields, filled by initViewConfig from the context's
 * display metrics and read by the size-string and scaling helpers. Density starts at 1.0, so
 * GetScreenScaleSize returns sizes unchanged before initialization, while width and height start
 * at 0. An exception during setup is swallowed, keeping any values assigned before it.
 */
package com.test.tool;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.pelnetec.RandomLabelBuilder;
import com.pelnetec.ValueHolder;
import com.pelnetec.Utils.DeviceTimingInfo;

public class ViewConfig {

    public static int screenWidth;
    public static int screenHeight;
    public static float screenProportion;
    public static float Density = 1.0f;
    public static float ScaledDensity = 1.0f;
    /**
     * 初始化设备信息
     */
    public static void initViewConfig(Context context) {
        try {
            DisplayMetrics mDisplayMetrics = context.getResources()
                    .getDisplayMetrics();
            screenWidth = mDisplayMetrics.widthPixels;
            ValueHolder.getTitleWord();
            screenHeight = mDisplayMetrics.heightPixels;
            // Float division of height by width, so 1920 by 1080 gives about 1.78; a zero width
            // yields Infinity or NaN instead of throwing.
            screenProportion = (float) screenHeight / screenWidth;
            DeviceTimingInfo.getSixHundredThirtyOne();
            Density = mDisplayMetrics.density;
            ScaledDensity = mDisplayMetrics.scaledDensity;
            RandomLabelBuilder.flush();
            Configuration configuration = context.getResources()
                    .getConfiguration();
            // Outside portrait the same widthPixels and heightPixels are reassigned, so the stored
            // values do not depend on orientation.
            if (configuration != null
                    && configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                screenWidth = mDisplayMetrics.widthPixels;
                screenHeight = mDisplayMetrics.heightPixels;
            }
        } catch (Exception e) {
        }
    }
    public static String getScreenSizeOfDevice() {

        // Gives "0*0" if initViewConfig has not run.
        return screenWidth + "*" + screenHeight;
    }
    public static int GetScreenScaleSize(int inSize)
    {
        if(Density == 1.0f)
        {
            return  inSize;
        }
        else
        {
            // Adding 0.2 before truncation rounds up only fractions of 0.8 or more: 2 at density
            // 1.4 gives 3, while 10 at density 2.75 gives 27.7, cast to 27.
            return (int)(inSize * Density + 0.2f);
        }
    }
}
