// Stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /**
     * Forge reads the running side from FMLEnvironment, not a settable field.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;

    public static <T> T unsafeRunForDist(Supplier<Callable<T>> clientTarget, Supplier<Callable<T>> serverTarget) {
        try {
            return (dist == Dist.CLIENT ? clientTarget : serverTarget).get().call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
