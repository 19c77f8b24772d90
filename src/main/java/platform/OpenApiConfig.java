package platform;

/**
 * The open-API configuration set up once for the app; type 2 is Baidu translation.
 */
public class OpenApiConfig {
    /**
     * Fixed at construction. 2 selects Baidu translation, and other values are not checked.
     */
    public final int type;

    public OpenApiConfig(int type) {
        this.type = type;
    }
}
