// Stand-in for the maker's sign-tool module (com.valtaza.sign.tool, not served): the word-art service
// (http://www.yishuzi.com/ in the app; a replacement server on this machine in the runs): post the form, get the
// HTML page that links the rendered image.
package com.valtaza.sign.tool.api;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SignService {
    /** Posts the form fields to path (relative to the base URL); the answer is the result page's HTML. */
    @FormUrlEncoded
    @POST("{path}")
    Observable<ResponseBody> getSignImg(@Path(value = "path", encoded = true) String path,
                                        @FieldMap Map<String, String> fields);
}
