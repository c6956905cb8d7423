// Stand-in for Ionic Portals' portal builder (io.ionic:portals); see PortalManager.
package io.ionic.portals;

import com.getcapacitor.Plugin;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PortalBuilder {
    private final String name;
    private final Function1<Portal, Unit> onCreate;
    private String startDir;
    private Object initialContext;
    private final List<Class<? extends Plugin>> plugins = new ArrayList<>();
    private final List<Plugin> pluginInstances = new ArrayList<>();

    public PortalBuilder(String name, Function1<Portal, Unit> onCreate) {
        this.name = name;
        this.onCreate = onCreate;
    }

    public PortalBuilder setStartDir(String startDir) {
        this.startDir = startDir;
        return this;
    }

    public PortalBuilder setInitialContext(Object initialContext) {
        this.initialContext = initialContext;
        return this;
    }

    public PortalBuilder addPlugin(Class<? extends Plugin> plugin) {
        plugins.add(plugin);
        return this;
    }

    public PortalBuilder addPluginInstance(Plugin plugin) {
        pluginInstances.add(plugin);
        return this;
    }

    public Portal create() {
        Portal portal = new Portal(name);
        portal.setStartDir(startDir != null ? startDir : name);
        portal.setInitialContext(initialContext);
        for (Class<? extends Plugin> plugin : plugins) {
            portal.addPlugin(plugin);
        }
        for (Plugin plugin : pluginInstances) {
            portal.addPluginInstance(plugin);
        }
        onCreate.invoke(portal);
        return portal;
    }
}
