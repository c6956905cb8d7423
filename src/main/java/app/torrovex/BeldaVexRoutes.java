package app.torrovex;

public final class BeldaVexRoutes {
   /**
    * Not final, so any code can reassign it. It starts with the same value as BeldaVexTags.tag.
    */
   public static String route = "app.beldavex.subscribe.BeldaVexSubscribeViewModel";
}
