package org.devio.takephoto.model;

/**
 * Replacement of the TakePhoto library: the width to height ratio a picked image is cropped to.
 */
public class CropOptions {
    private int aspectX = 1;
    private int aspectY = 1;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        /** This replacement always crops the image itself. */
        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
