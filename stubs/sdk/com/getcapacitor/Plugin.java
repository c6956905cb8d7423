// Stand-in for Capacitor's plugin base class (com.capacitorjs:core, which the registry does not
// serve). Plugins are only handed to portals here; no bridge loads them (see io.ionic.portals).
package com.getcapacitor;

public class Plugin {
    protected Bridge bridge;

    public Bridge getBridge() {
        return bridge;
    }

    public void load() {
    }
}
