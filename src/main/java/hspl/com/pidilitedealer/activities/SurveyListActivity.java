/*
 * Lists the surveys stored in the local database inside the drawer layout and opens the question
 * screen for the one tapped. The CURRENTACTIVITY preference tracks which screen is in front:
 * "Survey" while this one is visible, "" after it pauses, and "Home" just before going back to
 * HomePage. A tap calls dropSurvey for the chosen survey, stores its ID and objective in
 * AppSettings and resets QuestionList's static counters before starting QuestionList.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.SurveyAdapter;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnItemClickLisnter;
import hspl.com.pidilitedealer.model.DSurveyDataResult;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;

public class SurveyListActivity extends BaseDrawerActivity implements OnItemClickLisnter {
    RecyclerView surveyrecycler_view;
    ArrayList<DSurveyDataResult.SurveList> p_surveyMasterArrayList;
    private TextView empty_view;
    DatabaseHandler dbHandler;

    SurveyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the list layout into the drawer activity's frameLayout rather than replacing
        // the whole content view.
        getLayoutInflater().inflate(R.layout.survey_list, frameLayout);
        initViews();
    }

    private void initViews() {
        // CURRENTACTIVITY is set to "Survey" here in onCreate and again in onResume; onPause clears it,
        // and coming back to this screen through onResume sets it again.
        MyPrefrences.setValueInPref(SurveyListActivity.this, "CURRENTACTIVITY", "Survey");
        dbHandler=new DatabaseHandler(SurveyListActivity.this);

        r1.setVisibility(View.VISIBLE);
        singleText.setText("Survey List");
        surveyrecycler_view = (RecyclerView) findViewById(R.id.surveyrecycler_view);
        empty_view = (TextView) findViewById(R.id.empty_view);

        surveyrecycler_view.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(SurveyListActivity.this));
        // Loaded once here; the list is not reloaded in onResume.
        p_surveyMasterArrayList=dbHandler.getP_surveyMasterArrayList();

        Log.d("TAG", "p_surveyMasterArrayList::" + p_surveyMasterArrayList.toString());
        // A non-empty list shows the RecyclerView, otherwise only the empty_view text is visible.
        if (p_surveyMasterArrayList.size() > 0 && p_surveyMasterArrayList != null) {
            empty_view.setVisibility(View.GONE);
            surveyrecycler_view.setVisibility(View.VISIBLE);
            adapter = new SurveyAdapter(SurveyListActivity.this, p_surveyMasterArrayList, this);
            surveyrecycler_view.setAdapter(adapter);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            surveyrecycler_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(int pos) {
        // Called with the chosen survey's ID and the dealer UID before the question screen opens.
        dbHandler.dropSurvey(p_surveyMasterArrayList.get(pos).getSurveID(), dbHandler.getDealerUID());
        AppSettings.setSurveyID(p_surveyMasterArrayList.get(pos).getSurveID());
        // Static fields on QuestionList, set on every tap, so each survey opened from here starts
        // QuestionList with totQueCount 3, QueCount 0 and questionLableCount 0.
        QuestionList.totQueCount = 3;
        QuestionList.QueCount = 0;
        QuestionList.questionLableCount = 0;

        AppSettings.setSurveyName(p_surveyMasterArrayList.get(pos).getSurveyObjective());
        Intent intent = new Intent(SurveyListActivity.this, QuestionList.class);
        // CLEAR_TOP finishes any screens above an existing QuestionList in the task, and
        // SINGLE_TOP reuses it instead of creating a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        MyPrefrences.setValueInPref(SurveyListActivity.this, "CURRENTACTIVITY", "Home");
        Intent intent = new Intent(SurveyListActivity.this, HomePage.class);
        // With CLEAR_TOP, an existing HomePage in the task is brought forward and the screens
        // above it, this one included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared whenever this screen leaves the front, so the value reads "Survey" only while
        // the list is visible.
        MyPrefrences.setValueInPref(SurveyListActivity.this, "CURRENTACTIVITY", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyPrefrences.setValueInPref(SurveyListActivity.this, "CURRENTACTIVITY", "Survey");
    }
}
