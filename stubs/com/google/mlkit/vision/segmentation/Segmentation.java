// Stand-in for ML Kit's Segmentation: hands out the stand-in segmenter.
package com.google.mlkit.vision.segmentation;

import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

public final class Segmentation {
    private Segmentation() {}

    public static Segmenter getClient(SelfieSegmenterOptions options) {
        // The options are ignored here.
        return new Segmenter();
    }
}
