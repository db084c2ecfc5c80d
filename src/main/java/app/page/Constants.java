/*
 * Gathers the page's fixed strings as static final constants: four social page addresses and three
 * action names. Being compile-time String constants, they are copied into the code that reads
 * them, so changing one means rebuilding the code that uses it.
 */
package app.page;

/**
 * The GST expert page's links: the social pages (the same addresses the Social*ClickListeners
 * open), and the names of the in-app actions its "utils" links stand for.
 */
public final class Constants {
    public static final String telegramURL = "https://t.me/examplechannel";
    public static final String youtubeURL = "https://www.youtube.com/c/ExampleBrand";
    public static final String twitterURL = "https://twitter.com/example_handle";
    public static final String facebookURL = "https://www.facebook.com/ExampleBrand";
    public static final String crmTraining = "crm_training";
    public static final String viewCart = "view_cart";
    public static final String changePlan = "change_plan";

    private Constants() {
    }
}
