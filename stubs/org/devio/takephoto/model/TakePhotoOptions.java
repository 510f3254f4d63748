package org.devio.takephoto.model;

/**
 * Replacement of the TakePhoto library: whether a picked image is turned upright by its EXIF
 * orientation.
 */
public class TakePhotoOptions {
    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        /** This replacement has no gallery of its own: it always opens the document picker. */
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
