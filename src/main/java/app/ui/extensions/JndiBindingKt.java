package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import io.ionic.portals.Portal;
import io.ionic.portals.PortalManager;
import com.selsabex.capacitorPlugins.AlamoAppPlugin;

/**
 * Helpers that build public [Portal] instances.
 */
public abstract class JndiBindingKt {
    /**
     * Builds a public instance with the given name.
     *
     * @param name the name to build with
     */
    public static final Portal createBinding(PortalManager bindingBuilderFactory, String name) {
        Intrinsics.checkNotNullParameter(bindingBuilderFactory, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // The receiver is not used beyond the first line. The chain starts from the static
        // PortalManager.newPortal.
        return PortalManager.newPortal(name).setStartDir("public").create();
    }

    /**
     * Builds a public instance with the given name and initial context.
     *
     * @param name the name to build with
     * @param initialContext the initial context
     */
    public static final Portal createBindingWithContext(PortalManager bindingBuilderFactory, String name, String initialContext) {
        Intrinsics.checkNotNullParameter(bindingBuilderFactory, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initialContext, "initialContext");
        // Same chain as createBinding, plus initialContext and the AlamoAppPlugin class.
        return PortalManager.newPortal(name).setStartDir("public").setInitialContext(initialContext).addPlugin(AlamoAppPlugin.class).create();
    }
}
