/*
 * Turns a fraction into a whole percentage by truncating toward zero, so 0.257 gives 25.
 */
package app.ui.extensions;

public abstract class DoubleExtensionsKt
{

    public static final int toPercent(double d)
    {
        return (int) (d * 100);
    }
}
