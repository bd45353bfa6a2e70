/*
 * Returns the processor count the JVM reports as available at call time.
 */
package app.util;

public abstract class CpuUtils {
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
