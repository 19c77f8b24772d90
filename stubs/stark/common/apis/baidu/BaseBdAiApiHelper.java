// Stand-in for the stark SDK's base of the Baidu AI helpers (stark.common.apis.baidu): gets the access token and
// sends each request through the Api holders and result callbacks that the shrinker moved to app.baidu.ai. The
// OAuth token is not fetched from the cloud (a local one stands in for it); the services answer from the input.
package stark.common.apis.baidu;

import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import app.baidu.ai.BusinessLicenseCallback;
import app.baidu.ai.HumanSegApi;
import app.baidu.ai.HumanSegResultCallback;
import app.baidu.ai.IdCardCallback;
import app.baidu.ai.ImgRecogApi;
import app.baidu.ai.ImgRecogCallback;
import app.baidu.ai.AnimalRecogCallback;
import app.baidu.ai.CarRecogCallback;
import app.baidu.ai.PlantRecogCallback;
import app.baidu.ai.OcrApi;
import app.baidu.ai.SpeechUploader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.io.File;
import java.nio.file.Files;

import stark.common.apis.HumanSegListener;
import stark.common.apis.OcrListener;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class BaseBdAiApiHelper {
    /** The token the stand-in hands out in place of Baidu's OAuth one. */
    public static final String ACCESS_TOKEN = "24.local-stand-in";

    public BaseBdAiApiHelper() {
    }

    /** Answers the access token (at once: no cloud here). */
    public void getAccessToken(LifecycleOwner owner, IReqRetCallback<? super String> callback) {
        callback.onResult(true, "success", ACCESS_TOKEN);
    }

    public void idCardOcr(LifecycleOwner owner, String imgPath, boolean front, OcrListener listener) {
        request(owner, imgPath, (token, img) -> ocr().idCard(token, img, front ? "front" : "back"),
                new IdCardCallback(listener));
    }

    public void businessLicenseOcr(LifecycleOwner owner, String imgPath, OcrListener listener) {
        request(owner, imgPath, (token, img) -> ocr().businessLicense(token, img),
                new BusinessLicenseCallback(listener));
    }

    public void generalOcr(LifecycleOwner owner, String imgPath, OcrListener listener) {
        request(owner, imgPath, (token, img) -> ocr().generalBasic(token, img),
                new ImgRecogCallback(listener));
    }

    public void animalRecog(LifecycleOwner owner, String imgPath, ImgRecogListener listener) {
        request(owner, imgPath, (token, img) -> img().animal(token, img),
                new AnimalRecogCallback(listener));
    }

    public void plantRecog(LifecycleOwner owner, String imgPath, ImgRecogListener listener) {
        request(owner, imgPath, (token, img) -> img().plant(token, img),
                new PlantRecogCallback(listener));
    }

    public void carRecog(LifecycleOwner owner, String imgPath, ImgRecogListener listener) {
        request(owner, imgPath, (token, img) -> img().car(token, img),
                new CarRecogCallback(listener));
    }

    public void humanSeg(LifecycleOwner owner, String imgPath, HumanSegListener listener) {
        request(owner, imgPath, (token, img) -> ((BdAiHumanService) HumanSegApi.instance.getApiService()).bodySeg(token, img),
                new HumanSegResultCallback(listener));
    }

    /** Short speech recognition of an audio file ("pcm", "wav", ...; rate in Hz): the token first, then the upload. */
    public void shortSpeechRec(LifecycleOwner owner, String audioPath, String format, int rate,
                               IReqRetCallback<BdAiSpeechRet> callback) {
        getAccessToken(owner, new SpeechUploader(callback, owner, format, rate, audioPath));
    }

    /** The token first, then the request with the picture as Base64 (see image). */
    private <T> void request(LifecycleOwner owner, String imgPath, BiFunction<String, String, Observable<T>> call,
                             BaseApi.IObserverCallback<T> callback) {
        getAccessToken(owner, (ok, msg, token) -> BaseApi.handleObservable(owner,
                image(imgPath).flatMap(img -> call.apply(token, img)), callback));
    }

    /** The picture file as Base64, read when the request runs (a file that can't be read fails the request). */
    private static Observable<String> image(String path) {
        return Observable.fromCallable(() -> Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP));
    }

    private static BdAiOcrService ocr() {
        return (BdAiOcrService) OcrApi.instance.getApiService();
    }

    private static BdAiImgService img() {
        return (BdAiImgService) ImgRecogApi.instance.getApiService();
    }
}
