package network;

/**
 * The app server that the open APIs (translation, ...) are reached through.
 */
public class ApiServer {
    public final String baseUrl;

    /**
     * baseUrl is stored as given, with no slash added or removed.
     */
    public ApiServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
