package org.devio.takephoto.model;

/**
 * Replacement of the TakePhoto library: whether a picked image is turned upright by its EXIF
 * orientation.
 */
public class TakePhotoOptions {
    private boolean withOwnGallery;
    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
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
