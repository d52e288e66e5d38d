/*
 * Talks to a second service with its own base URL, pin key, cached Retrofit and progress dialog.
 * Unlike RetrofitClient, every HTTP response, success or error, reaches onGetSuccess together with
 * its status code, so the listener decides by the code. Only transport failures go to onGetFailed,
 * with code 0. parseResponse reads the error body for failed responses and the normal body
 * otherwise, then dismisses the shared dialog.
 */
package hspl.com.pidilitedealer.rest;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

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

public class RetrofitClient_HeroKuApp {
    /**
     * The pin key comes from a different AppUtils source than the other two clients and is read
     * once at class load.
     */
    public static String NEW_KEY = AppUtils.getHeroKuAppCertificatePinningKey();
    public static long timeOut = 120;
    /**
     * Cleared on a transport failure or a read exception, so the next getClient rebuilds the
     * client.
     */
    private static Retrofit retrofit = null;
    private static Context mContext;
    private static String mString;
    private static ProgressDialog progressDialog;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppUtils.getServerUrl("https://partner-main.example/apis/v.1.0/"))
                    .client(getOkhttpClient(NEW_KEY))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static OkHttpClient getOkhttpClient(String KEY_NEW) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        CertificatePinner certificatePinner;
        if ("https://partner-main.example/apis/v.1.0/".contains("uat")) {
            certificatePinner = new CertificatePinner.Builder()
                    .add("partner-staging.example/apis/v.1.0/", KEY_NEW)
                    .build();
        } else {
            certificatePinner = new CertificatePinner.Builder()
                    .add("partner-release.example/apis/v.1.0/", KEY_NEW)
                    .build();
        }

        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .allEnabledTlsVersions()
                .allEnabledCipherSuites()
                .build();

        // HttpLoggingInterceptor starts at level NONE, so it logs nothing unless a level is set on
        // it.
        return new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .certificatePinner(certificatePinner)
                .connectionSpecs(AppUtils.getConnectionSpecs(spec))
                .build();
    }

    public static void callGetResponseString(Context context, final RetrofitResultInterfaceHeroKuApp resultInterface, Call<ResponseBody> call, final int msgId) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String result = parseResponse(response);
                // For example, a 404 with a JSON error body arrives as onGetSuccess(bodyText,
                // msgId, 404), and the listener must treat it as an error itself.
                resultInterface.onGetSuccess(result, msgId, response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                retrofit = null;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Code 0 marks a failure that has no HTTP status, such as a timeout or a failed
                // TLS handshake.
                resultInterface.onGetFailed("Internet/Server connection lost", msgId, 0);
            }
        });
    }

    private static String parseResponse(Response<ResponseBody> response) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // Failed responses with an error body are read from that body instead
            if (response != null && !response.isSuccessful()) {
                if (response.errorBody() != null) {
                    bufferedReader = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));
                } else {
                    // A failed response without an error body is read from body() instead. If that
                    // body is null, the call throws and the method returns the fixed message.
                    bufferedReader = new BufferedReader(new InputStreamReader(response.body().byteStream()));
                }
            } else if (response.body() != null)
                bufferedReader = new BufferedReader(new InputStreamReader(response.body().byteStream()));
            String line = "";
            try {
                while (bufferedReader != null && (line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            retrofit = null;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // This fixed text is returned as if it were the body, so onGetSuccess receives it
            // together with the real status code.
            return "Internet/Server connection lost";
        }
        String result = stringBuilder.toString();
        // Every path through this method dismisses the dialog, here and in the catch above.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        return result;
    }

    public static RetrofitInterface getApiService(Context context, String type) {
        mContext = context;
        mString = type;
        // "00" means the call runs without a progress dialog
        if (!mString.equalsIgnoreCase("00")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new CustomProgressDialog(mContext, mString);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.show();
        }
        // The context is cleared once the dialog exists, but the dialog still holds the context it
        // was built with.
        mContext = null;
        return getClient().create(RetrofitInterface.class);
    }
}
