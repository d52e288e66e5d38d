package hspl.com.pidilitedealer.rest;

/**
 * Listener for response text with its HTTP status, or a failure with a code.
 */
public interface RetrofitResultInterfaceHeroKuApp {
    void onGetSuccess(String result, int msgId, int code);

    void onGetFailed(String errorMsg, int msgId, int code);
}
