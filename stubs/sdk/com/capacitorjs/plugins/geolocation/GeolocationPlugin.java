// Stand-in for Capacitor's geolocation plugin (com.capacitorjs:geolocation, which the registry does
// not serve); see com.getcapacitor.Plugin.
package com.capacitorjs.plugins.geolocation;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "Geolocation")
public class GeolocationPlugin extends Plugin {
}
