package tortador;

import com.valtaza.sign.tool.api.SignService;
import com.valtaza.sign.tool.bean.TortaDorNameBean;

import app.ads.bridge.AdEventHandler;
import app.dispatch.MultiCallback;
import callback.BitmapResultCallback;
import image.BitmapLoadTask;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Receives the word-art parameters from the app server, then posts the name, style and colour to
 * the word-art service. Its HTML page goes to ImageUrlCallback, the image it links is loaded by
 * BitmapLoadCallback, and AdEventHandler stores it under key and hands it to callback.
 */
public final class SignParamsCallback implements IReqRetCallback<TortaDorNameBean> {
    public final MultiCallback callback;
    public final String name;
    public final String style;
    public final String color;
    public final String key;

    public SignParamsCallback(
     MultiCallback callback,
     String name,
     String style,
     String color,
     String key) {
        this.callback = callback;
        this.name = name;
        this.style = style;
        this.color = color;
        this.key = key;
    }

    @Override
    public void onResult(boolean success, String msg, TortaDorNameBean params) {
        // Without parameters nothing is posted and the caller gets the failure message.
        if (!success || params == null) {
            callback.onResult(false, msg, null);
            return;
        }
        // A copy in insertion order. The server parameters come first, and name, style and color
        // overwrite any keys of the same name.
        Map<String, String> fields = new LinkedHashMap<>(params.getParams());
        fields.put("name", name);
        fields.put("style", style);
        fields.put("color", color);
        // Kind 3 is none of AdEventHandler's onResult kinds (1, 22), so its bitmap branch runs:
        // the image is cached under key, then handed to callback.
        BitmapResultCallback onBitmap = (ok, message, bitmap) -> callback.onResult(ok, message, bitmap);
        AdEventHandler handler = new AdEventHandler(new BitmapLoadTask(key, onBitmap), 3);
        // The response body is read as one string, which is the HTML page that ImageUrlCallback
        // parses for the image link.
        Observable<String> page = ((SignService) SignServiceApi.instance.getApiService())
                .getSignImg(params.getPath(), fields)
                .map(ResponseBody::string);
        BaseApi.handleObservable(null, page, new ImageUrlCallback(handler));
    }
}
