package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that build public [c9.b_2] instances.
 */
public abstract class JndiBindingKt {
    /**
     * Builds a public instance with the given name.
     *
     * @param name the name to build with
     */
    public static final c9.b_2 createBinding(c9.e_2 bindingBuilderFactory, String name) {
        Intrinsics.checkNotNullParameter(bindingBuilderFactory, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // The receiver is not used beyond the first line. The chain starts from the static
        // c9.e_2.f.
        return c9.e_2.f(name).d("public").a();
    }

    /**
     * Builds a public instance with the given name and initial context.
     *
     * @param name the name to build with
     * @param initialContext the initial context
     */
    public static final c9.b_2 createBindingWithContext(c9.e_2 bindingBuilderFactory, String name, String initialContext) {
        Intrinsics.checkNotNullParameter(bindingBuilderFactory, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initialContext, "initialContext");
        // Same chain as createBinding, plus initialContext and the t3.b_2 class.
        return c9.e_2.f(name).d("public").b(initialContext).c(t3.b_2.class).a();
    }
}
