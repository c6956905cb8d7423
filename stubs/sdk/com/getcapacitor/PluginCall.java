// Stand-in for Capacitor's plugin call (com.capacitorjs:core); see Plugin.
package com.getcapacitor;

public class PluginCall {
    private final String methodName;
    private boolean resolved;

    public PluginCall(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Here resolve() only sets a flag; Capacitor's sends the call's result back to the web view.
     */
    public void resolve() {
        resolved = true;
    }

    public boolean isResolved() {
        return resolved;
    }
}
