/*
 * Shows the outcome of a quiz from the JSON answer list that Quiz sends. The list is parsed back
 * into arrays, a percentage of correct rows is turned into a pass or fail banner, and the best
 * score for the id and category is kept through ScoreData. A grid has one cell per answered
 * question, and tapping a cell reopens Quiz in mode 4 for that question. Retry starts Quiz again
 * with the same id, category and mode.
 */
package com.renlevia.k53.southafrica;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlevia.k53.southafrica.DataRoom.DataBase;
import com.renlevia.k53.southafrica.Util.ScoreData;
import com.renlevia.k53.southafrica.ads.AdmobAds;
import com.renlevia.k53.southafrica.databinding.ResultBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Result extends AppCompatActivity {
    ResultBinding resultBinding;
    DataBase dataBase;
    /**
     * Each array is the letters ticked, the result "-1", "0" or "1", and the question id.
     */
    List<String [] > UserAns;
    Integer id;
    String cat;

    Integer Mode;

    public AdmobAds admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resultBinding=ResultBinding.inflate(getLayoutInflater());
        setContentView(resultBinding.getRoot());

        admobAds=new AdmobAds(this,resultBinding.adView);
        admobAds.ShowBanner();




        dataBase=DataBase.getInstance(this);
        Intent intent = getIntent();
        Gson gson = new Gson();
        // A TypeToken keeps the generic element type, which Gson needs to rebuild a list of String
        // arrays.
        Type type = new TypeToken<List<String[]>>(){}.getType();
        UserAns=gson.fromJson(intent.getStringExtra("UserAnswer"), type);
        Mode=intent.getIntExtra("CurrentMode",0);
        id= intent.getIntExtra("id",0);
        cat= intent.getStringExtra("cat");
        ShowScore();
        ShowRev();
        resultBinding.backbtn.setOnClickListener(view -> {
            onBackPressed();
            finish();
        });
        resultBinding.Homebtn.setOnClickListener(view -> {
            startActivity(new Intent(this,MainActivity.class));
            finish();
        });
        resultBinding.Repbtn.setOnClickListener(view -> {
            Intent intent1= new Intent(this,Quiz.class);
            intent1.putExtra("id",id);
            intent1.putExtra("cat", cat);
            intent1.putExtra("Mode",Mode);
            startActivity(intent1);
            finish();
        });
    }

    /**
     * Returns the counts in the order correct, incorrect, unanswered. Only the first element is
     * read by ShowScore.
     */
    public Integer[] getScore(){
        Integer IntCorResult =0;
        Integer IntUnResult=0;
        Integer IntIncorResult=0;
        for (int x=0;x<UserAns.size();x++){
            if (!UserAns.get(x)[0].equals("0")){
                if (UserAns.get(x)[1].equals("1")){
                    IntCorResult++;
                }else
                    IntIncorResult++;
            }else
                IntUnResult++;
        }
        return new Integer[] {IntCorResult,IntIncorResult,IntUnResult};
    }
    public void ShowScore() {

        // The division is done in double and then truncated, so 7 correct out of 9 gives 77.7 and
        // then 77. An empty list divides 0 by 0, and the NaN casts to 0.
        Integer score=(int) ((double) getScore()[0] /UserAns.size()*100);

        // 75% is the pass mark, so 74 fails and 75 passes.
        if (score >= 75) {
            resultBinding.Result.setText(getString(R.string.Passed_txt)+score+"%");
            resultBinding.Result.setBackground(getResources().getDrawable(R.drawable.passedbg));
            settbcolor("#4CAF50");
        }
        else {
            resultBinding.Result.setText(getString(R.string.NotPassed_txt)+score+"%\n"+getString(R.string.NotPassed_Nbtxt));
            resultBinding.Result.setBackground(getResources().getDrawable(R.drawable.npassedbg));
            settbcolor("#F44336");
        }
        // The stored value is parsed as an integer, and the new score replaces it only when
        // strictly higher.
        if (Integer.parseInt(ScoreData.getscore(this, id.toString(),String.valueOf(cat)))<score) {
            ScoreData.savescore(this, id.toString(), String.valueOf(cat), score.toString());
        }
    }

    /**
     * getItemViewType returns the position, so each cell counts as its own type. getView inflates
     * a new row every time instead of reusing convertView.
     */
    public class  AnsAdapter extends BaseAdapter {
        private final Context mContext;
        private LayoutInflater inflater;
        public AnsAdapter(Context context) {
            mContext = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return UserAns.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View vi = inflater.inflate(R.layout.rev_row , null);
            ViewHolder holder = new ViewHolder();
            holder.text = vi.findViewById(R.id.title);
            holder.image = vi.findViewById(R.id.img);
            holder.text.setText("Q "+(position+1));
            // The result field picks the icon: 1 is right, 0 is wrong, and -1 means unanswered.
            switch(Integer.valueOf(UserAns.get(position)[1])){
                case 1:
                    holder.image.setImageResource(R.drawable.valid);
                    break;
                case 0:
                    holder.image.setImageResource(R.drawable.nvalid);
                    break;
                case -1:
                    holder.image.setImageResource(R.drawable.exclamation);
                    break;
            }
            // Passes the question id, the user's letters and the position, so the mode 4 screen
            // can load that one question, mark the choice and title it with the same number.
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent= new Intent(Result.this,Quiz.class);
                    intent.putExtra("Mode",4);
                    intent.putExtra("QuestionId",Integer.valueOf(UserAns.get(position)[2]));
                    intent.putExtra("UserAns",UserAns.get(position)[0]);
                    intent.putExtra("cPos",position);
                    startActivity(intent);
                }
            });

            return vi;
        }

        public class ViewHolder {
            TextView text;
            ImageView image;

        }
    }
    public void ShowRev(){
        AnsAdapter ta = new AnsAdapter(this);
        resultBinding.revgrid.setAdapter(ta);

    }
    public void settbcolor(String s) {
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(s));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
