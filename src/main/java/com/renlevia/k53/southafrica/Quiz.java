/*
 * Runs one quiz session as an Android screen, in a mode chosen by the "Mode" extra. Mode 1 is a
 * timed quiz with a 40 s countdown per question, mode 2 is a read-only view with the correct
 * options marked, mode 3 quizzes on the items returned by GetStarred, and mode 4 reviews one
 * question with the user's choice marked. Questions are loaded off the main thread into dataItems,
 * and the field Pos is the shared cursor that every display helper reads. check records one answer
 * row per question into UserAnswer, and ShowResult hands that list to Result as JSON.
 */
package com.renlevia.k53.southafrica;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.renlevia.k53.southafrica.DataRoom.DataBase;
import com.renlevia.k53.southafrica.DataRoom.DataItem;
import com.renlevia.k53.southafrica.ads.AdmobAds;
import com.renlevia.k53.southafrica.databinding.AlertPopupBinding;
import com.renlevia.k53.southafrica.databinding.ExitPopupBinding;
import com.renlevia.k53.southafrica.databinding.QuizBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Quiz extends AppCompatActivity {
    QuizBinding quizBinding;
    /**
     * 0 when the extra is absent. The values 1 to 4 pick the load query, the visible buttons and
     * how each question is drawn.
     */
    Integer Mode=0;
    String cat;
    Dialog Alertform;
    List<DataItem> dataItems;
    DataBase dataBase;
    /**
     * Set only when the "id" extra is non-zero. Modes 1 and 2 call id.toString() in the title, so
     * those modes need that extra.
     */
    Integer id;
    List<CheckBox> CheckBoxes;
    Dialog exitform;
    private CountDownTimer MyCountDownTimer;

    public AdmobAds admobAds;

    /**
     * Holds one String[3] per visited question, indexed like dataItems: the ticked letters, then
     * "-1" for none ticked, "1" for right or "0" for wrong, then the question id.
     */
    List<String []> UserAnswer;
    /**
     * Index into dataItems of the shown question. checkbtn, checkFav, getpic, ShowCorrect and
     * check all read this field directly.
     */
    Integer Pos = 0;
    Integer QstId=0;

    /**
     * Position of the reviewed question in the earlier quiz, used only for the mode 4 title.
     */
    Integer cPos;
    String UserAns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quizBinding=QuizBinding.inflate(getLayoutInflater());
        setContentView(quizBinding.getRoot());

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.color3));

        admobAds=new AdmobAds(this,quizBinding.adView);
        exitform= new Dialog(this);
        // The order of this list gives the letters A, B and C in check.
        CheckBoxes= Arrays.asList(quizBinding.Prop1,quizBinding.Prop2,quizBinding.Prop3);

            Mode=getIntent().getIntExtra("Mode",0);
        if (getIntent().getIntExtra("id",0)!=0){
            cat= getIntent().getStringExtra("cat");
            id= getIntent().getIntExtra("id",0);
        }
        UserAnswer=new ArrayList<>();

        GetModeUi();
        // The list is loaded off the main thread, and ShowQuestion is first called from
        // onPostExecute. dataItems is null until then, so the buttons do nothing before the load
        // finishes.
        new getDataTask().execute();


        quizBinding.backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Mode 2 records nothing. Other modes save the current answer before moving on, and on the
        // last question the result screen opens instead.
        quizBinding.nextbtn.setOnClickListener((v)->{
            if (dataItems == null) return;
            if (!Mode.equals(2)){
                check();
            }
            if (Pos < dataItems.size()-1) {
                ShowQuestion(++Pos);
            } else{
                ShowResult();
            }
        });
        quizBinding.vldbtn.setOnClickListener((v)->{
            if (dataItems == null) return;
            nextquestion();
        });
        quizBinding.cleanbtn.setOnClickListener((v)->{
            clearCheck();
        });
        // checkbtn hides this button on question 0, which keeps Pos from going below 0.
        quizBinding.prevbtn.setOnClickListener((v)->{
            if (dataItems == null) return;
            if (!Mode.equals(2)){
                check();
            }
            ShowQuestion(--Pos);
            quizBinding.progressBar.setProgress(Pos);
        });
    }
    /**
     * The parameter shadows the field, but every caller passes the field itself, so the helpers
     * that read the field see the same index.
     */
    public void ShowQuestion(Integer Pos) {

        admobAds.ShowBanner();
        // No interstitial is requested in mode 4, where only a single question is shown.
        if (Mode!=4)
        admobAds.requestNewInterstitial();

        checkbtn();
        checkFav();
        getpic();
        switch (Mode) {
            case 1:
                // Mode 1 clears ticks left from the previous question and starts a fresh 40 s
                // countdown for this one.
                clearCheck();
                startTimer();

                quizBinding.arcProgress.setVisibility(View.VISIBLE);
                quizBinding.progressBar.setProgress(Pos);
                quizBinding.apptitle.setText(String.format("%s %s %s N°: %s",getResources().getString(R.string.cattxt), id.toString(),getResources().getString(R.string.qsttxt), String.valueOf(Pos + 1)));
            break;
            case 2:

                ResetDefautbg();
                ShowCorrect();
                quizBinding.apptitle.setText(String.format("%s %s %s N°: %s",getResources().getString(R.string.cattxt), id.toString() ,getResources().getString(R.string.qsttxt), String.valueOf(Pos + 1)));
               break;
            case 3:
                clearCheck();
                quizBinding.progressBar.setProgress(Pos);
                quizBinding.apptitle.setText(String.format("%s : %s %s / %d",getResources().getString(R.string.start_txt),getResources().getString(R.string.qsttxt), String.valueOf(Pos + 1),dataItems.size()));
               break;
            case 4:
                // Mode 4 loads only the one question by id, so item 0 is the question shown. A
                // wrong choice is painted red first, and ShowCorrect then paints the right options
                // green on top. Example: choice "AB" with key "A" leaves A green and B red.
                UserAns = getIntent().getStringExtra("UserAns");

                ResetDefautbg();
                if (!UserAns.equals(dataItems.get(0).answer_key)) {
                    ShowUserAns(UserAns);
                }
                cPos = getIntent().getIntExtra("cPos", 0);
                quizBinding.apptitle.setText(String.format("%s %s N°: %s",getResources().getString(R.string.cortxt), getResources().getString(R.string.qsttxt), String.valueOf(cPos + 1)));
                ShowCorrect();
                break;
            default:
                break;
        }
        quizBinding.Question.setText(dataItems.get(Pos).question);

        quizBinding.Prop1.setText(dataItems.get(Pos).answer1);
        quizBinding.Prop2.setText(dataItems.get(Pos).answer2);
        // Two-option questions leave answer3 null or empty, and the third box is then hidden.
        if (dataItems.get(Pos).answer3 == null || dataItems.get(Pos).answer3.isEmpty()) {
            quizBinding.Prop3.setVisibility(View.GONE);
        } else {
            quizBinding.Prop3.setVisibility(View.VISIBLE);
            quizBinding.Prop3.setText(dataItems.get(Pos).answer3);
        }
    }

    //Show result activity
    public void ShowResult() {
        quizBinding.progressBar.setProgress(Pos + 1);
        Intent intent = new Intent(Quiz.this, Result.class);
        Gson gson = new Gson();
        String json = gson.toJson(UserAnswer);
        intent.putExtra("UserAnswer", json);
        intent.putExtra("id", id);
        intent.putExtra("cat", cat);
        intent.putExtra("CurrentMode", Mode);
        startActivity(intent);
    }

    //User interface Of the App
    public void GetModeUi() {
        // Runs before the data has loaded, so it only changes views. Modes 1 and 3 swap the button
        // rows, and modes 2 and 4 make the options read-only.
        switch (Mode) {
            case 1:
                quizBinding.btnvld.setVisibility(View.VISIBLE);
                quizBinding.btn.setVisibility(View.GONE);
                break;
            case 2:

                DisableRadio();
                quizBinding.progressBar.setVisibility(View.GONE);
                break;
            case 3:
                quizBinding.btnvld.setVisibility(View.VISIBLE);
                quizBinding.btn.setVisibility(View.GONE);
               break;
            case 4:
                DisableRadio();

                UserAns = getIntent().getStringExtra("UserAns");

                quizBinding.btn.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Builds the letters in box order, so a key such as "AC" matches ticks on Prop1 and Prop3,
     * with case ignored. A reversed key "CA" would score 0. Revisiting a question overwrites its
     * row. Moving forward one step at a time keeps Pos equal to the list size when a new row is
     * appended.
     */
    public void check() {
        String s = "";
        for (CheckBox box:CheckBoxes) {
            if (box.isChecked()) {
                switch (box.getId()) {
                    case R.id.Prop1:
                        s += "A";
                        break;
                    case R.id.Prop2:
                        s += "B";
                        break;
                    case R.id.Prop3:
                        s += "C";
                        break;
                    default:
                        break;
                }
            }
        }
        String[] Answer = {
                s,
                String.valueOf((s.equals("") ? -1 : (s.equalsIgnoreCase(dataItems.get(Pos).answer_key)) ? 1 : 0)),
                String.valueOf(dataItems.get(Pos).id)
        };
        if (Pos < UserAnswer.size())
            UserAnswer.set(Pos, Answer);
        else
            UserAnswer.add(Answer);
    }

    /**
     * Restores both buttons first, then hides Previous on the first question. On the last
     * question, mode 2 hides Next and the other modes turn it into a red Finish button.
     */
    public void checkbtn() {
        quizBinding.arcProgress.clearAnimation();
        ResetDefautbtn();
        if (Pos == 0) {
            quizBinding.prevbtn.setClickable(false);
            quizBinding.prevbtn.setVisibility(View.GONE);
        }
        if (Pos.equals(dataItems.size() - 1)) {
            if (Mode.equals(2))
                quizBinding.nextbtn.setVisibility(View.GONE);
            else {
                quizBinding.nextbtn.setCardBackgroundColor(Color.parseColor("#8c0000"));
                quizBinding.nexttxt.setText("Finish");
            }
        }
    }
    /**
     * Each letter of the key, upper-cased, paints its option green. Characters other than A, B and
     * C are ignored.
     */
    public void ShowCorrect() {
        for (int i = 0; i < dataItems.get(Pos).answer_key.length(); i++) {
            switch (dataItems.get(Pos).answer_key.toUpperCase().charAt(i)) {
                case 'A':
                    quizBinding.Prop1.setBackgroundResource(R.drawable.radio_right);
                    break;
                case 'B':
                    quizBinding.Prop2.setBackgroundResource(R.drawable.radio_right);
                    break;
                case 'C':
                    quizBinding.Prop3.setBackgroundResource(R.drawable.radio_right);
                    break;
            }
        }
    }
    /**
     * Case-sensitive: only upper-case letters mark an option red, matching the letters that check
     * produces.
     */
    public void ShowUserAns(String Ans) {
        for (int i = 0; i < Ans.length(); i++) {
            switch (Ans.charAt(i)) {
                case 'A':
                    quizBinding.Prop1.setBackgroundResource(R.drawable.radio_false);
                    break;
                case 'B':
                    quizBinding.Prop2.setBackgroundResource(R.drawable.radio_false);
                    break;
                case 'C':
                    quizBinding.Prop3.setBackgroundResource(R.drawable.radio_false);
                    break;
            }
        }
    }
    /**
     * Flips the star flag both in memory and in the database, so checkFav shows the new state when
     * the question is shown again. Flag values other than 0 and 1 change nothing.
     */
    public void SetStatted(View view){
        if (dataItems == null) return;

        switch (dataItems.get(Pos).is_starred){
            case 0 :
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite_on);
                dataItems.get(Pos).is_starred = 1;
                dataBase.DataItemDao().SetStarred(dataItems.get(Pos).id,1);
                break;
            case 1:
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite);
                dataItems.get(Pos).is_starred = 0;
                dataBase.DataItemDao().SetStarred(dataItems.get(Pos).id,0);
                break;
        }
    }
    public void ResetDefautbg() {
        quizBinding.Prop1.setBackgroundResource(R.drawable.radio_selector);
        quizBinding.Prop2.setBackgroundResource(R.drawable.radio_selector);
        quizBinding.Prop3.setBackgroundResource(R.drawable.radio_selector);
    }
    public void checkFav(){

        switch (dataItems.get(Pos).is_starred){
            case 0:
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite);
                break;
            case 1:
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite_on);
                break;

        }
    }
    public void ResetDefautbtn() {
        quizBinding.prevbtn.setVisibility(View.VISIBLE);
        quizBinding.nextbtn.setVisibility(View.VISIBLE);

        quizBinding.nexttxt.setText(R.string.next_txt);

        quizBinding.prevbtn.setClickable(true);
        quizBinding.nextbtn.setClickable(true);
    }
    /**
     * Disables every child of the answer group, so none of the options can be ticked.
     */
    public void DisableRadio() {
        for (int x = 0; x < quizBinding.answersgrp.getChildCount(); x++) {
            quizBinding.answersgrp.getChildAt(x).setEnabled(false);
        }
    }
    /**
     * The image field is a path inside the app assets. An open failure is only printed, and the
     * question text still shows.
     */
    public void getpic() {
        if (dataItems.get(Pos).image != null && !dataItems.get(Pos).image.equals("")) {
            quizBinding.Img.setVisibility(View.VISIBLE);
            try {
                quizBinding.Img.setImageBitmap(getBitmapFromAssets(dataItems.get(Pos).image));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else
            quizBinding.Img.setVisibility(View.GONE);
    }

    public Bitmap getBitmapFromAssets(String dir) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream istr = assetManager.open(dir);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }
    /**
     * Fills dataItems from the database on a background thread. Modes 1 and 2 share one query by
     * category and id. A mode outside 1 to 4 leaves dataItems unset.
     */
    public class getDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {

        }
        @Override
        protected Void doInBackground(Void... arg0) {
            dataBase=DataBase.getInstance(Quiz.this);
            switch (Mode) {
                case 1:
                case 2:
                    dataItems = dataBase.DataItemDao().Getdata(cat, id);
                   break;
                case 3:
                    dataItems = dataBase.DataItemDao().GetStarred();
                   break;
                case 4:
                    QstId=getIntent().getIntExtra("QuestionId", 0);
                    dataItems = dataBase.DataItemDao().GetdatabyId(QstId);
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // An empty result shows a blocking alert instead of a question. The progress maximum
            // equals the question count, so the bar reaches full in ShowResult at Pos + 1.
            if (dataItems.size() != 0) {

                ShowQuestion(Pos);
                quizBinding.progressBar.setMax(dataItems.size());
            } else {
                quizBinding.bgAlert.setVisibility(View.VISIBLE);
                Alertform = new Dialog(Quiz.this);
                showAlert();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the agree button, which leaves the screen, is the only
     * way out.
     */
    public void showAlert() {
        AlertPopupBinding alertPopupBinding = AlertPopupBinding.inflate(getLayoutInflater());
        Alertform.setContentView(alertPopupBinding.getRoot());
        alertPopupBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                Alertform.dismiss();
            }
        });
        Alertform.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Alertform.setCancelable(false);
        Alertform.show();
    }

    @Override
    public void onBackPressed() {
        // The countdown is stopped before leaving so that its callbacks do not keep driving the
        // quiz.
        if(MyCountDownTimer!=null)
            MyCountDownTimer.cancel();
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // A countdown left running would go on moving through the questions of a dead screen.
        if(MyCountDownTimer!=null)
            MyCountDownTimer.cancel();
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            back();
        }
        // Back is handled here; other keys, such as volume, go on to the system.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Agree leaves the quiz and shows an interstitial, while the other button only closes the
     * dialog.
     */
    public void showExitAlert()
    {
        ExitPopupBinding exitPopupBinding=ExitPopupBinding.inflate(getLayoutInflater());
        exitform.setContentView(exitPopupBinding.getRoot());

        exitPopupBinding.agree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
                admobAds.ShowInterstitial();
                exitform.dismiss();
            }
        });
        exitPopupBinding.desagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitform.dismiss();
            }
        });
        exitform.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitform.show();
    }
    public void clearCheck() {
        for (CheckBox box:CheckBoxes) {
            if (box.isChecked())
                box.setChecked(false);
        }
    }

    /**
     * Counts 40000 ms down in 1000 ms steps. Each tick shows the seconds left, for example 39000
     * ms becomes 39. When time runs out, the current ticks are submitted just as the validate
     * button would submit them.
     */
    private void startTimer()
    {

        MyCountDownTimer = new CountDownTimer(40000,1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                quizBinding.arcProgress.setProgress((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish()
            {

                MyCountDownTimer.cancel();
                nextquestion();

            }
        }.start();
    }
    /**
     * Shared by the validate button and the timer. In mode 1 the running countdown is stopped
     * here, and ShowQuestion starts a new one. On the last question the validate button is
     * disabled so that a second tap cannot open the result twice.
     */
    public void nextquestion(){
        if(!Mode.equals(2))
        {
            check();
            if(Mode.equals(1)) {
                MyCountDownTimer.cancel();
            }
        }
        if (Pos < dataItems.size()-1) {
            ShowQuestion(++Pos);
        } else
        {
            quizBinding.vldbtn.setClickable(false);
            ShowResult();

            admobAds.ShowInterstitial();

        }
    }
    /**
     * Mode 4 is a single review, so it leaves with no confirmation. Other modes ask first.
     */
    public void back()
    {
        if (Mode!=4)
            showExitAlert();
        else
            onBackPressed();
    }


}
