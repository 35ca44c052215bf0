/*
 * Describes a colour space whose variant picks its behaviour: variant 0 converts to and from CIE
 * L*a*b* relative to the D50 white point (Illuminant), with L in [0,100] and a, b in [-128,128].
 * Every other variant clamps its components to [-2,2] and passes them through. Every conversion
 * clamps to the same bounds that minValue and maxValue report.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Illuminant;

public final class LabColorSpace extends ColorSpace {
    /**
     * Chosen once at construction; 0 selects the Lab behaviour and any other value the ±2
     * pass-through.
     */
    public final int variant;

    public LabColorSpace(int id, int variant, long flags, String name) {
        super(name, flags, id);
        this.variant = variant;
    }

    @Override
    public final float getMinValue(int index) {
        switch (variant) {
            case 0:
                return index == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float getMaxValue(int index) {
        switch (variant) {
            case 0:
                return index == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final long fromLab(float l, float a, float b, float alpha, ColorSpace colorSpace) {
        switch (variant) {
            case 0: {
                float[] whitePoint = Illuminant.INSTANCE.getD50Xyz$ui_graphics();
                float fx = l / whitePoint[0];
                float fy = a / whitePoint[1];
                float fz = b / whitePoint[2];
                // Below the threshold a linear segment replaces the cube root, as the Lab
                // definition does.
                float x = fx > 0.008856452f ? (float) Math.cbrt(fx) : (7.787037f * fx) + 0.13793103f;
                float y = fy > 0.008856452f ? (float) Math.cbrt(fy) : (7.787037f * fy) + 0.13793103f;
                float z = fz > 0.008856452f ? (float) Math.cbrt(fz) : (7.787037f * fz) + 0.13793103f;
                // Worked example: inputs equal to the white point give x = y = z = 1, so L = 116 −
                // 16 = 100 and a = b = 0.
                float outL = (116.0f * y) - 16.0f;
                float outA = (x - y) * 500.0f;
                float outB = (y - z) * 200.0f;
                // Results are clamped to the ranges that minValue and maxValue report for variant
                // 0.
                if (outL < 0.0f) {
                    outL = 0.0f;
                }
                if (outL > 100.0f) {
                    outL = 100.0f;
                }
                if (outA < -128.0f) {
                    outA = -128.0f;
                }
                if (outA > 128.0f) {
                    outA = 128.0f;
                }
                if (outB < -128.0f) {
                    outB = -128.0f;
                }
                if (outB > 128.0f) {
                    outB = 128.0f;
                }
                return ColorKt.Color(outL, outA, outB, alpha, colorSpace);
            }
            // Other variants only clamp the inputs to [-2,2] before packing.
            default: {
                if (l < -2.0f) {
                    l = -2.0f;
                }
                if (l > 2.0f) {
                    l = 2.0f;
                }
                if (a < -2.0f) {
                    a = -2.0f;
                }
                if (a > 2.0f) {
                    a = 2.0f;
                }
                if (b < -2.0f) {
                    b = -2.0f;
                }
                if (b > 2.0f) {
                    b = 2.0f;
                }
                return ColorKt.Color(l, a, b, alpha, colorSpace);
            }
        }
    }

    /**
     * In variant 0, r is read as L and b as b*, g is ignored, and Z is rebuilt by inverting the
     * Lab curve; e.g. L = 100, b = 0 gives fz = 1, z = 1 and returns WHITE_POINT[2].
     */
    @Override
    public final float toZ$ui_graphics(float r, float g, float b) {
        switch (variant) {
            case 0: {
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 100.0f) {
                    r = 100.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                float fz = ((r + 16.0f) / 116.0f) - ((b > 128.0f ? 128.0f : b) * 0.005f);
                // This inverts the curve used in fromLab: a cube above the threshold, a linear
                // segment below it.
                float z = fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f;
                return Illuminant.INSTANCE.getD50Xyz$ui_graphics()[2] * z;
            }
            default: {
                if (b < -2.0f) {
                    b = -2.0f;
                }
                if (b > 2.0f) {
                    b = 2.0f;
                }
                // The non-Lab variant returns its third component clamped to [-2,2] and otherwise
                // unchanged.
                return b;
            }
        }
    }

    /**
     * Variant 0 turns L (r) and a (g) into X and Y, ignoring b, and returns them as two raw float
     * bit patterns with X in the upper 32 bits and Y in the lower.
     */
    @Override
    public final long toXy$ui_graphics(float r, float g, float b) {
        switch (variant) {
            case 0: {
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 100.0f) {
                    r = 100.0f;
                }
                if (g < -128.0f) {
                    g = -128.0f;
                }
                if (g > 128.0f) {
                    g = 128.0f;
                }
                float fy = (r + 16.0f) / 116.0f;
                // E.g. L = 100, a = 0 gives fy = fx = 1, so X and Y equal the first two white
                // point entries.
                float fx = (g * 0.002f) + fy;
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] whitePoint = Illuminant.INSTANCE.getD50Xyz$ui_graphics();
                float unpackedX = x * whitePoint[0];
                float unpackedY = y * whitePoint[1];
                // Masking Y's bits to 32 stops sign extension of a negative int from overwriting X
                // in the upper half.
                return (((long) Float.floatToRawIntBits(unpackedX)) << 32) | (Float.floatToRawIntBits(unpackedY) & 0xFFFFFFFFL);
            }
            default: {
                if (r < -2.0f) {
                    r = -2.0f;
                }
                if (r > 2.0f) {
                    r = 2.0f;
                }
                if (g < -2.0f) {
                    g = -2.0f;
                }
                if (g > 2.0f) {
                    g = 2.0f;
                }
                return (((long) Float.floatToRawIntBits(r)) << 32) | (Float.floatToRawIntBits(g) & 0xFFFFFFFFL);
            }
        }
    }
}
