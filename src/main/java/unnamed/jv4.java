/*
 * Merges the SessionSpecs of several use cases (a adds one, b builds the merge, c says whether
 * they agree). Specs agree when their set template types and set frame rate ranges are equal; the
 * merge takes the first set value of each.
 */
package unnamed;

import android.util.Range;

public final class jv4 {
    private int template = -1;
    private Range<Integer> frameRateRange = CaptureSpec.FRAME_RATE_UNSPECIFIED;
    private boolean valid = true;

    public void a(SessionSpec spec) {
        if (spec == null) {
            return;
        }
        int t = spec.g.c;
        if (t != -1) {
            if (this.template == -1) {
                this.template = t;
            } else if (this.template != t) {
                this.valid = false;
            }
        }
        Range<Integer> range = spec.g.a();
        if (!range.equals(CaptureSpec.FRAME_RATE_UNSPECIFIED)) {
            if (this.frameRateRange.equals(CaptureSpec.FRAME_RATE_UNSPECIFIED)) {
                this.frameRateRange = range;
            } else if (!this.frameRateRange.equals(range)) {
                this.valid = false;
            }
        }
    }

    public SessionSpec b() {
        return new SessionSpec(new CaptureSpec(this.template, this.frameRateRange));
    }

    public boolean c() {
        return this.valid;
    }
}
