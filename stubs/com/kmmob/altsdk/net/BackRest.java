// Stand-in for the maker's SDK: posts a form to the loan server and hands its JSON reply
// {code, summary, data} to a DoInView on the main thread.
package com.kmmob.altsdk.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.kmmob.altsdk.AltSdk;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Pairs consecutive form arguments as name then value, decodes data only when a type is given, and
 * moves both OkHttp callbacks onto the main looper.
 */
public class BackRest {
    public interface DoInView {
        void netDone(String mark, String summary, String code, Object arg);

        void netFail(Call call);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void post(String url, String mark, Type dataType, DoInView view, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> view.netFail(call));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject reply = AltSdk.gson.fromJson(response.body().string(), JsonObject.class);
                Object data = dataType != null && reply.has("data") ? AltSdk.gson.fromJson(reply.get("data"), dataType) : null;
                main.post(() -> view.netDone(mark, reply.get("summary").getAsString(), reply.get("code").getAsString(), data));
            }
        });
    }
}
