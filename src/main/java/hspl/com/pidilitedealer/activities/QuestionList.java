/*
 * Shows a survey three questions at a time, and each page is a new instance of this activity that
 * takes its slice of the question list using the static end index totQueCount. The row adapter
 * reports answers through onTextChanged and photo taps through onPhotoClick. Submit, the forward
 * arrow and Next each count the mandatory questions answered and write the answers into temporary
 * answer tables. They then either call saveData or start the next page. saveData checks the device
 * date and the network and starts SyncLocalDataService, whose result onReceiveResult handles. Back
 * finishes the page and steps the static counters down by three.
 */
package hspl.com.pidilitedealer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.QuestionListAdapterNew;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.broadcast.SyncResultReceiver;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnCameraClick;
import hspl.com.pidilitedealer.interfaces.OnEditTextChanged;
import hspl.com.pidilitedealer.interfaces.OnItemClickLisnter;
import hspl.com.pidilitedealer.model.DSurveyDataResult;
import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;
import hspl.com.pidilitedealer.utils.CommonDialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This instance is the click listener for its own header and footer controls and the receiver for
 * sync results. It also implements the three callback interfaces, and it is passed to the adapter
 * in several argument slots. Most state belongs to one page, but the page counters and the image
 * map are static, so they are shared by every page instance and outlive any one of them.
 */
public class QuestionList extends BaseActivity implements View.OnClickListener, SyncResultReceiver.Receiver, OnCameraClick,OnEditTextChanged,OnItemClickLisnter {

    RecyclerView surveyrecycler_view;

    private TextView txt_surveytitle;
    Button btn_submit;
    /**
     * Created only in saveData, so it stays null until an upload starts, and onReceiveResult
     * checks for null before dismissing it.
     */
    CustomProgressDialog progressDialog;
    DatabaseHandler dbHandler;
    /**
     * Every question of the current survey as read from the database. The page shows only a window
     * of it, which is copied into tempArrayList.
     */
    ArrayList<DSurveyDataResult.SurveQueList> surveyQueArrayList = new ArrayList<>();
    /**
     * The questions of this page only, at most three, which the adapter displays.
     */
    ArrayList<DSurveyDataResult.SurveQueList> tempArrayList = new ArrayList<>();
    /**
     * The answer list last reported by the adapter through onTextChanged. It can hold several
     * entries with the same question id, and the multi-select save writes one row per entry, which
     * is why the mandatory counts compare question ids instead of counting entries.
     */
    ArrayList<P_SurveyRetailerAns> retailerAnsArrayList = new ArrayList<>();
    /**
     * Filled only in onActivityResult, from the serialized extra of the returned intent.
     */
    ArrayList<P_SurveyRetailerAns> imageList = new ArrayList<>();
    /**
     * Maps a question id to the image path attached to it. Because it is static and initViews
     * replaces it with an empty map, opening a new page drops the entries left by earlier pages.
     * This class only reads it, when it writes answers and in onPhotoClick.
     */
    public static HashMap<String, String> stringStringHashMap = new HashMap<>();
    LinearLayout lay_bottom;
    /**
     * Starts as the survey id from AppSettings and is overwritten by onPhotoClick with the id the
     * adapter passes. saveData uses this value to check whether the temp tables hold rows.
     */
    String strSurveyID = "";
    String strQueID = "";
    /**
     * Set in initViews when this page reaches the end of the question list.
     */
    boolean finishFlag = false;
    QuestionListAdapterNew adapter;
    /**
     * Handed empty to the adapter when it is built; this class never adds to it.
     */
    ArrayList<P_SurveyRetailerAns> tempAnsArrayList=new ArrayList<>();
    /**
     * Set to 1 by onPhotoClick and sent to the image screen as an extra. onActivityResult reads
     * the returned path and list only while it is 1.
     */
    private int imageFlag = 0;
    private String ImagePathStr = "";
    private int flag = 0;
    private String strretailerUID = "";
    private String serverDate = "";
    private String deviceDate = "";
    /**
     * Put into the service start intent so SyncLocalDataService can report back to onReceiveResult
     * of this page.
     */
    private SyncResultReceiver mReceiver;

    /**
     * Exclusive end index of the page on screen, shared by every page instance. It starts at 3,
     * rises by 3 when a forward move succeeds and falls by 3 on back, so page n covers indices
     * 3n-3 to 3n-1. For example, the third page has totQueCount 9 and shows indices 6, 7 and 8. It
     * is set to 3 only when the class is loaded, and nothing in this class resets it to 3 after
     * that.
     */
    public static int totQueCount = 3;
    /**
     * Raised by 3 on forward moves once the mandatory check passes and lowered by 3 on back; this
     * class does not read it otherwise.
     */
    public static int QueCount = 0;
    /**
     * Moves with totQueCount in steps of 3 on forward and back; this class only changes it.
     */
    public static int questionLableCount = 0;

    /**
     * Number of questions on this page whose IsMandatory is Y, counted once in initViews. It is
     * the target that answerListMandatoryCount must match before answers on a page with mandatory
     * questions are written.
     */
    private int mainListMandatoryCount = 0;
    /**
     * Number of distinct mandatory question ids found in the answer list. It grows on each tap and
     * is reset to 0 on most failed checks, in onResume and in saveData.
     */
    private int answerListMandatoryCount = 0;
    /**
     * Id of the last question counted into answerListMandatoryCount, so that consecutive entries
     * for the same question count once.
     */
    private String previousQuestionID = "";
    /**
     * Set true at the start of each button action and cleared when a compulsory question is left
     * at Select. It decides whether the save or the page change runs after the answer loop.
     */
    private boolean isSubmit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_list);
        initViews();
    }

    /**
     * Builds the page. It reads the survey id and the dealer id, sets up the header buttons, loads
     * every question of the survey, copies this page's slice into tempArrayList and counts the
     * slice's mandatory questions. The header views r1, singleText, skuNxtTxt, skuBackTxt and
     * forword_imagebutton are not declared in this class and must already be bound when this runs.
     */
    private void initViews() {
        // The image map is static, so replacing it here also empties it for earlier pages that are
        // still open below this one.
        stringStringHashMap = new HashMap<>();
        dbHandler = new DatabaseHandler(this);
        // The Handler belongs to the main thread, since onCreate runs there. The receiver gets
        // this activity as its listener for upload results.
        mReceiver = new SyncResultReceiver(new Handler());
        mReceiver.setReceiver(this);
        strSurveyID = AppSettings.getSurveyID();
        // Every answer row this page writes is keyed by this id. onPhotoClick may replace it with
        // the id the adapter sends.
        strretailerUID = dbHandler.getDealerUID();

        r1.setVisibility(View.VISIBLE);
        singleText.setVisibility(View.INVISIBLE);

        // Shows the Next and Back text buttons in the header. Both go to onClick, together with
        // the forward arrow.
        skuNxtTxt.setVisibility(View.VISIBLE);
        skuNxtTxt.setText("Next");
        skuBackTxt.setVisibility(View.VISIBLE);
        skuBackTxt.setText("Back");
        skuNxtTxt.setOnClickListener(this);
        skuBackTxt.setOnClickListener(this);

        forword_imagebutton.setVisibility(View.VISIBLE);
        forword_imagebutton.setOnClickListener(this);

        surveyrecycler_view = (RecyclerView) findViewById(R.id.surveyrecycler_view);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        lay_bottom=(LinearLayout)findViewById(R.id.lay_bottom) ;
        txt_surveytitle = (TextView) findViewById(R.id.txt_surveytitle);
        txt_surveytitle.setText(AppSettings.getSurveyName());
        txt_surveytitle.setVisibility(View.GONE);
        lay_bottom.setVisibility(View.GONE);
        btn_submit.setOnClickListener(this);
        surveyrecycler_view.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        // The full question list for the survey; the page is a slice of it.
        surveyQueArrayList = dbHandler.getP_SurveyQueList(strSurveyID);

        // each screen shows the next page of three questions
        tempArrayList.clear();
        // Builds a full page when questions remain after it, and otherwise a last page that runs
        // to the end of the list. With 7 questions, totQueCount 3 gives indices 0 to 2 and 6 gives
        // 3 to 5, both full pages since 3 and 6 are below 7. With totQueCount 9 the test fails, so
        // finishFlag is set and the loop runs from 6 to 6, which is a single question.
        if (surveyQueArrayList.size() > 0 && surveyQueArrayList != null) {
            if (totQueCount < surveyQueArrayList.size())
                for (int i = totQueCount - 3; i < totQueCount; i++) {
                    tempArrayList.add(surveyQueArrayList.get(i));
                    // Only the exact text Y counts, and equals is called on IsMandatory, so the
                    // value must be non-null for every question in the slice.
                    if (surveyQueArrayList.get(i).getIsMandatory().equals("Y")) {
                        mainListMandatoryCount = mainListMandatoryCount + 1;
                    }
                } else {
                finishFlag = true;
                for (int i = totQueCount - 3; i < surveyQueArrayList.size(); i++) {
                    tempArrayList.add(surveyQueArrayList.get(i));
                    if (surveyQueArrayList.get(i).getIsMandatory().equals("Y")) {
                        mainListMandatoryCount = mainListMandatoryCount + 1;
                    }
                }
            }

            // The adapter gets this activity as context and as its listeners, along with the page
            // slice, the database handler, the dealer id, the page end totQueCount and the empty
            // tempAnsArrayList.
            adapter = new QuestionListAdapterNew(QuestionList.this,tempArrayList, QuestionList.this,dbHandler,this,this,strretailerUID,totQueCount,tempAnsArrayList);
            surveyrecycler_view.setAdapter(adapter);
        }

        Log.e("TAG", "p_surveyQueArrayList:" +surveyQueArrayList.size() );
        Log.e("TAG", "totQueCount:" +String.valueOf(totQueCount) );

        // On the last page, the forward arrow and the Next text are hidden and the submit bar is
        // shown. With 7 questions and totQueCount 9, 7 <= 9 holds. With totQueCount 6 it does not,
        // so the arrow stays.
        if(surveyQueArrayList.size()<=totQueCount)
        {
            forword_imagebutton.setVisibility(View.INVISIBLE);
            lay_bottom.setVisibility(View.VISIBLE);
            skuNxtTxt.setText("");
        }



    }

    /**
     * Runs when a page first opens and again when the user returns to it, for example after the
     * page above it was closed. The mandatory answer count is cleared so that counting starts over
     * on the next tap.
     */
    @Override
    protected void onResume() {
        super.onResume();
        answerListMandatoryCount=0;
        // Switches to the submit bar when the page window ends one slot past the last question.
        // For example, with 5 questions and totQueCount 6 the page holds indices 3 and 4.
        if(surveyQueArrayList.size()==(totQueCount-1))
        {
            forword_imagebutton.setVisibility(View.INVISIBLE);
            lay_bottom.setVisibility(View.VISIBLE);
            skuNxtTxt.setText("");
        }


    }

    /**
     * The platform finishes this page first, and then the shared counters step back by one page.
     * The page underneath was built with the smaller totQueCount, so it is in step with the
     * counters again. Back through skuBackTxt also lands here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        questionLableCount = questionLableCount - 3;
        QueCount = QueCount - 3;
        totQueCount = totQueCount - 3;
    }

    @Override
    public void onClick(View v) {
        if (v == btn_submit) {

            // Reset at each tap so that a block from an earlier tap does not carry over.
            isSubmit = true;

            // Answers exist, so they are checked and saved. If there are no answers at all, the
            // else branch at the end blocks on any mandatory question and otherwise saves
            // directly.
            if (retailerAnsArrayList.size() > 0 && retailerAnsArrayList != null) {

                if (retailerAnsArrayList.size() > 0) {
                    // Counts distinct mandatory question ids in the answer list. Each entry is
                    // compared only with the last counted id, so entries for Q1, Q1, Q2 count 2,
                    // while Q1, Q2, Q1 count 3. The count adds to whatever value earlier taps
                    // left, unless a reset ran in between.
                    for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                        if (retailerAnsArrayList.get(i).getIsMandatory().equals("Y")) {
                            if (!previousQuestionID.equals(retailerAnsArrayList.get(i).getQueId())) {
                                answerListMandatoryCount = answerListMandatoryCount + 1;
                                previousQuestionID=retailerAnsArrayList.get(i).getQueId();
                            }
                        }
                    }
                }

                // A page with mandatory questions must match the count exactly. A page without any
                // goes to the else branch, which writes the answers with no count check.
                if (mainListMandatoryCount > 0) {

                    // Equal counts let the answers be written. A lower or higher count goes to the
                    // alert below instead.
                    if (mainListMandatoryCount == answerListMandatoryCount) {

                        //remove old multiple answers from P_SurveyMultiselectionAnsTemp
                        for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                            // Clears the saved selections of every multi-select question in the
                            // list before any row is added. This must be a separate pass: the list
                            // can hold several entries for one question, and a drop inside the
                            // next loop would delete the rows just added for that question's
                            // earlier entries.
                            if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                                if (dbHandler.isSurveyAnsAvailable("P_SurveyMultiselectionAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                    dbHandler.dropSurveyRetailerAns(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId(), strretailerUID, "P_SurveyMultiselectionAnsTemp");
                                }
                            }
                        }

                        // Writes each answer. Multiple type answers go to
                        // P_SurveyMultiselectionAnsTemp with one row per entry. All other answers
                        // go to P_SurveyRetailerAnsTemp, either as an update of an existing row or
                        // as a new row.
                        for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                            if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {

                                // If the question already has a row in the single answer table,
                                // its answer text there is set to empty, and the chosen value goes
                                // into the multi-select table instead.
                                if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                    dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), "", strretailerUID);
                                    //Multiselection
                                    P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                    ans.setRTRUID(strretailerUID);
                                    ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                    ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                    ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                    ans.setAnsType("");
                                    // Attaches the image path stored for this question id, if
                                    // there is one, and marks the image with N as not yet synced.
                                    // Map keys are unique, so at most one entry can match.
                                    if (stringStringHashMap.size() > 0) {
                                        for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                            String key = entry.getKey();
                                            String path = entry.getValue();
                                            Log.d("TAG", "path:" + path);
                                            if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                ans.setPhotoName(path);
                                                ans.setIsImageSync("N");
                                            }
                                        }

                                    }

                                    //add ans in P_SurveyMultiselectionAnsTemp
                                    dbHandler.add_SurveyMultiSelectionAnsTemp(ans);
                                } else {
                                    // With no row in the single answer table, only the
                                    // multi-select row is added, and the single answer table is
                                    // left without the question.
                                    final P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                    ans.setRTRUID(strretailerUID);
                                    ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                    ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                    ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                    ans.setAnsType("");
                                    if (stringStringHashMap.size() > 0) {
                                        for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                            String key = entry.getKey();
                                            String path = entry.getValue();
                                            Log.d("TAG", "path:" + path);
                                            if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                ans.setPhotoName(path);
                                                ans.setIsImageSync("N");
                                            }
                                        }

                                    }
                                    dbHandler.add_SurveyMultiSelectionAnsTemp(ans);

                                }
                            } else {
                                // A single selection or text answer that already has a row is
                                // updated, unless it is still at the Select placeholder.
                                if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                    if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                        dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getAnsText(), strretailerUID);
                                    } else {
                                        // A Select answer blocks the save only when the database
                                        // marks the question compulsory. The break stops the loop,
                                        // so later answers are not written, but rows written for
                                        // earlier entries in this pass stay in the temp tables.
                                        if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                            isSubmit = false;
                                            answerListMandatoryCount=0;
                                            previousQuestionID="";
                                            CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                            break;

                                        }
                                    }
                                } else {
                                    //SingleSelection or Text Type
                                    if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                        // Adds a new row for an answered single or text question.
                                        // A Select answer on a question that is not compulsory
                                        // writes nothing.
                                        P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                        ans.setRTRUID(strretailerUID);
                                        ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                        ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                        ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                        ans.setAnsType("");
                                        if (stringStringHashMap.size() > 0) {
                                            for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                String key = entry.getKey();
                                                String path = entry.getValue();
                                                Log.d("TAG", "path:" + path);
                                                if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                    ans.setPhotoName(path);
                                                    ans.setIsImageSync("N");
                                                }
                                            }

                                        }
                                        final ArrayList<P_SurveyRetailerAns> arrayList = new ArrayList<>();
                                        arrayList.add(ans);
                                        dbHandler.add_SurveyRetailerAnsTemp(ans);
                                    } else {
                                        if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                            isSubmit = false;
                                            answerListMandatoryCount=0;
                                            previousQuestionID="";
                                            CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                            break;

                                        }
                                    }
                                }
                            }

                        }

                        // Saves only if the loop found no compulsory question at Select.
                        if (isSubmit) {
                            saveData();
                        }
                    } else {
                        // The counts did not match, so the counter and the last id are reset and
                        // the next tap counts from scratch.
                        answerListMandatoryCount=0;
                        previousQuestionID="";
                        CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();

                    }

                } else {

                    // No mandatory question on this page, so the same drop and write passes run
                    // with no count check.
                    for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                        if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                            if (dbHandler.isSurveyAnsAvailable("P_SurveyMultiselectionAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                dbHandler.dropSurveyRetailerAns(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId(), strretailerUID, "P_SurveyMultiselectionAnsTemp");
                            }
                        }
                    }

                    for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                        if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {

                            if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), "", strretailerUID);
                                //Multiselection
                                P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                ans.setRTRUID(strretailerUID);
                                ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                ans.setAnsType("");
                                if (stringStringHashMap.size() > 0) {
                                    for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                        String key = entry.getKey();
                                        String path = entry.getValue();
                                        Log.d("TAG", "path:" + path);
                                        if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                            ans.setPhotoName(path);
                                            ans.setIsImageSync("N");
                                        }
                                    }

                                }

                                //add ans in P_SurveyMultiselectionAnsTemp
                                dbHandler.add_SurveyMultiSelectionAnsTemp(ans);
                            } else {
                                final P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                ans.setRTRUID(strretailerUID);
                                ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                ans.setAnsType("");
                                if (stringStringHashMap.size() > 0) {
                                    for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                        String key = entry.getKey();
                                        String path = entry.getValue();
                                        Log.d("TAG", "path:" + path);
                                        if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                            ans.setPhotoName(path);
                                            ans.setIsImageSync("N");
                                        }
                                    }

                                }
                                dbHandler.add_SurveyMultiSelectionAnsTemp(ans);

                            }
                        } else {
                            if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                    dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getAnsText(), strretailerUID);
                                } else {
                                    if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                        isSubmit = false;
                                        answerListMandatoryCount=0;
                                        previousQuestionID="";
                                        CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                        break;

                                    }
                                }
                            } else {
                                //SingleSelection or Text Type
                                if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                    P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                    ans.setRTRUID(strretailerUID);
                                    ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                    ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                    ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                    ans.setAnsType("");
                                    if (stringStringHashMap.size() > 0) {
                                        for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                            String key = entry.getKey();
                                            String path = entry.getValue();
                                            Log.d("TAG", "path:" + path);
                                            if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                ans.setPhotoName(path);
                                                ans.setIsImageSync("N");
                                            }
                                        }

                                    }
                                    final ArrayList<P_SurveyRetailerAns> arrayList = new ArrayList<>();
                                    arrayList.add(ans);
                                    dbHandler.add_SurveyRetailerAnsTemp(ans);
                                } else {
                                    if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                        isSubmit = false;
                                        CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                        break;

                                    }
                                }
                            }
                        }

                    }

                    // saveData still checks that the temp tables hold rows for the survey before
                    // uploading.
                    if (isSubmit) {
                        saveData();
                    }


                }
            }

            else
                {

                // No answers were reported. A page with a mandatory question cannot be submitted.
                // One without goes straight to saveData, which returns to the survey list if
                // nothing was stored.
                if (mainListMandatoryCount > 0) {
                    CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();

                } else {

                    if (isSubmit) {
                        saveData();
                    }


                }

            }

        }
        else if(v==forword_imagebutton)
        {
            // The forward arrow runs the same checks and writes as submit. On success it moves the
            // shared counters on by one page and starts a new instance of this activity for the
            // next three questions, and this page stays open beneath it.
            isSubmit = true;
            // The two sides are equal when the size equals totQueCount, that is, when this page
            // already ends at the last question, as with 6 questions and totQueCount 6. The arrow
            // is then only hidden and nothing is written.
            if((surveyQueArrayList.size()-1)==(totQueCount-1))
            {
                forword_imagebutton.setVisibility(View.INVISIBLE);
            }
            else
            {
                // Unlike the submit and Next paths, counting stops once the two counts are equal,
                // so repeated taps on the arrow cannot push the answer count past the target.
                if (retailerAnsArrayList.size() > 0) {
                    for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                        if (mainListMandatoryCount != answerListMandatoryCount
                                && retailerAnsArrayList.get(i).getIsMandatory().equals("Y")) {
                            if (!previousQuestionID.equals(retailerAnsArrayList.get(i).getQueId())) {
                                answerListMandatoryCount = answerListMandatoryCount + 1;
                                previousQuestionID = retailerAnsArrayList.get(i).getQueId();
                            }
                        }
                    }
                }

                // If answers are present they are checked and written; otherwise the final else
                // either alerts or moves on.
                if (retailerAnsArrayList.size() > 0 && retailerAnsArrayList != null) {

                    if (mainListMandatoryCount > 0) {

                        if (mainListMandatoryCount == answerListMandatoryCount) {
                            // QueCount is raised here, before the write loop runs, whereas
                            // totQueCount is raised only after the loop finishes with isSubmit
                            // still true.
                            QueCount = QueCount + 3;

                            //remove old multiple answers from P_SurveyMultiselectionAnsTemp
                            for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                                if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                                    if (dbHandler.isSurveyAnsAvailable("P_SurveyMultiselectionAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                        dbHandler.dropSurveyRetailerAns(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId(), strretailerUID, "P_SurveyMultiselectionAnsTemp");
                                    }
                                }
                            }

                            for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                                if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {

                                    if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                        // After the single answer text is cleared, the
                                        // multi-select row is built with the constructor, taking
                                        // the photo name and sync flag straight from the adapter's
                                        // entry rather than from the image map as the other
                                        // branches do.
                                        dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), "", strretailerUID);
                                        //Multiselection
                                        //add ans in P_SurveyMultiselectionAnsTemp
                                        dbHandler.add_SurveyMultiSelectionAnsTemp(new P_SurveyRetailerAns(strretailerUID,
                                                retailerAnsArrayList.get(i).getSurveyId(),
                                                retailerAnsArrayList.get(i).getQueId(),
                                                retailerAnsArrayList.get(i).getAnsText(),
                                                retailerAnsArrayList.get(i).getPhotoName(),
                                                retailerAnsArrayList.get(i).getIsImageSync()));
                                    } else {
                                        // With no single answer row, only the multi-select row is
                                        // added, and its photo comes from the image map.
                                        final P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                        ans.setRTRUID(strretailerUID);
                                        ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                        ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                        ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                        ans.setAnsType("");
                                        if (stringStringHashMap.size() > 0) {
                                            for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                String key = entry.getKey();
                                                String path = entry.getValue();
                                                Log.d("TAG", "path:" + path);
                                                if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                    ans.setPhotoName(path);
                                                    ans.setIsImageSync("N");
                                                }
                                            }

                                        }
                                        dbHandler.add_SurveyMultiSelectionAnsTemp(ans);

                                    }
                                } else {
                                    // Same single and text handling as in submit: update or add
                                    // unless the answer is still at Select, and block only on a
                                    // compulsory Select.
                                    if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                        if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                            dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getAnsText(), strretailerUID);
                                        } else {
                                            if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                                isSubmit = false;
                                                answerListMandatoryCount=0;
                                                previousQuestionID="";
                                                CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                                break;
                                            }

                                        }
                                    } else {
                                        //SingleSelection or Text Type
                                        if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                            P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                            ans.setRTRUID(strretailerUID);
                                            ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                            ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                            ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                            ans.setAnsType("");
                                            if (stringStringHashMap.size() > 0) {
                                                for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                    String key = entry.getKey();
                                                    String path = entry.getValue();
                                                    Log.d("TAG", "path:" + path);
                                                    if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                        ans.setPhotoName(path);
                                                        ans.setIsImageSync("N");
                                                    }
                                                }

                                            }
                                            final ArrayList<P_SurveyRetailerAns> arrayList = new ArrayList<>();
                                            arrayList.add(ans);
                                            dbHandler.add_SurveyRetailerAnsTemp(ans);
                                        } else {
                                            if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                                isSubmit = false;
                                                CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                                break;
                                            }
                                        }
                                    }
                                }

                            }

                            // On success, the last counted id is cleared, the shared window
                            // advances by three and the next page opens. The new instance reads
                            // totQueCount in initViews, so the counters must change before
                            // startActivity is called.
                            if (isSubmit) {
                                previousQuestionID="";
                                totQueCount = totQueCount + 3;
                                questionLableCount = questionLableCount + 3;
                                Intent intent=new Intent(QuestionList.this, QuestionList.class);
                                startActivity(intent);
                            }
                        } else
                            {
                            // The counts did not match, so both counters are reset for the next
                            // tap and the alert is shown.
                            answerListMandatoryCount=0;
                                previousQuestionID="";
                            CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();

                        }

                    } else {
                        // No mandatory question on this page, so QueCount rises and the answers
                        // are written without a count check.
                        QueCount = QueCount + 3;

                        for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                            if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                                if (dbHandler.isSurveyAnsAvailable("P_SurveyMultiselectionAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                    dbHandler.dropSurveyRetailerAns(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId(), strretailerUID, "P_SurveyMultiselectionAnsTemp");
                                }
                            }
                        }

                        for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                            if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {

                                if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                    dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), "", strretailerUID);
                                    //Multiselection
                                    P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                    ans.setRTRUID(strretailerUID);
                                    ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                    ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                    ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                    ans.setAnsType("");
                                    if (stringStringHashMap.size() > 0) {
                                        for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                            String key = entry.getKey();
                                            String path = entry.getValue();
                                            Log.d("TAG", "path:" + path);
                                            if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                ans.setPhotoName(path);
                                                ans.setIsImageSync("N");
                                            }
                                        }

                                    }

                                    //add ans in P_SurveyMultiselectionAnsTemp
                                    dbHandler.add_SurveyMultiSelectionAnsTemp(ans);
                                } else {
                                    final P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                    ans.setRTRUID(strretailerUID);
                                    ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                    ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                    ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                    ans.setAnsType("");
                                    if (stringStringHashMap.size() > 0) {
                                        for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                            String key = entry.getKey();
                                            String path = entry.getValue();
                                            Log.d("TAG", "path:" + path);
                                            if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                ans.setPhotoName(path);
                                                ans.setIsImageSync("N");
                                            }
                                        }

                                    }
                                    dbHandler.add_SurveyMultiSelectionAnsTemp(ans);

                                }
                            } else {
                                if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                    if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                        dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getAnsText(), strretailerUID);
                                    } else {

                                        // In this branch a "Select" answer blocks the page only
                                        // when checkSurveyCompuslory marks the question compulsory.
                                        if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                            isSubmit = false;
                                            answerListMandatoryCount=0;
                                            previousQuestionID="";
                                            CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                            break;
                                        }

                                    }
                                } else {
                                    //SingleSelection or Text Type
                                    if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                        P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                        ans.setRTRUID(strretailerUID);
                                        ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                        ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                        ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                        ans.setAnsType("");
                                        if (stringStringHashMap.size() > 0) {
                                            for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                String key = entry.getKey();
                                                String path = entry.getValue();
                                                Log.d("TAG", "path:" + path);
                                                if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                    ans.setPhotoName(path);
                                                    ans.setIsImageSync("N");
                                                }
                                            }

                                        }
                                        dbHandler.add_SurveyRetailerAnsTemp(ans);
                                    } else {
                                        if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                            isSubmit = false;
                                            answerListMandatoryCount=0;
                                            previousQuestionID="";
                                            CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                            break;
                                        }
                                    }
                                }
                            }

                        }

                        // Same page change as above: the counters are moved before the new
                        // instance reads them.
                        if (isSubmit) {
                            previousQuestionID="";
                            totQueCount = totQueCount + 3;
                            questionLableCount = questionLableCount + 3;
                            Intent intent=new Intent(QuestionList.this, QuestionList.class);
                                startActivity(intent);
                        }


                    }
                }

                else
                {

                    // No answers were reported. The move is blocked if the page has mandatory
                    // questions; otherwise the next page opens with nothing written.
                    if (mainListMandatoryCount > 0) {
                        answerListMandatoryCount=0;
                        previousQuestionID="";
                        CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();

                    } else {

                        totQueCount = totQueCount + 3;
                        questionLableCount = questionLableCount + 3;
                        Intent intent=new Intent(QuestionList.this, QuestionList.class);
                        startActivity(intent);


                    }

                }
            }
        }
        else if (v == skuBackTxt) {
            onBackPressed();
        }
        else if (v == skuNxtTxt) {
            // The Next text button follows the same flow as the forward arrow, with the
            // differences noted below.
            isSubmit = true;
            // Same end check as the arrow: if this page ends at the last question, only the arrow
            // is hidden.
            if((surveyQueArrayList.size()-1)==(totQueCount-1))
            {
                forword_imagebutton.setVisibility(View.INVISIBLE);
            }
            else
            {
                    // Counts distinct mandatory question ids as submit does, without the stop at
                    // the target that the arrow path uses.
                    if (retailerAnsArrayList.size() > 0) {
                        for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                            if (retailerAnsArrayList.get(i).getIsMandatory().equals("Y")) {
                                if (!previousQuestionID.equals(retailerAnsArrayList.get(i).getQueId())) {
                                    answerListMandatoryCount = answerListMandatoryCount + 1;
                                    previousQuestionID = retailerAnsArrayList.get(i).getQueId();
                                }
                            }
                        }
                    }

                    if (retailerAnsArrayList.size() > 0 && retailerAnsArrayList != null) {

                        if (mainListMandatoryCount > 0) {

                            if (mainListMandatoryCount == answerListMandatoryCount) {
                                // As on the arrow path, QueCount rises before the answers are
                                // written, and totQueCount rises only after they are.
                                QueCount = QueCount + 3;

                                //remove old multiple answers from P_SurveyMultiselectionAnsTemp
                                for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                                    if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                                        if (dbHandler.isSurveyAnsAvailable("P_SurveyMultiselectionAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                            dbHandler.dropSurveyRetailerAns(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId(), strretailerUID, "P_SurveyMultiselectionAnsTemp");
                                        }
                                    }
                                }

                                // Same two-table write as on the arrow path, except that every
                                // multi-select row here takes its photo from the image map.
                                for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                                    if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                                        if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                            dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), "", strretailerUID);
                                            //Multiselection
                                            P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                            ans.setRTRUID(strretailerUID);
                                            ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                            ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                            ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                            ans.setAnsType("");
                                            if (stringStringHashMap.size() > 0) {
                                                for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                    String key = entry.getKey();
                                                    String path = entry.getValue();
                                                    Log.d("TAG", "path:" + path);
                                                    if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                        ans.setPhotoName(path);
                                                        ans.setIsImageSync("N");
                                                    }
                                                }

                                            }

                                            //add ans in P_SurveyMultiselectionAnsTemp
                                            dbHandler.add_SurveyMultiSelectionAnsTemp(ans);
                                        } else {
                                            final P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                            ans.setRTRUID(strretailerUID);
                                            ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                            ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                            ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                            ans.setAnsType("");
                                            if (stringStringHashMap.size() > 0) {
                                                for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                    String key = entry.getKey();
                                                    String path = entry.getValue();
                                                    Log.d("TAG", "path:" + path);
                                                    if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                        ans.setPhotoName(path);
                                                        ans.setIsImageSync("N");
                                                    }
                                                }

                                            }

                                            dbHandler.add_SurveyMultiSelectionAnsTemp(ans);

                                        }
                                    } else {
                                        if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                            if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                                dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getAnsText(), strretailerUID);
                                            } else {
                                                if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                                    isSubmit = false;
                                                    answerListMandatoryCount=0;
                                                    previousQuestionID="";
                                                    CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                                    break;
                                                }

                                            }
                                        } else {
                                            //SingleSelection or Text Type
                                            if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                                P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                                ans.setRTRUID(strretailerUID);
                                                ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                                ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                                ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                                ans.setAnsType("");
                                                if (stringStringHashMap.size() > 0) {
                                                    for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                        String key = entry.getKey();
                                                        String path = entry.getValue();
                                                        Log.d("TAG", "path:" + path);
                                                        if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                            ans.setPhotoName(path);
                                                            ans.setIsImageSync("N");
                                                        }
                                                    }

                                                }
                                                final ArrayList<P_SurveyRetailerAns> arrayList = new ArrayList<>();
                                                arrayList.add(ans);
                                                dbHandler.add_SurveyRetailerAnsTemp(ans);
                                            } else {
                                                 if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                                     isSubmit = false;
                                                     answerListMandatoryCount=0;
                                                     previousQuestionID="";
                                                     CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                                     break;

                                                }
                                            }
                                        }
                                    }

                                }

                                // On success, the counters advance and the next page opens, with
                                // the counters changed before the new instance reads them.
                                if (isSubmit) {
                                    previousQuestionID = "";
                                    totQueCount = totQueCount + 3;
                                    questionLableCount = questionLableCount + 3;
                                    Intent intent=new Intent(QuestionList.this, QuestionList.class);
                                    startActivity(intent);
                                }
                            } else {
                                // The counts did not match, so the counter and last id are reset
                                // and the compulsory alert is shown.
                                answerListMandatoryCount=0;
                                previousQuestionID="";
                                CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                            }

                        } else {
                            // No mandatory question on this page. Next writes the answers with two
                            // differences from the arrow path, noted on the loops below.
                            QueCount = QueCount + 3;

                            for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                                if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                                    // Drops the multi-select rows of every Multiple answer without
                                    // first checking that any exist.
                                    dbHandler.dropSurveyRetailerAns(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId(), strretailerUID, "P_SurveyMultiselectionAnsTemp");
                                }
                            }


                            for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                                if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple")) {
                                    if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                        dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), "", strretailerUID);
                                        P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                        ans.setRTRUID(strretailerUID);
                                        ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                        ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                        ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                        ans.setAnsType("");
                                        if (stringStringHashMap.size() > 0) {
                                            for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                String key = entry.getKey();
                                                String path = entry.getValue();
                                                Log.d("TAG", "path:" + path);
                                                if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                    ans.setPhotoName(path);
                                                    ans.setIsImageSync("N");
                                                }
                                            }

                                        }

                                        dbHandler.add_SurveyMultiSelectionAnsTemp(ans);
                                    } else {
                                        // With no single answer row yet, Next first adds one with
                                        // empty answer text for the question and then the
                                        // multi-select row, so after this both tables hold the
                                        // question.
                                        P_SurveyRetailerAns result = new P_SurveyRetailerAns(strretailerUID, retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId(), "");
                                        dbHandler.add_SurveyRetailerAnsTemp(result);
                                        final P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                        ans.setRTRUID(strretailerUID);
                                        ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                        ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                        ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                        ans.setAnsType("");
                                        if (stringStringHashMap.size() > 0) {
                                            for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                String key = entry.getKey();
                                                String path = entry.getValue();
                                                Log.d("TAG", "path:" + path);
                                                if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                    ans.setPhotoName(path);
                                                    ans.setIsImageSync("N");
                                                }
                                            }

                                        }
                                        dbHandler.add_SurveyMultiSelectionAnsTemp(ans);
                                    }
                                } else {
                                    if (dbHandler.isSurveyAnsAvailable("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), strretailerUID)) {
                                        if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {
                                            dbHandler.updateSurveyRetailerTemp("P_SurveyRetailerAnsTemp", retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getAnsText(), strretailerUID);
                                        } else {
                                            if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                                isSubmit = false;
                                                answerListMandatoryCount=0;
                                                previousQuestionID="";
                                                CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                                break;

                                            }
                                        }
                                    } else {
                                        //SingleSelection or Text Type
                                        if (!retailerAnsArrayList.get(i).getAnsText().equalsIgnoreCase("Select")) {

                                            P_SurveyRetailerAns ans = new P_SurveyRetailerAns();
                                            ans.setRTRUID(strretailerUID);
                                            ans.setSurveyId(retailerAnsArrayList.get(i).getSurveyId());
                                            ans.setQueId(retailerAnsArrayList.get(i).getQueId());
                                            ans.setAnsText(retailerAnsArrayList.get(i).getAnsText());
                                            ans.setAnsType("");
                                            if (stringStringHashMap.size() > 0) {
                                                for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                                                    String key = entry.getKey();
                                                    String path = entry.getValue();
                                                    Log.d("TAG", "path:" + path);
                                                    if (key.equals(retailerAnsArrayList.get(i).getQueId())) {
                                                        ans.setPhotoName(path);
                                                        ans.setIsImageSync("N");
                                                    }
                                                }

                                            }
                                            dbHandler.add_SurveyRetailerAnsTemp(ans);
                                        } else {
                                            if (dbHandler.checkSurveyCompuslory(retailerAnsArrayList.get(i).getSurveyId(), retailerAnsArrayList.get(i).getQueId()).equalsIgnoreCase("Y")) {
                                                isSubmit = false;
                                                answerListMandatoryCount=0;
                                                previousQuestionID="";
                                                CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                                                break;

                                            }
                                        }

                                    }


                                }

                            }

                            // On success, the counters advance by one page before the new instance
                            // is started.
                            if (isSubmit) {
                                previousQuestionID = "";
                                totQueCount = totQueCount + 3;

                                questionLableCount = questionLableCount + 3;
                                Intent intent=new Intent(QuestionList.this, QuestionList.class);
                                startActivity(intent);
                            }


                        }
                    } else {

                        // No answers reported: the same as the arrow, which alerts on mandatory
                        // questions or otherwise opens the next page.
                        if (mainListMandatoryCount > 0) {

                            CommonDialogs.showDialogOK(QuestionList.this, "Please give answer of compulsory question", "Alert", R.drawable.warning).show();
                        } else {
                            totQueCount = totQueCount + 3;
                            questionLableCount = questionLableCount + 3;
                            Intent intent=new Intent(QuestionList.this, QuestionList.class);
                            startActivity(intent);


                        }

                    }
                }

        }
    }

    @Override
    public void onTextChanged(int position, String queId,ArrayList<P_SurveyRetailerAns> retailerAnsArrayList, String genType) {
        // The adapter reports its whole answer list on each change, and the activity keeps that
        // list object, so later changes the adapter makes to the same list are seen without
        // another call. The position, queId and genType parameters are not used here.
        this.retailerAnsArrayList = retailerAnsArrayList;

        Log.e("TAG", "retailerAnsArrayList::" +  this.retailerAnsArrayList.toString());

    }

    @Override
    public void onPhotoClick(int position, String surveyID, String queID, String retailerUID, boolean newStatus) {
        // Clears the last counted id, so that the next mandatory count cannot skip an entry just
        // because it matches an id counted before the photo tap.
        previousQuestionID = "";
        imageFlag = 1;
        strSurveyID = surveyID;
        strQueID = queID;
        strretailerUID = retailerUID;

        // reuse the stored image path of this question, if any
        String pathStr = "";
        boolean select = false;
        // An existing path is reused only when newStatus is true. Otherwise the image screen gets
        // an empty path, so a stored path for the same question is ignored when newStatus is
        // false.
        if (stringStringHashMap.size() > 0) {
            for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                String key = entry.getKey();
                String path = entry.getValue();
                if (key.equals(strQueID) && newStatus == true) {
                    select = true;
                    pathStr = path;
                    break;
                }

            }

        }

        if (select == true) {
            callIntent(pathStr, retailerUID, queID, surveyID);
        } else {
            callIntent("", retailerUID, queID, surveyID);
        }

    }

    /**
     * Starts the image screen with startActivity, passing imageFlag, the image path and the
     * dealer, question and survey ids as extras.
     */
    private void callIntent(String pathStr, String retailerUID, String queID, String surveyID) {
        Intent intent = new Intent(QuestionList.this, QuestionListImageScreen.class);
        intent.putExtra("imageFlag", imageFlag);
        intent.putExtra("imagepath", pathStr);
        intent.putExtra("retailerUID", retailerUID);
        intent.putExtra("QueID", queID);
        intent.putExtra("SurveyID", surveyID);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Acts only on request code 101 with result code 201. The path and the answer list are
        // taken only while imageFlag is 1, which onPhotoClick sets.
        if (requestCode == 101) {
            if (resultCode == 201) {
                flag = data.getIntExtra("flag", 0);
                if (imageFlag == 1) {
                    ImagePathStr = data.getStringExtra("path");
                    imageList = (ArrayList<P_SurveyRetailerAns>) data.getSerializableExtra("retailerAnsArrayList");
                    Log.e("TAG==", "Image Path==" + ImagePathStr);
                    Log.e("TAG==", "ImageList==" + imageList);
                }
            }
        }
    }

    /**
     * Item click callback from the adapter; this page takes no action on it.
     */
    @Override
    public void onClick(int position) {

    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case 1:
                /* Hide progress & extract result from bundle */
                String OrderStatus = resultData.getString(android.content.Intent.EXTRA_TEXT);
                // The progress dialog is hidden first whatever the status text says.
                Log.e("TAG==", "STATUS_FINISHED" + OrderStatus);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Only a status equal, ignoring case, to the fixed upload success text counts as
                // success. The temp survey tables are cleared only when the user taps OK, and then
                // HomePage opens in a cleared task. Any other status text is shown as the dialog
                // message.
                if (OrderStatus.equalsIgnoreCase("Order Uploaded Successfully")) {
                    final Dialog dialog = CommonDialogs.showDialogOK(QuestionList.this, "Survey Saved Successfully.", "Alert", 0);
                    dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
                        dialog.dismiss();
                        dbHandler.dropAllSurveyTemp();
                        Intent intent = new Intent(QuestionList.this, HomePage.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    });

                } else {
                    final Dialog dialog = CommonDialogs.showDialogOK(QuestionList.this, OrderStatus, "Alert", 0);
                    dialog.findViewById(R.id.btnOk).setOnClickListener(v -> dialog.dismiss());
                }
                break;
            // Error case: the progress dialog is hidden and a toast asks the user to retry.
            case 2:
                /* Handle the error */
                resultData.getString(android.content.Intent.EXTRA_TEXT);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                btn_submit.setEnabled(true);
                AppUtils.showToast(QuestionList.this, "Please try AfterSometime.");
                break;
        }
    }

    /**
     * Final save. It runs only when either temp table holds rows for strSurveyID; otherwise it
     * shows a toast and returns to the survey list with the task cleared. Before uploading, it
     * requires automatic date and time to be on, a device date equal to the stored server date,
     * and a network connection.
     */
    private void saveData() {
        if (dbHandler.isSurveyDataAvailable("P_SurveyRetailerAnsTemp", strSurveyID) || dbHandler.isSurveyDataAvailable("P_SurveyMultiselectionAnsTemp", strSurveyID)) {
            // Counters are reset on entry so that if a check below stops the save, the next submit
            // tap counts from zero.
            answerListMandatoryCount = 0;
            previousQuestionID = "";
            deviceDate = AppUtils.getDate();
            serverDate = dbHandler.getServerDate();

            // A result of 0 from CheckAutoDateTime blocks the save, and tapping OK opens the
            // system date settings.
            if (AppUtils.CheckAutoDateTime(QuestionList.this) == 0) {
                final Dialog dialog = CommonDialogs.showDialogOK(QuestionList.this, "Please enable Auto Date and time.", "Warning", R.drawable.warning);
                dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        startActivity(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS));
                    }
                });
            } else if (!deviceDate.equalsIgnoreCase(serverDate)) {
                // The device date differs from the stored server date. On OK,
                // updateServerDateFromLoginDetails is called with a fixed value, this activity is
                // finished and, where supported, so is the rest of its task.
                final Dialog dialog = CommonDialogs.showDialogOK(QuestionList.this, "Local database date is not matching with server date.Please restart your app.", "Warning", R.drawable.warning);
                dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        dbHandler.updateServerDateFromLoginDetails("01/01/2017");
                        QuestionList.this.finish();
                        // finishAffinity exists from API level 16, so below that only this
                        // activity is finished.
                        if (Build.VERSION.SDK_INT >= 16) {
                            QuestionList.this.finishAffinity();
                        }
                    }
                });
            } else {
                if (AppUtils.isConnectingToInternet(QuestionList.this)) {

                    // Disabled before the upload so a second tap cannot start another. It is
                    // enabled again only when the error result arrives.
                    btn_submit.setEnabled(false);
                    // These two calls run before the service is started, so whatever they write is
                    // in place when it runs.
                    dbHandler.insertSurveyRetailerAns();
                    dbHandler.insertSurveyMultiSelectionAns();
                    AppSettings.setKeyRunning(true);
                    progressDialog = new CustomProgressDialog(QuestionList.this, "Data Uploading, Please wait.. ");
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dialog cannot be cancelled by the user. It is dismissed when the
                    // finished or error result arrives in onReceiveResult.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Starts SyncLocalDataService with the receiver and request id 103, and its
                    // result comes back through mReceiver to onReceiveResult.
                    Intent intent = new Intent(Intent.ACTION_SYNC, null, QuestionList.this, SyncLocalDataService.class);
                    intent.putExtra("receiver", mReceiver);
                    intent.putExtra("requestId", 103);
                    startService(intent);

                } else {
                    AppUtils.showToast(QuestionList.this, getResources().getString(R.string.internet_connection));
                }
            }
        } else {
            // No answers are stored for this survey, so the whole question flow is left and the
            // survey list opens in a cleared task.
            AppUtils.showToast(QuestionList.this, "Survey not filled.");
            Intent intent = new Intent(QuestionList.this, SurveyListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            QuestionList.this.finish();
        }

    }
}
