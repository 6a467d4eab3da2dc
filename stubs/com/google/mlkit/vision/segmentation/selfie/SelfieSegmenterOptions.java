// Stand-in for ML Kit's SelfieSegmenterOptions.
package com.google.mlkit.vision.segmentation.selfie;

public final class SelfieSegmenterOptions {
    public static final int SINGLE_IMAGE_MODE = 2;

    private SelfieSegmenterOptions() {}

    public static final class Builder {
        /**
         * The detector mode is dropped here.
         */
        public Builder setDetectorMode(int detectorMode) {
            return this;
        }

        public SelfieSegmenterOptions build() {
            return new SelfieSegmenterOptions();
        }
    }
}
