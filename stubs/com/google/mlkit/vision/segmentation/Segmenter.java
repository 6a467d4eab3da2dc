// Stand-in for ML Kit's selfie Segmenter: no model; the mask is computed from the bitmap itself (see SegmentationMask).
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public final class Segmenter {
    Segmenter() {}

    public Task<SegmentationMask> process(InputImage image) {
        try {
            // This runs on the calling thread, and the task comes back already complete, whereas
            // the real segmenter finishes its task later.
            return Tasks.forResult(new SegmentationMask(image.getBitmapInternal()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
