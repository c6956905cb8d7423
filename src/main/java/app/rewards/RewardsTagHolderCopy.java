/*
 * Holds the same RewardsViewModel class name in a second mutable static string.
 */
package app.rewards;

public final class RewardsTagHolderCopy {
    public static String className = "app.rewards.RewardsViewModel";
}
