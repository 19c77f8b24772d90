// Stand-in for the stark SDK's Retrofit service for Baidu AI image recognition (stark.common.apis.baidu): the app calls
// none of its requests.
package stark.common.apis.baidu;

public interface BdAiImgService {
}
