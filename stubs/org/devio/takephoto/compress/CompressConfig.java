package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

/**
 * Replacement of the TakePhoto library: compression into the bounds of its LubanOptions.
 */
public class CompressConfig {
    private final LubanOptions lubanOptions;

    private CompressConfig(LubanOptions lubanOptions) {
        this.lubanOptions = lubanOptions;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    /** This replacement keeps no raw copy: the compressed image replaces it. */
    public CompressConfig enableReserveRaw(boolean enableReserveRaw) {
        return this;
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }
}
