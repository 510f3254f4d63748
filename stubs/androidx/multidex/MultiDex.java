package androidx.multidex;

import android.content.Context;

/**
 * Replacement of the multidex support library: on Android 5 and later the runtime loads every
 * dex file itself, so install does nothing.
 */
public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
