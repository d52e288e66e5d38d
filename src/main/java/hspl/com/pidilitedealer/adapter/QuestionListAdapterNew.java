/*
 * Binds a list of survey questions to rows: each row shows a numbered question, a mandatory
 * marker, an optional photo button and one input area chosen by question type (multi-select
 * spinner, single-select spinner, or an edit field for text, numeric and date). Every answer
 * change goes through one pattern: drop this question's earlier entry from the shared
 * retailerAnsArrayList (located by findItem), append a new P_SurveyRetailerAns if there is a
 * value, then hand the whole list to OnEditTextChanged. DatabaseHandler supplies each question's
 * answer options and deletes stored answers when a selection or text is cleared. A photo click
 * picks an image path, writes it onto the question's answer entry, then calls OnEditTextChanged
 * and OnCameraClick in that order. State shared with the host comes from QuestionList's static
 * label count and question-to-photo map, and from the image path kept in AppSettings.
 */
package hspl.com.pidilitedealer.adapter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.QuestionList;
import hspl.com.pidilitedealer.customview.MultipleSelectionSpinner;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.MultiSelectionClick;
import hspl.com.pidilitedealer.interfaces.OnCameraClick;
import hspl.com.pidilitedealer.interfaces.OnEditTextChanged;
import hspl.com.pidilitedealer.interfaces.OnItemClickLisnter;
import hspl.com.pidilitedealer.model.DSurveyDataResult;
import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

/**
 * All rows use one layout and one view type. The question type decides at bind time which input
 * container is visible and which listener is attached.
 */
public class QuestionListAdapterNew extends RecyclerView.Adapter<QuestionListAdapterNew.MyViewHolder> {


    /**
     * Used to build the single-select ArrayAdapter and the DatePickerDialog.
     */
    Context context;
    /**
     * Row source: getItemCount returns its size, and each bind reads the question at the same
     * position for its id, survey id, type, mandatory and photo flags.
     */
    ArrayList<DSurveyDataResult.SurveQueList> p_surveyQueArrayList;
    OnItemClickLisnter onItemClickLisnter;
    OnCameraClick onCameraClick;
    /**
     * Supplies the answer options for select questions, deletes stored answers, and gives the
     * dealer code used in photo file names.
     */
    DatabaseHandler dbHandler;
    /**
     * Receives the position, the new value, the full answer list and the question type after every
     * recorded change.
     */
    private OnEditTextChanged onEditTextChanged;
    /**
     * Becomes the first field of every answer built here and the first part of every photo file
     * name.
     */
    String strretailerUID;
    int queCount;
    /**
     * Holds the most recently built answer; the list gets its own separate instance built with the
     * same arguments.
     */
    P_SurveyRetailerAns p_surveyRetailerAns;
    /**
     * Working answers for all rows together. Entries for a question are found by question id, not
     * by position, and this list is what each callback passes to the host.
     */
    ArrayList<P_SurveyRetailerAns> retailerAnsArrayList=new ArrayList<>();
    ArrayList<P_SurveyRetailerAns> ansArrayList=new ArrayList<>();
    /**
     * Copied once in the constructor, so later changes to QuestionList.questionLableCount do not
     * renumber rows. With an offset of 10, position 0 shows "11 ) ".
     */
    int lableCount=0;
    /**
     * Shared by all rows and overwritten on each photo click; it is the path written onto the
     * answer entry just before the camera callback.
     */
    private String compress_image_path;
    private String currentDateTimeString1 = "";
    /**
     * Filled with today's date each time a date field is clicked, to seed the picker.
     */
    private int mYear,mMonth,mDay;

    /**
     * Stores the collaborators and reads the label offset; no views or answers are touched until
     * binding.
     */
    public QuestionListAdapterNew(Context context,
                                  ArrayList<DSurveyDataResult.SurveQueList> p_surveyQueArrayList,
                                  OnItemClickLisnter onItemClickLisnter, DatabaseHandler dbHandler, OnEditTextChanged onEditTextChanged, OnCameraClick onCameraClick, String strretailerUID, int queCount,ArrayList<P_SurveyRetailerAns> ansArrayList) {
        this.context = context;
        this.onItemClickLisnter = onItemClickLisnter;
        this.onCameraClick=onCameraClick;
        this.p_surveyQueArrayList = p_surveyQueArrayList;
        this.dbHandler = dbHandler;
        this.onEditTextChanged = onEditTextChanged;
        this.strretailerUID = strretailerUID;
        this.queCount = queCount;
        this.ansArrayList=ansArrayList;
        lableCount=QuestionList.questionLableCount;
    }

    @Override
    public QuestionListAdapterNew.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.question_list_item_new, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Keeps this holder out of the recycle pool, so the listeners below, which capture this
        // position, stay with this row's views.
        holder.setIsRecyclable(false);

        View itemView = holder.itemView;
        // The label number counts on from QuestionList.questionLableCount by item position, so a
        // rebind shows the same number.
        holder.txt_quesname.setText(String.valueOf(lableCount + position + 1)+" ) "+p_surveyQueArrayList.get(position).getQueDescription());

        // Compared ignoring case. INVISIBLE rather than GONE keeps the marker's space, so question
        // text lines up across rows.
        if(p_surveyQueArrayList.get(position).getIsMandatory().equalsIgnoreCase("Y")){
            holder.txt_mandatory.setVisibility(View.VISIBLE);
        }
        else {
            holder.txt_mandatory.setVisibility(View.INVISIBLE);
        }
        // The photo icon is only made visible here; when the flag is not "Y" it keeps whatever
        // visibility the layout gives it.
        if (p_surveyQueArrayList.get(position).getIsPhoto().equalsIgnoreCase("Y")){
            holder.img_photo.setVisibility(View.VISIBLE);
        }

        // Question types are compared ignoring case: "Multiple", then "Single", and every other
        // type falls to the edit-field branch.
        if (p_surveyQueArrayList.get(position).getQueType().equalsIgnoreCase("Multiple")) {
            holder.lay_edttext.setVisibility(View.GONE);
            holder.lay_multiselection.setVisibility(View.VISIBLE);
            holder.lay_single.setVisibility(View.GONE);

            // Options are read from the database by question id on each bind.
            final ArrayList<String> surveyAnswerStringArraylist = dbHandler.getSurveyAnswerStringArraylist(p_surveyQueArrayList.get(position).getQueID());
            holder.multiselectionSpinner.setItems(surveyAnswerStringArraylist);

            // This is the same list object as retailerAnsArrayList, not a copy, so removals
            // through either name shrink the list the next loop walks.
            final ArrayList<P_SurveyRetailerAns> tempretailerAnsArrayList = retailerAnsArrayList;
            holder.multiselectionSpinner.MultiSelectionClickListner(new MultiSelectionClick() {
                @Override
                public void onMultiSelection(ArrayList<String> selectionList) {

                    // Clears this question's earlier multiple answers from both the database and
                    // the list before the new selection is stored. The i-- rechecks the slot the
                    // next entry shifted into: with entries [A(q5), B(q5), C(q7)], removing A
                    // moves B to index 0, which is then tested again.
                    for (int i = 0; i < tempretailerAnsArrayList.size(); i++) {
                        if (tempretailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple") &&
                                tempretailerAnsArrayList.get(i).getQueId().equalsIgnoreCase(p_surveyQueArrayList.get(position).getQueID())) {
                            dbHandler.deleteMultiQuestion(tempretailerAnsArrayList.get(i).getQueId(), tempretailerAnsArrayList.get(i).getAnsText());
                            retailerAnsArrayList.remove(i);
                            i--;
                        }
                    }

                    // Removes one more entry with this question id if any remains, such as one
                    // stored under a different answer type.
                    int index = findItem(p_surveyQueArrayList.get(position).getQueID());
                    if (index != -1) {
                        retailerAnsArrayList.remove(index);
                    }
                    // Each selected string becomes its own answer entry with empty photo fields.
                    // The callback fires once per selection, so with two picks it runs twice, the
                    // second time with both entries in the list.
                    if (selectionList.size() > 0) {
                        for (int i = 0; i < selectionList.size(); i++) {
                            p_surveyRetailerAns = new P_SurveyRetailerAns(strretailerUID,
                                    p_surveyQueArrayList.get(position).getSurveID(),
                                    p_surveyQueArrayList.get(position).getQueID(),
                                    selectionList.get(i).toString(),
                                    "",
                                    "",
                                    p_surveyQueArrayList.get(position).getQueType(),
                                    p_surveyQueArrayList.get(position).getIsMandatory());
                            retailerAnsArrayList.add(new P_SurveyRetailerAns(strretailerUID, p_surveyQueArrayList.get(position).getSurveID(),
                                    p_surveyQueArrayList.get(position).getQueID(),
                                    selectionList.get(i).toString(),
                                    "",
                                    "",
                                    p_surveyQueArrayList.get(position).getQueType(),
                                    p_surveyQueArrayList.get(position).getIsMandatory()));

                            onEditTextChanged.onTextChanged(position, selectionList.get(i).toString(),
                                    retailerAnsArrayList, p_surveyQueArrayList.get(position).getQueType());
                        }
                    } else {
                        // An empty selection removes this question's stored multiple answers from
                        // the database and from the list, and no callback is made.
                        for (int i = 0; i < retailerAnsArrayList.size(); i++) {
                            if (retailerAnsArrayList.get(i).getAnsType().equalsIgnoreCase("Multiple") &&
                                    retailerAnsArrayList.get(i).getQueId().equalsIgnoreCase(p_surveyQueArrayList.get(position).getQueID())) {
                                dbHandler.deleteMultiQuestion(retailerAnsArrayList.get(i).getQueId(), retailerAnsArrayList.get(i).getAnsText());
                                retailerAnsArrayList.remove(i);
                            }
                        }
                    }
                }

            });

        } else if (p_surveyQueArrayList.get(position).getQueType().equalsIgnoreCase("Single")) {
            holder.lay_edttext.setVisibility(View.GONE);
            holder.lay_multiselection.setVisibility(View.GONE);
            holder.lay_single.setVisibility(View.VISIBLE);

            // "Select" is inserted at index 0 ahead of the database options, so option positions
            // in the spinner are one higher than in the database list.
            final ArrayList<String> singleSelectionList = dbHandler.getSurveyAnswerStringArraylist(p_surveyQueArrayList.get(position).getQueID());
            Log.e("TAG==", "Single Selection List---" + singleSelectionList.toString());
            singleSelectionList.add(0, "Select");

            ArrayAdapter<String> singleArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, singleSelectionList);
            singleArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.singleSpinner.setAdapter(singleArrayAdapter);

            holder.singleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                    // Any pick replaces this question's previous entry, so the list holds at most
                    // one entry for a single-select question after each pick.
                    int index = findItem(p_surveyQueArrayList.get(position).getQueID());
                    if (index != -1) {
                        retailerAnsArrayList.remove(index);
                    }

                    // Only an empty option string is left unrecorded; any other option is stored
                    // and reported.
                    if (singleSelectionList.get(position1).length() > 0) {
                        p_surveyRetailerAns = new P_SurveyRetailerAns(strretailerUID, p_surveyQueArrayList.get(position).getSurveID(),
                                p_surveyQueArrayList.get(position).getQueID(),
                                singleSelectionList.get(position1),
                                "",
                                "",
                                p_surveyQueArrayList.get(position).getQueType(),
                                p_surveyQueArrayList.get(position).getIsMandatory());
                        retailerAnsArrayList.add(new P_SurveyRetailerAns(strretailerUID, p_surveyQueArrayList.get(position).getSurveID(),
                                p_surveyQueArrayList.get(position).getQueID(),
                                singleSelectionList.get(position1),
                                "",
                                "",
                                p_surveyQueArrayList.get(position).getQueType(),
                                p_surveyQueArrayList.get(position).getIsMandatory()));
                        onEditTextChanged.onTextChanged(position, singleSelectionList.get(position1),
                                retailerAnsArrayList, p_surveyQueArrayList.get(position).getQueType());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else {
            // Text, numeric, date and any unrecognised type share the edit field. An unrecognised
            // type keeps the layout's input type.
            holder.lay_edttext.setVisibility(View.VISIBLE);
            holder.lay_multiselection.setVisibility(View.GONE);
            holder.lay_single.setVisibility(View.GONE);

            if (p_surveyQueArrayList.get(position).getQueType().equalsIgnoreCase("text")) {
                holder.edt_answer.setInputType(InputType.TYPE_CLASS_TEXT);
                holder.edt_answer.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);


            } else if (p_surveyQueArrayList.get(position).getQueType().equalsIgnoreCase("Numeric")) {
                holder.edt_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                holder.edt_answer.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);


            } else if (p_surveyQueArrayList.get(position).getQueType().equalsIgnoreCase("Date")) {
                // TYPE_NULL keeps the soft keyboard from editing the field, so the value comes
                // from the date picker opened on click.
                holder.edt_answer.setInputType(InputType.TYPE_NULL);

                holder.edt_answer.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
                holder.edt_answer.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        // The picked date is written as day-month-year without zero padding. Month
                        // is shifted by one because Calendar months start at 0, so dayOfMonth 5
                        // with monthOfYear 2 gives text starting "5-3-". Setting the text fires
                        // the watcher below, which stores it as the answer.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.datepicker,
                                (view, year, monthOfYear, dayOfMonth) -> holder.edt_answer.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year), mYear, mMonth, mDay);
                        datePickerDialog.show();

                    }
                });
            }

            // Added on each bind, and runs on every edit, including text set by the date picker.
            holder.edt_answer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Drops the earlier answer first so the list keeps one text entry per
                    // question.
                    int index = findItem(p_surveyQueArrayList.get(position).getQueID());
                    if (index != -1) {
                        retailerAnsArrayList.remove(index);
                    }
                    // Whitespace-only input counts as empty, but a non-empty answer is stored with
                    // its original spacing, untrimmed.
                    if (editable.toString().trim().length() > 0) {

                        p_surveyRetailerAns = new P_SurveyRetailerAns(strretailerUID, p_surveyQueArrayList.get(position).getSurveID(),
                                p_surveyQueArrayList.get(position).getQueID(),
                                editable.toString(),
                                "",
                                "",
                                p_surveyQueArrayList.get(position).getQueType(),
                                p_surveyQueArrayList.get(position).getIsMandatory());
                        retailerAnsArrayList.add(new P_SurveyRetailerAns(strretailerUID, p_surveyQueArrayList.get(position).getSurveID(),
                                p_surveyQueArrayList.get(position).getQueID(),
                                editable.toString(),
                                "",
                                "",
                                p_surveyQueArrayList.get(position).getQueType(),
                                p_surveyQueArrayList.get(position).getIsMandatory()));
                        onEditTextChanged.onTextChanged(position, editable.toString(),
                                retailerAnsArrayList, p_surveyQueArrayList.get(position).getQueType());

                    } else {
                        Log.d("TAG", "Inside delete:");
                        // Clearing the field deletes the stored answer for this question id from
                        // the database. The list entry was already removed above, and the host is
                        // not called back.
                        dbHandler.deleteQuestion(p_surveyQueArrayList.get(position).getQueID());
                    }
                }
            });
        }

        holder.img_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tells the camera callback whether this question already had a photo path in the
                // shared map.
                boolean imgData=false;

                // A question id already present as a key in the map means a photo exists, and
                // imgData tells the camera callback so, and the answer keeps that photo's path.
                // Otherwise a fresh timestamped path is built.
                if (QuestionList.stringStringHashMap.size() > 0){

                    for (Map.Entry<String, String> entry : QuestionList.stringStringHashMap.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (p_surveyQueArrayList.get(position).getQueID().equals(key)) {

                            compress_image_path = value;
                            imgData = true;
                            break;
                        } else {

                            // Builds the file name as retailer, dealer code, timestamp, survey id
                            // and question id joined by underscores in the compressed image
                            // directory. The timestamp has one-second resolution, so two clicks in
                            // the same second give the same name. The same path is also kept in
                            // AppSettings.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
                            currentDateTimeString1 = simpleDateFormat.format(new Date());
                            AppSettings.setKEY_SurveyimagePath(AppUtils.getCompressImagePath() + "/" + strretailerUID + "_" + dbHandler.getDealerCode() + "_" + currentDateTimeString1 + "_" + p_surveyQueArrayList.get(position).getSurveID() + "_" + p_surveyQueArrayList.get(position).getQueID() + ".jpg");
                            compress_image_path = AppUtils.getCompressImagePath() + "/" + strretailerUID + "_" + dbHandler.getDealerCode() + "_" + currentDateTimeString1 + "_" + p_surveyQueArrayList.get(position).getSurveID() + "_" + p_surveyQueArrayList.get(position).getQueID() + ".jpg";
                        }
                    }
                }
                else {

                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
                    currentDateTimeString1 = simpleDateFormat.format(new Date());
                    AppSettings.setKEY_SurveyimagePath(AppUtils.getCompressImagePath() + "/" + strretailerUID + "_" + dbHandler.getDealerCode() + "_" + currentDateTimeString1 + "_" + p_surveyQueArrayList.get(position).getSurveID() + "_" + p_surveyQueArrayList.get(position).getQueID() + ".jpg");
                    compress_image_path = AppUtils.getCompressImagePath() + "/" + strretailerUID + "_" + dbHandler.getDealerCode() + "_" + currentDateTimeString1 + "_" + p_surveyQueArrayList.get(position).getSurveID() + "_" + p_surveyQueArrayList.get(position).getQueID() + ".jpg";
                }

                // The path is only stamped when an answer entry for this question already exists;
                // IsImageSync "N" marks the photo as not yet synced. Without an answer entry the
                // callbacks below still run.
                int index = findItem(p_surveyQueArrayList.get(position).getQueID());
                if (index != -1) {
                    retailerAnsArrayList.get(index).setPhotoName(compress_image_path);
                    retailerAnsArrayList.get(index).setPHName(compress_image_path);
                    retailerAnsArrayList.get(index).setIsImageSync("N");

                }

                // An empty value is passed so the host receives the answer list with the photo
                // fields just set.
                onEditTextChanged.onTextChanged(position, "",
                        retailerAnsArrayList, p_surveyQueArrayList.get(position).getQueType());
                // Runs after the list update above, passing the ids, the retailer and whether an
                // existing photo was found.
                onCameraClick.onPhotoClick(position, p_surveyQueArrayList.get(position).getSurveID(),
                        p_surveyQueArrayList.get(position).getQueID(), strretailerUID,imgData);
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per question; the answer list size does not affect the row count.
        return p_surveyQueArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and the same holder layout.
        return super.getItemViewType(position);
    }

    /**
     * Linear scan returning the first index whose question id matches, or -1 if none does. Null
     * entries are skipped, and Objects.equals also matches two null ids. For multi-select
     * questions it finds only the first of that question's entries. The SDK check gates on KitKat,
     * where java.util.Objects became available.
     */
    public int findItem(String queId) {
        for (int i = 0; i < retailerAnsArrayList.size(); i++) {

            P_SurveyRetailerAns upReq = retailerAnsArrayList.get(i);
            if (upReq != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(queId, upReq.getQueId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Rejects whitespace typed at the start of the field.
    public InputFilter ignoreFirstWhiteSpace() {

        // Returns "" to reject the whole inserted text if it contains any whitespace and is
        // inserted at offset 0, and null to accept it unchanged. Pasting "a b" at the start is
        // rejected entirely, while typing a space after existing text is kept.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i)) && dstart == 0) {
                        return "";

                    }
                }
                return null;
            }
        };
    }

    /**
     * Caches the row's views once at creation; onBindViewHolder only toggles visibility and
     * attaches listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView txt_quesname,txt_mandatory;
        EditText edt_answer;
        ImageView img_photo;
        LinearLayout lay_multiselection,lay_edttext,lay_single;
        Spinner singleSpinner;
        MultipleSelectionSpinner multiselectionSpinner;

        public MyViewHolder(View view) {
            super(view);

            txt_quesname = (TextView) view.findViewById(R.id.txt_quesname);
            edt_answer = view.findViewById(R.id.edt_answer);
            lay_multiselection = (LinearLayout) view.findViewById(R.id.lay_multiselection);
            lay_single = (LinearLayout) view.findViewById(R.id.lay_single);
            lay_edttext = view.findViewById(R.id.lay_edttext);
            // setFilters replaces any filters the layout set on edt_answer, so this
            // leading-whitespace filter is the only one on the field.
            edt_answer.setFilters(new InputFilter[]{ignoreFirstWhiteSpace()});

            img_photo = (ImageView) view.findViewById(R.id.img_photo);
            txt_mandatory = (TextView) view.findViewById(R.id.txt_mandatory);
            singleSpinner = (Spinner) view.findViewById(R.id.singleSpinner);
            multiselectionSpinner = (MultipleSelectionSpinner) view.findViewById(R.id.multiselectionSpinner);
        }
    }



}
