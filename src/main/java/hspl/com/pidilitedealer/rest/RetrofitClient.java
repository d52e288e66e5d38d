/*
 * Builds one shared Retrofit client for the WSDealerApp service and runs calls on it behind a
 * progress dialog. A caller first calls getApiService, which may show the dialog and returns a
 * RetrofitInterface proxy. It then passes its Call to callGetResponseString, which enqueues it,
 * reads the body into one string, dismisses the dialog and reports to RetrofitResultInterface with
 * the caller's msgId. Every failure path sets the static retrofit to null, so the next getClient
 * builds a fresh client.
 */
package hspl.com.pidilitedealer.rest;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import hspl.com.pidilitedealer.customview.CustomProgressDialog;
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

public class RetrofitClient {
    /**
     * This is read once when the class loads. Because the built client is cached, a later change
     * takes effect only after retrofit has been reset to null and rebuilt.
     */
    public static String NEW_KEY = AppUtils.getCreticicatePinningKey();
    /**
     * The value is in seconds and applies to connect and read. RetrofitClientForBackGroundTask
     * reads this same field, so changing it affects both clients on their next build.
     */
    public static long timeOut = 120;
    private static Retrofit retrofit = null;
    private static Context mContext;
    private static String mString;
    /**
     * Only one dialog is tracked. If two calls overlap, whichever callback finishes first
     * dismisses the dialog that belongs to the later call.
     */
    private static ProgressDialog progressDialog;

    public static Retrofit getClient() {
        // The client is built lazily, so the base URL from AppUtils.getServerUrl and the pin key
        // are read on first use, and again only after a failure has cleared the cache.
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

        // MODERN_TLS serves as the base, widened to whatever TLS versions and cipher suites the
        // socket has enabled. AppUtils.getConnectionSpecs decides which specs the client finally
        // allows.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .allEnabledTlsVersions()
                .allEnabledCipherSuites()
                .build();

        // Unlike the background client, no write timeout is set here, so OkHttp's default applies
        // when sending request bodies.
        return new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .certificatePinner(certificatePinner)
                .connectionSpecs(AppUtils.getConnectionSpecs(spec))
                .build();
    }

    public static void callGetResponseString(Context context, final RetrofitResultInterface resultInterface, Call<ResponseBody> call, final int msgId) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An HTTP error that has a body counts as a failure. The body's content is never
                // read, and the listener gets the fixed connection-lost message.
                if (response != null && !response.isSuccessful()) {
                    if (response.errorBody() != null) {
                        retrofit = null;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        resultInterface.onGetFailed("Internet/Server connection lost", msgId);
                        Log.e("TAG=onResponse - error", "" + response.errorBody());
                        return;
                    }
                }

                StringBuilder sb = new StringBuilder();
                try {
                    // Lines are joined without separators, so a body of "a", newline, "b" arrives
                    // as "ab". A null body throws here and takes the failure path in the catch
                    // below.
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
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    resultInterface.onGetFailed("Internet/Server connection lost", msgId);
                    return;
                }
                String result = sb.toString();

                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                resultInterface.onGetSuccess(result, msgId);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                retrofit = null;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                resultInterface.onGetFailed("Internet/Server connection lost", msgId);

                Log.e("getErrorDescription", "" + t.getMessage());
            }
        });
    }

    /**
     * Shows the dialog before the call is made, so a matching callGetResponseString must follow to
     * dismiss it. A second call dismisses the earlier dialog before it replaces the static dialog
     * reference. A null type throws NullPointerException.
     */
    public static RetrofitInterface getApiService(Context context, String type) {
        mContext = context;
        mString = type;
        // "00" means the call runs without a progress dialog
        if (!mString.equalsIgnoreCase("00")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new CustomProgressDialog(mContext, mString);
            progressDialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(0));
            progressDialog.show();
        }
        // create returns a new RetrofitInterface proxy on each call, backed by the cached Retrofit
        // and its OkHttp client.
        return getClient().create(RetrofitInterface.class);
    }
}
