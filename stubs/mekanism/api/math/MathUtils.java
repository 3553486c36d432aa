// Stand-in for Mekanism's MathUtils.
package mekanism.api.math;

public class MathUtils {
    public static int clampToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
