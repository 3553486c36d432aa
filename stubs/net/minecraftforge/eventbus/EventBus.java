// Stand-in for Forge's event bus: a listener gets the posted events of the type it takes.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    public final List<Object> registered = new ArrayList<>();
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    @Override
    public void register(Object target) {
        // Only records the target; Forge's bus scans it for @SubscribeEvent methods and adds them
        // as listeners.
        registered.add(target);
    }

    @Override
    public void post(Object event) {
        for (Consumer<Object> listener : List.copyOf(listeners)) {
            try {
                listener.accept(event);
            } catch (ClassCastException listensForAnotherType) {
            }
        }
    }
}
