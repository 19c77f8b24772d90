package app.ads.bridge;

/**
 * The open APIs the app can be configured for.
 */
public enum OpenApiType {
    /**
     * The only constant, so values() returns exactly one element.
     */
    BD_TRANSLATE
}
