/*
 * Mod entry point: on construction it instantiates AMECClient on a physical client and
 * AMECognition on a dedicated server.
 */
package alrilix;

import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod(AMECConstants.MODID)
public class AMECBootstrap {
    public AMECBootstrap() {
        DistExecutor.unsafeRunForDist(() -> AMECClient::new, () -> AMECognition::new);
    }
}
