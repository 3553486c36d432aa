// Stand-in for Forge's FMLClientSetupEvent: posted on the mod bus on a client; runs its enqueued work.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
