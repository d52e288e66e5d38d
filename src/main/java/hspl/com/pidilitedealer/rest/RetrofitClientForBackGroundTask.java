/*
 * Runs WSDealerApp calls without any dialog, on its own cached Retrofit instance kept apart from
 * RetrofitClient's. getApiService returns a RetrofitInterface proxy. callGetResponseString
 * enqueues the Call, joins the body's lines into one string and reports to RetrofitResultInterface
 * with the caller's msgId. Every failure path clears only this class's cached Retrofit, so the
 * next getClient rebuilds it.
 */
package hspl.com.pidilitedealer.rest;

import android.content.Context;

import hspl.com.pidilitedealer.interfaces.RetrofitInterface;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientForBackGroundTask {
    /**
     * This is read at class load from the same AppUtils source as RetrofitClient, and only a
     * rebuild picks up a changed value.
     */
    public static String NEW_KEY = AppUtils.getCreticicatePinningKey();
    /**
     * This cache is separate from RetrofitClient's, so clearing one never causes the other to be
     * rebuilt.
     */
    private static Retrofit retrofit = null;
    private static Context mContext;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppUtils.getServerUrl("https://dealer-core.example/WSDealerApp.svc/"))
                    .client(getOkhttpClient(NEW_KEY))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static OkHttpClient getOkhttpClient(String KEY_NEW) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        CertificatePinner certificatePinner;

        if ("https://dealer-core.example/WSDealerApp.svc/".contains("dealer-core-staging")) {
            certificatePinner = new CertificatePinner.Builder()
                    .add("dealer-core-staging.example/WSProton.svc/", KEY_NEW)
                    .build();
        } else {
            certificatePinner = new CertificatePinner.Builder()
                    .add("dealer-core.example/WSProton.svc/", KEY_NEW)
                    .build();
        }

        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .allEnabledTlsVersions()
                .allEnabledCipherSuites()
                .build();

        // The timeouts reuse RetrofitClient.timeOut, which is 120 seconds unless changed there.
        // Unlike the dialog client, a write timeout is set as well.
        return new OkHttpClient.Builder()
                .connectTimeout(RetrofitClient.timeOut, TimeUnit.SECONDS)
                .readTimeout(RetrofitClient.timeOut, TimeUnit.SECONDS)
                .writeTimeout(RetrofitClient.timeOut, TimeUnit.SECONDS)
                .certificatePinner(certificatePinner)
                .connectionSpecs(AppUtils.getConnectionSpecs(spec))
                .build();
    }

    public static void callGetResponseString(Context context, final RetrofitResultInterface resultInterface, Call<ResponseBody> call, final int msgId) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // An HTTP error that has a body is reported as the fixed connection-lost message,
                // and its content is never read.
                if (response != null && !response.isSuccessful()) {
                    if (response.errorBody() != null) {
                        retrofit = null;
                        resultInterface.onGetFailed("Internet/Server connection lost", msgId);
                        return;
                    }
                }
                StringBuilder sb = new StringBuilder();
                try {
                    // Lines are joined without separators, so a body of "a", newline, "b" arrives
                    // as "ab". A null body throws and goes to the catch below.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response.body().byteStream()));
                    String line = "";
                    try {
                        while ((line = bufferedReader.readLine()) != null) {
                            sb.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    retrofit = null;
                    resultInterface.onGetFailed("Internet/Server connection lost", msgId);
                    return;
                }
                String result = sb.toString();

                resultInterface.onGetSuccess(result, msgId);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers transport errors such as timeouts and failed TLS checks. The Throwable is
                // not logged here.
                retrofit = null;
                resultInterface.onGetFailed("Internet/Server connection lost", msgId);
            }
        });
    }

    /**
     * Takes no type argument, because this class never shows a dialog.
     */
    public static RetrofitInterface getApiService(Context context) {
        mContext = context;
        return getClient().create(RetrofitInterface.class);
    }
}
