package hspl.com.pidilitedealer.rest;

/**
 * Listener for joined response text or a failure message, tagged by msgId.
 */
public interface RetrofitResultInterface {
    void onGetSuccess(String result, int msgId);

    void onGetFailed(String errorMsg, int msgId);
}
