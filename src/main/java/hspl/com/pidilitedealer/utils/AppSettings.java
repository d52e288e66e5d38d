/*
 * Exposes the app's saved settings as static getters and setters, each pairing one key field with
 * a typed read or write in AppSettingsCore, which keeps the value in shared preferences. Most
 * fields hold key text, and the value itself lives in the preference store. A few boolean and int
 * fields are plain statics instead, so they exist only in memory and start over in each new
 * process. Some accessors read or replace the key field itself rather than the stored value.
 * Changing such a field sends later reads and writes to a different preference entry.
 */
package hspl.com.pidilitedealer.utils;

/**
 * Extends AppSettingsCore so the typed getString, setString, getInt, setInt, getBoolean and
 * setBoolean helpers can be called unqualified throughout this class.
 */
public class AppSettings extends AppSettingsCore {

	private static String KEY_IS_APP_FOLDER_AVAILABLE = "is_app_folder_available";
	private static String KEY_APP_FOLDER = "app_folder";
	private static String KEY_PinCode = "PinCode";
	private static String KEY_OrderText = "OrderText";
	private static String KEY_State = "State";
	private static String KEY_City = "City";
	private static String KEY_AddressLine2 = "AddressLine2";
	private static String KEY_AddressLine1 = "AddressLine1";
	private static String KEY_ContactMobile = "ContactMobile";
	private static String KEY_SiteContact = "SiteContact";
	private static String KEY_NmgImgName = "NmgImgName";
	private static String KEY_imagePath = "imagePath";
	/**
	 * Shares its key text with KEY_imagePath. Its accessors below never touch the preference
	 * store: the getter returns this text and the setter replaces it in memory.
	 */
	private static String KEY_SurveyimagePath = "imagePath";
	private static String KEY_BackgroundDownloadFinished = "BackgroundDownloadFinished";
	private static String KEY_OwnerName = "OwnerName";
	private static String KEY_NMGSelectedPos = "NMGSelectedPos";
	private static String KEY_SKUSelectedPos = "SKUSelectedPos";
	private static String KEY_ProfileImagePath = "ProfileImagePath";
	private static String KEY_UserName = "UserName";
	private static String KEY_UserID = "UserID";
	private static String KEY_ContestFlag = "ContestFlag";
	private static String KEY_DeferredOrderDay = "DeferredOrderDay";
	private static String KEY_RetailerUID = "RetailerUID";
	/**
	 * The field name and its key text differ: the express-order value is stored under
	 * "isOrderFrom".
	 */
	private static String KEY_isExpressOrder = "isOrderFrom";
	private static String KEY_ISChairman = "ISChairman";
	private static String KEY_NMGNew = "NMGNew";
	private static String KEY_IsEnrolled = "IsEnrolled";
	private static String KEY_TotalNumberofRuns = "TotalNumberofRuns";

	private static String KEY_DeliveryDate = "DeliveryDate";
	private static String KEY_SchemeCode = "SchemeCode";
	private static String KEY_IsSchemeSku = "IsSchemeSku";
	private static String KEY_serverDate = "serverDate";
	private static String KEY_ProductUSP = "ProductUSP";
	private static String KEY_DivisionCode = "DivisionCode";
	private static String KEY_DivisionDesc = "DivisionDesc";
	private static String KEY_COMPRESS_FOLDER = "compress_folder";
	private static String SurveyID= "SurveyID";

	private static String SurveyName="SurveyName";

	private static String KEY_IS_COMPRESS_FOLDER_AVAILABLE = "is_compress_folder_available";

	/**
	 * No preference key backs this flag or the guideline and running fields below, so their values
	 * are lost when the process ends and they begin again at false or 0.
	 */
	private static boolean KEY_LOCATION_FLAG = false;
	private static String KEY_IsDownloadFinished= "IsDownloadFinished";
	private static String KEY_NMGCode = "NMGCode";
	private static String KEY_NMGName = "NMGName";
	private static String KEY_SkuName = "SkuName";
	private static String KEY_SkuCode = "SkuCode";
	// Added for showing guidelines
	private static boolean KEY_ShowGuidlines = false;
	private static int KEY_GuidlineCount = 0;
	/**
	 * This in-memory flag is separate from the persisted "Running" entry used by setRunning and
	 * isRunning, and neither one updates the other.
	 */
	private static boolean KEY_RUNNING = false;
	private static String KEY_URL = "URL";
	private static String KEY_HowToUse = "HowToUse";

	private static String KEY_isDialogChecked="isDialogChecked";

	/**
	 * As with the other string getters here, the second argument is what comes back when the key
	 * was never written, here empty text.
	 */
	public static String getKEY_NmgImgName() {
		return getString(KEY_NmgImgName, "");
	}
	
	public static void setAppFolderPath(String path) {
		setString(KEY_APP_FOLDER, path);
	}
	
	public static void setis_app_folder_created(boolean value) {
		setBoolean(KEY_IS_APP_FOLDER_AVAILABLE, value);
	}
	public static void setCompressFolderPath(String path) {
		setString(KEY_COMPRESS_FOLDER, path);
	}
	
	public static void setKEY_NmgImgName(String nmgCode) {
		setString(KEY_NmgImgName, nmgCode);
	}


	public static String getKEY_OrderText() {
		return getString(KEY_OrderText, "");
	}

	public static void setKEY_OrderText(String OrderText) {
		setString(KEY_OrderText, OrderText);
	}


	public static String getKEY_imagePath() {
		return getString(KEY_imagePath, "");
	}
	public static String getKEY_DivisionCode() { return getString(KEY_DivisionCode, ""); }

	public static void setKEY_DivisionCode(String DivisionCode) {
		setString(KEY_DivisionCode, DivisionCode);
	}
	public static void setKEY_imagePath(String imagePath) {
		setString(KEY_imagePath, imagePath);
	}




	/**
	 * Returns the key text, not the saved folder path. After setKeyAppFolder, setAppFolderPath
	 * writes under the new key. A path saved under the old key stays in the file but is no longer
	 * reached through these accessors.
	 */
	public static String getKeyAppFolder() {
		return KEY_APP_FOLDER;
	}

	public static void setKeyAppFolder(String keyAppFolder) {
		KEY_APP_FOLDER = keyAppFolder;
	}

	public static String getKeyIsAppFolderAvailable() {
		return KEY_IS_APP_FOLDER_AVAILABLE;
	}

	/**
	 * Renames the key that setis_app_folder_created writes to. A flag already stored under the
	 * previous name is not carried over to the new one.
	 */
	public static void setKeyIsAppFolderAvailable(String keyIsAppFolderAvailable) {
		KEY_IS_APP_FOLDER_AVAILABLE = keyIsAppFolderAvailable;
	}

	public static String getKEY_NMGCode() {
		return getString(KEY_NMGCode, "");
	}

	public static void setKEY_NMGCode(String NMGCode) {
		setString(KEY_NMGCode, NMGCode);
	}

	/**
	 * Returns the field itself rather than a stored value. The setter only replaces it in memory,
	 * so nothing is written to preferences and the value is lost on restart.
	 */
	public static String getKEY_DivisionDesc() { return KEY_DivisionDesc; }

	public static void setKEY_DivisionDesc(String DivisionDesc) { KEY_DivisionDesc = DivisionDesc; }

	public static String getKeyCompressFolder() {
		return KEY_COMPRESS_FOLDER;
	}
	
	/**
	 * Works like setKeyAppFolder: later calls to setCompressFolderPath store the path under the
	 * new key text.
	 */
	public static void setKeyCompressFolder(String keyCompressFolder) {
		KEY_COMPRESS_FOLDER = keyCompressFolder;
	}


	public static String getKeyIsCompressFolderAvailable() {
		return KEY_IS_COMPRESS_FOLDER_AVAILABLE;
	}

	public static void setKeyIsCompressFolderAvailable(String keyIsCompressFolderAvailable) {
		KEY_IS_COMPRESS_FOLDER_AVAILABLE = keyIsCompressFolderAvailable;
	}
	public static String getSurveyName() {
		return getString(SurveyName, "");
	}
	public static void setSurveyName(String surveyName) {
		setString(SurveyName, surveyName);
	}

	public static void setis_CompressFolder_created(boolean value) {
		setBoolean(KEY_IS_COMPRESS_FOLDER_AVAILABLE, value);
	}
	/**
	 * Persisted under the literal key "Running" and read back with false as the default, so this
	 * state survives a restart.
	 */
	public static void setRunning(boolean isrunning) {
		setBoolean("Running", isrunning);
	}
	public static boolean isRunning() {
		return getBoolean("Running", false);
	}
	public static String getSurveyID() {
		return getString(SurveyID, "");
	}
	public static void setSurveyID(String surveyID) {
		setString(SurveyID, surveyID);
	}
	
	/**
	 * Returns the key field, not a saved retailer id. The setter replaces that field in memory
	 * only.
	 */
	public static String getKEY_RetailerUID() {
		return KEY_RetailerUID;
	}

	public static void setKEY_RetailerUID(String keyRerailerUID) {
		KEY_RetailerUID = keyRerailerUID;
	}
	public static boolean isKeyLocationFlag() {
		return KEY_LOCATION_FLAG;
	}

	public static void setKeyLocationFlag(boolean keyLocationFlag) {
		KEY_LOCATION_FLAG = keyLocationFlag;
	}
	/**
	 * The download-finished state is kept as text rather than a boolean, so a key that was never
	 * written reads as empty text.
	 */
	public static String getKEY_IsDownloadFinished() {
		return getString(KEY_IsDownloadFinished,"");
	}
	public static void setKEY_IsDownloadFinished(String IsDownloadFinished)
	{
		setString(KEY_IsDownloadFinished,IsDownloadFinished);
	}


	public static String getKEY_NMGName() {
		return getString(KEY_NMGName, "");
	}

	public static void setKEY_NMGName(String NMGName) {
		setString(KEY_NMGName, NMGName);
	}

	public static String getKEY_SkuName() {
		return getString(KEY_SkuName, "");
	}

	public static void setKEY_SkuName(String SkuName) {
		setString(KEY_SkuName, SkuName);
	}

	public static String getKEY_SkuCode() {
		return getString(KEY_SkuCode, "");
	}

	public static void setKEY_SkuCode(String SkuCode) {
		setString(KEY_SkuCode, SkuCode);
	}

	public static int getKEY_GuidlineCount() {
		return KEY_GuidlineCount;
	}

	public static void setKEY_GuidlineCount(int keyGuidlineCount) {
		KEY_GuidlineCount = keyGuidlineCount;
	}

	public static boolean isKEY_ShowGuidlines() {
		return KEY_ShowGuidlines;
	}

	public static void setKEY_ShowGuidlines(boolean keyShowGuidlines) {
		KEY_ShowGuidlines = keyShowGuidlines;
	}
	public static boolean isKeyRunning() {
		return KEY_RUNNING;
	}

	public static void setKeyRunning(boolean keyRunning) {
		KEY_RUNNING = keyRunning;
	}

	public static String getKEY_HowToUse() {
		return getString(KEY_HowToUse, "");
	}

	public static void setKEY_HowToUse(String HowToUse) {
		setString(KEY_HowToUse, HowToUse);
	}

	public static String getKeyUrl() {
		return getString(KEY_URL, "");
	}

	public static void setKeyUrl(String keyUrl) {
		setString(KEY_URL, keyUrl);
	}
	public static String getKEY_serverDate() {
		return getString(KEY_serverDate, "");
	}
	public static void setKEY_serverDate(String serverDate) {
		setString(KEY_serverDate, serverDate);
	}
	/**
	 * Returns the key field's text, which starts as "imagePath", and not the path saved by
	 * setKEY_imagePath.
	 */
	public static String getKEY_SurveyimagePath() {
		return KEY_SurveyimagePath;
	}

	public static void setKEY_SurveyimagePath(String surveyimagePath) {
		KEY_SurveyimagePath = surveyimagePath;
	}
	/**
	 * Reads back 0 when no position has been saved, the same result as an explicit save of the
	 * first position.
	 */
	public static int getKEY_SKUSelectedPos() {
		return getInt(KEY_SKUSelectedPos,0);
	}
	public static void setKEY_SKUSelectedPos(int skuSelectedPos) {
		setInt(KEY_SKUSelectedPos,skuSelectedPos);
	}
	public static int getKEY_NMGSelectedPos() {
		return getInt(KEY_NMGSelectedPos,0);
	}
	public static void setKEY_NMGSelectedPos(int nmgselectedpos) {
		setInt(KEY_NMGSelectedPos, nmgselectedpos);
	}
	public static String getKEY_BackgroundDownloadFinished() {
		return getString(KEY_BackgroundDownloadFinished, "");
	}

	public static void setKEY_BackgroundDownloadFinished(String nmgCode) {
		setString(KEY_BackgroundDownloadFinished, nmgCode);
	}
	public static String getKEY_ProductUSP() {
		return getString(KEY_ProductUSP, "");
	}

	public static void setKEY_ProductUSP(String ProductUSP) {
		setString(KEY_ProductUSP, ProductUSP);
	}
	public static String getKEY_IsSchemeSku() {
		return getString(KEY_IsSchemeSku, "");
	}

	public static void setKEY_IsSchemeSku(String IsSchemeSku) {
		setString(KEY_IsSchemeSku, IsSchemeSku);
	}

	public static String getKEY_SchemeCode() {
		return getString(KEY_SchemeCode, "");
	}

	public static void setKEY_SchemeCode(String SchemeCode) {
		setString(KEY_SchemeCode, SchemeCode);
	}
	public static boolean getKEY_isDialogChecked() {
		return getBoolean(KEY_isDialogChecked, false);
	}
	public static void setKEY_isDialogChecked(boolean isDialogChecked) {
		setBoolean(KEY_isDialogChecked, isDialogChecked);
	}
	/**
	 * The run count is stored as text with "0" as its default, so a first read gives "0" and any
	 * arithmetic needs parsing by the caller.
	 */
	public static String getKEY_TotalNumberofRuns(){
		return getString(KEY_TotalNumberofRuns,"0");
	}
	public static void setKEY_TotalNumberofRuns(String TotalNumberofRuns){
		setString(KEY_TotalNumberofRuns,TotalNumberofRuns);
	}
	/**
	 * A key that was never written reads as "N".
	 */
	public static String getKEY_NMGNew(){
		return getString(KEY_NMGNew,"N");
	}
	public static void setKEY_NMGNew(String NMGNew){
		setString(KEY_NMGNew,NMGNew);
	}
	public static String getKEY_ISChairman(){
		return getString(KEY_ISChairman,"N");
	}
	public static void setKEY_ISChairman(String ISChairman){
		setString(KEY_ISChairman,ISChairman);
	}
	/**
	 * Reads the "isOrderFrom" entry and gives "N" when it is unset.
	 */
	public static String getKEY_isExpressOrder(){
		return getString(KEY_isExpressOrder,"N");
	}
	public static void setKEY_isExpressOrder(String isExpressOrder){
		setString(KEY_isExpressOrder,isExpressOrder);
	}
	public static String getKEY_SiteContact(){
		return getString(KEY_SiteContact,"");
	}
	public static void setKEY_SiteContact(String SiteContact){
		setString(KEY_SiteContact,SiteContact);
	}
	public static String getKEY_ContactMobile(){
		return getString(KEY_ContactMobile,"");
	}
	public static void setKEY_ContactMobile(String ContactMobile){
		setString(KEY_ContactMobile,ContactMobile);
	}
	public static String getKEY_AddressLine1(){
		return getString(KEY_AddressLine1,"");
	}
	public static void setKEY_AddressLine1(String AddressLine1){
		setString(KEY_AddressLine1,AddressLine1);
	}
	public static String getKEY_AddressLine2(){
		return getString(KEY_AddressLine2,"");
	}
	public static void setKEY_AddressLine2(String AddressLine2){
		setString(KEY_AddressLine2,AddressLine2);
	}
	public static String getKEY_City(){
		return getString(KEY_City,"");
	}
	public static void setKEY_City(String City){
		setString(KEY_City,City);
	}
	public static String getKEY_State(){
		return getString(KEY_State,"");
	}
	public static void setKEY_State(String State){
		setString(KEY_State,State);
	}
	public static String getKEY_PinCode(){
		return getString(KEY_PinCode,"");
	}
	public static void setKEY_PinCode(String PinCode){
		setString(KEY_PinCode,PinCode);
	}
	/**
	 * String overload: the text is parsed with Integer.parseInt before an int is stored, so "3"
	 * saves 3 for getKEY_SKUSelectedPos. Null, empty or non-numeric text throws
	 * NumberFormatException before anything is written.
	 */
	public static void setKEY_SKUSelectedPos(String skuSelectedPos) {
		setInt(KEY_SKUSelectedPos,Integer.parseInt(skuSelectedPos));
	}
	/**
	 * Same parsing rule as the SKU overload: the text must be a whole number or the call throws
	 * and stores nothing.
	 */
	public static void setKEY_NMGSelectedPos(String nMGSelectedPos) {
		setInt(KEY_NMGSelectedPos,Integer.parseInt(nMGSelectedPos));
	}
	public static String getKEY_DeliveryDate(){
		return getString(KEY_DeliveryDate,"");
	}
	public static void setKEY_DeliveryDate(String DeliveryDate){
		setString(KEY_DeliveryDate,DeliveryDate);
	}
	/**
	 * An unset day count reads as 0.
	 */
	public static int getKEY_DeferredOrderDay() {
		return getInt(KEY_DeferredOrderDay,0);
	}
	public static void setKEY_DeferredOrderDay(int DeferredOrderDay) {
		setInt(KEY_DeferredOrderDay,DeferredOrderDay);

	}
	/**
	 * Defaults to "N" when no contest flag has been saved.
	 */
	public static String getKEY_ContestFlag(){
		return getString(KEY_ContestFlag,"N");
	}
	public static void setKEY_ContestFlag(String ContestFlag){
		setString(KEY_ContestFlag,ContestFlag);
	}
	public static String getKEY_UserID() {
		return getString(KEY_UserID,"");
	}
	public static void setKEY_UserID(String value) {
		setString(KEY_UserID, value);
	}
	public static String getKEY_ProfileImagePath() {
		return getString(KEY_ProfileImagePath,"");
	}
	public static void setKEY_ProfileImagePath(String value) {
		setString(KEY_ProfileImagePath, value);
	}
	public static String getKEY_UserName() {
		return getString(KEY_UserName,"");
	}
	public static void setKEY_UserName(String value) {
		setString(KEY_UserName, value);
	}

	public static String getKEY_OwnerName() {
		return getString(KEY_OwnerName,"");
	}
	public static void setKEY_OwnerName(String value) {
		setString(KEY_OwnerName, value);
	}
	/**
	 * Unlike the "N" defaults of the other flag getters, an unset enrolment value reads as empty
	 * text.
	 */
	public static String getKEY_IsEnrolled() {
		return getString(KEY_IsEnrolled,"");
	}
	public static void setKEY_IsEnrolled(String value) {
		setString(KEY_IsEnrolled, value);
	}
}
