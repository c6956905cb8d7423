package app.torrovex;

public final class BeldaVexTags {
   /**
    * Not final, so any code can reassign it. It starts with the same value as
    * BeldaVexRoutes.route.
    */
   public static String tag = "app.beldavex.subscribe.BeldaVexSubscribeViewModel";
}
