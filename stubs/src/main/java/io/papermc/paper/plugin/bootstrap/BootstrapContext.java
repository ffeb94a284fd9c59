// Paper stand-in: its own lifecycle manager; composes at once.
package io.papermc.paper.plugin.bootstrap;

import io.papermc.paper.registry.event.*;
import java.util.function.Consumer;

public final class BootstrapContext {
    public BootstrapContext getLifecycleManager() { return this; }
    public void registerEventHandler(RegistryEvents type, Consumer<RegistryComposeEvent> handler) { handler.accept(new RegistryComposeEvent()); }
}
