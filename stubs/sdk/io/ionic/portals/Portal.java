// Stand-in for Ionic Portals' portal description (io.ionic:portals); see PortalManager.
package io.ionic.portals;

import com.getcapacitor.Plugin;

import java.util.ArrayList;
import java.util.List;

public class Portal {
    private final String name;
    private String startDir;
    private Object initialContext;
    private final List<Class<? extends Plugin>> plugins = new ArrayList<>();
    private final List<Plugin> pluginInstances = new ArrayList<>();

    public Portal(String name) {
        this.name = name;
        this.startDir = name;
    }

    public String getName() {
        return name;
    }

    public String getStartDir() {
        return startDir;
    }

    public void setStartDir(String startDir) {
        this.startDir = startDir;
    }

    public Object getInitialContext() {
        return initialContext;
    }

    public void setInitialContext(Object initialContext) {
        this.initialContext = initialContext;
    }

    public List<Class<? extends Plugin>> getPlugins() {
        return plugins;
    }

    public List<Plugin> getPluginInstances() {
        return pluginInstances;
    }

    public void addPlugin(Class<? extends Plugin> plugin) {
        if (!plugins.contains(plugin)) {
            plugins.add(plugin);
        }
    }

    public void addPluginInstance(Plugin plugin) {
        pluginInstances.add(plugin);
    }
}
