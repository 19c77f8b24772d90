// Stand-in for the stark SDK's Retrofit API holder (stark.common.basic.retrofit): builds a Retrofit for a base URL
// (String and raw bodies as they come, JSON through Gson, calls as RxJava 3 Observables) and keeps the service that
// the subclass creates from it.
package stark.common.basic.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub {
    private Object mApiService;

    /** Creates the service, usually initRetrofit(url).create(Service.class). */
    protected abstract Object createApiService();

    /** The client to use; null takes a default one. */
    protected OkHttpClient setClient() {
        return null;
    }

    public synchronized Object getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /** Answers String-typed replies with the body text as it came (HTML pages, plain text). */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                return (Converter<ResponseBody, String>) body -> {
                    try {
                        return body.string();
                    } finally {
                        body.close();
                    }
                };
            }
            return null;
        }
    }
}
