// Stand-in for the stark SDK's API entry point (stark.common.apis): hands out the API objects.
package stark.common.apis;

public final class ApiManager {
    private static VisionAiApi sVisionAiApi;

    private ApiManager() {
    }

    public static synchronized VisionAiApi visionAiApi() {
        if (sVisionAiApi == null) {
            sVisionAiApi = new VisionAiApi();
        }
        return sVisionAiApi;
    }
}
