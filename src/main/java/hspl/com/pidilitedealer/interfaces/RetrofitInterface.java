/*
 * Declares the HTTP endpoints the app calls through Retrofit; Retrofit.create turns each method
 * into a Call whose path resolves against the base URL given when Retrofit is built. Most methods
 * POST a Gson JsonObject as a JSON body and return the raw ResponseBody, leaving parsing to the
 * caller. A Call can run synchronously with execute, as the scheme letter download does on a
 * background thread, or asynchronously with enqueue.
 */
package hspl.com.pidilitedealer.interfaces;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface RetrofitInterface {
	@Headers("Content-Type: application/json")
	@POST("create-user-externally")
	Call<ResponseBody> createNewUser(@Body JsonObject jsonObject);
	
	@Streaming
	@GET("DownloadFile")
	Call<ResponseBody> downloadFile(@Query("FileName") String fileName,
	                                @Query("FolderName") String folderName);
	
	
	/**
	 * A GET with primary_dealer_code and salesgroup_code as query parameters; the Content-Type
	 * header is sent even though the request has no body.
	 */
	@GET("get-user-list-externally")
	@Headers("Content-Type: application/json")
	Call<ResponseBody> getUserList(@Query("primary_dealer_code") String parentCode,
	                               @Query("salesgroup_code") String sgCode);
	
	
	/**
	 * Sends a raw RequestBody with no Content-Type annotation, so the media type comes from the
	 * RequestBody; the name and folder travel as the lowercase query parameters fileName and
	 * folderName.
	 */
	@POST("UploadFile")
	Call<ResponseBody> uploadAttachment(@Body RequestBody requestBody,
	                                    @Query("fileName") String fileName,
	                                    @Query("folderName") String folderName);
	
	/**
	 * Posts to the same DEALER_GenerateLoginOTP path as generateLoginOTP.
	 */
	@Headers("Content-Type: application/json")
	@POST("DEALER_GenerateLoginOTP")
	Call<ResponseBody> verifyNewDealerOTP(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_NewDealerReg_V1")
	Call<ResponseBody> newDealerReg(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_GenerateRegOTP")
	Call<ResponseBody> generateNewDealerOTP(@Body JsonObject jsonObject);
	
	@Headers("Content-Type: application/json")
	@POST("DEALER_GenerateLoginOTP")
	Call<ResponseBody> generateLoginOTP(@Body JsonObject jsonObject);
	
	@Headers("Content-Type: application/json")
	@POST("DEALER_VerifyOTP_V1")
	Call<ResponseBody> DEALER_VerifyOTP_V1(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_GetDataForFrontEND_V2")
	Call<ResponseBody> DEALER_GetDataForFrontEND(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_GetDataForBackEND")
	Call<ResponseBody> DEALER_GetDataForBackEND(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_SetServiceRequestDetails")
	Call<ResponseBody> DEALER_SetServiceRequestDetails(@Body JsonObject jsonObject);
	
	@Headers("Content-Type: application/json")
	@POST("DEALER_SetOrderData_V1")
	Call<ResponseBody> DEALER_SetOrderData_V1(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_SetSurvey")
	Call<ResponseBody> DEALER_SetSurvey(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_SetUserProfile")
	Call<ResponseBody> updateProfile(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_SetSiteDetails")
	Call<ResponseBody> DEALER_SetSiteDetails(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_SetContestData")
	Call<ResponseBody> DEALER_SetContestData(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_GetSiteDetails")
	Call<ResponseBody> DEALER_GetSiteDetails(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_GetDivisionSalesGroup")
	Call<ResponseBody> DEALER_GetDivisionSalesGroup(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_GetCallBackDetails")
	Call<ResponseBody> DEALER_GetCallBackDetails(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_GetScheme_V2")
	Call<ResponseBody> DEALER_GetScheme_V2(@Body JsonObject jsonObject);
	
	@Headers("Content-Type: application/json")
	@POST("Dealer_GetMyInvoice")
	Call<ResponseBody> Dealer_GetMyInvoice(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("Dealer_CCGetEnrolmentMaster")
	Call<ResponseBody> DEALER_CCGetEnrolmentMaster(@Body JsonObject jsonObject);
	@Headers("Content-Type: application/json")
	@POST("DEALER_MailForCommonDealer")
	Call<ResponseBody> DEALER_MailForCommonDealer(@Body JsonObject jsonObject);
	
	@Headers("Content-Type: application/json")
	@POST("Dealer_VersionLog")
	Call<ResponseBody> Dealer_VersionLog(@Body JsonObject jsonObject);
	
}
