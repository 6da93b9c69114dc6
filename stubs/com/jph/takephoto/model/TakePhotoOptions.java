package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's options (not served). withOwnGallery is kept as given; the stand-in
 * always picks through the system's gallery.
 */
public class TakePhotoOptions {

    private boolean withOwnGallery;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
