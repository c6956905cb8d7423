/*
 * Holds RewardsViewModel's fully qualified class name in a mutable static string.
 */
package app.rewards;

public final class RewardsTagHolder {
    public static String className = "app.rewards.RewardsViewModel";
}
