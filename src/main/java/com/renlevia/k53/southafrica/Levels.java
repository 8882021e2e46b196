/*
 * Lists quiz categories from the database, and each row expands into a grid of numbered tests that
 * open the Quiz activity. onCreate sets up the window, banner and views, reads the Mode extra, and
 * then starts getDataTask. That task loads the category names into quiz and, for each one, its
 * test ids into quizcat at the same index before building RecyclerAdapter. Each row binds a
 * SubLvlAdapter over its test ids, and a test cell shows a progress bar from the stored score only
 * when Mode is 1 and the score is non-zero. onResume rebinds the rows so that scores saved during
 * a quiz appear on return.
 */
package com.renlevia.k53.southafrica;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.renlevia.k53.southafrica.DataRoom.DataBase;
import com.renlevia.k53.southafrica.Util.ScoreData;
import com.renlevia.k53.southafrica.ads.AdmobAds;
import com.renlevia.k53.southafrica.databinding.LevelsBinding;
import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Levels extends AppCompatActivity {

    ImageView bgimg;
    RecyclerView lvlgrid;
    /**
     * Category names. Index i here matches quizcat.get(i).
     */
    String[] quiz;
    /**
     * Test ids per category, filled in the same loop order as quiz so the two stay aligned.
     */
    ArrayList<Integer[]> quizcat;
    /**
     * Read from the launching intent, with 0 when the extra is absent. It is passed on to Quiz and
     * decides whether score bars can appear.
     */
    int Mode;
    RecyclerAdapter la;
    DataBase dataBase;
    public static int idcat;
    LottieAnimationView prgLoading,Alert;
    TextView apptitle;
    ImageButton back;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Fades the row from fully transparent to opaque over 1000 ms. The position argument has no
     * effect on it.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        viewToAnimate.startAnimation(anim);
    }

    public AdmobAds admobAds;
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home : {
                onBackPressed();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // la stays null until getDataTask finishes, so a resume before then skips the refresh.
        // After that, rebinding makes every row build a new SubLvlAdapter, which reads the scores
        // again.
        if (la!=null){
            la.notifyDataSetChanged();
            // levelsBinding.listlvl and lvlgrid both come from R.id.listlvl.
            levelsBinding.listlvl.setAdapter(la);}
    }

    LevelsBinding levelsBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelsBinding = LevelsBinding.inflate(getLayoutInflater());
        setContentView(levelsBinding.getRoot());

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.
                FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which
        // is why the flag is added first.
        window.setStatusBarColor(this.getResources().getColor(R.color.color1));
        admobAds = new AdmobAds(this,levelsBinding.adView);
        admobAds.ShowBanner();

        bgimg = findViewById(R.id.bg);
        lvlgrid = findViewById(R.id.listlvl);
        prgLoading = findViewById(R.id.prgLoading);
        Alert = findViewById(R.id.Alert);
        apptitle=findViewById(R.id.apptitle);
        apptitle.setText(getResources().getString(R.string.app_name));
        back=findViewById(R.id.backbtn);

        Mode= getIntent().getIntExtra("Mode",0);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

         // The task's constructor runs here on the UI thread, so the loading state is shown before
         // the background work starts.
         new getDataTask().execute();


    }

    /**
     * Returns null if the asset cannot be opened.
     */
    public Drawable getBitmapFromAssets(String fileName){
        Drawable rtn=null;
        AssetManager assetManager = getAssets();
        InputStream is=null;
        try {
            is=assetManager.open(fileName);
            rtn=Drawable.createFromStream(is, null);
            is.close();
        }catch(IOException e){
        }
        return rtn;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }



    public class getDataTask extends AsyncTask<Void, Void, Void> {


        getDataTask() {


                 // Runs on the thread that creates the task, here the UI thread from onCreate, so
                 // touching views is allowed. Only doInBackground runs off that thread.
                 if(!prgLoading.isShown()){
                     prgLoading.setVisibility(View.VISIBLE);
                     Alert.setVisibility(View.INVISIBLE);
                     lvlgrid.setVisibility(View.INVISIBLE);
                 }
            }

        @Override
        protected Void doInBackground(Void... params) {

            dataBase = DataBase.getInstance(Levels.this);
            // Database reads run here, off the UI thread. The adapter reads quiz and quizcat only
            // after onPostExecute, when this method has finished writing them.
            quiz = dataBase.DataItemDao().GetCategory();

            quizcat = new ArrayList<>();

            // Runs one GetTestCategory query per category name. For example, three categories mean
            // three queries and three arrays in quizcat.
            for (String dQuiz : quiz){

                Integer[] arr = dataBase.DataItemDao().GetTestCategory(dQuiz);
                quizcat.add(arr);


            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgLoading.setVisibility(View.INVISIBLE);

            // An empty category array shows the Alert and leaves la null.
            if(quiz.length>0) {
                lvlgrid.setVisibility(View.VISIBLE);
                la = new RecyclerAdapter(Levels.this);
                lvlgrid.setAdapter(la);
            }
            else
            {Alert.setVisibility(View.VISIBLE);}


        }
    }



    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

        private LayoutInflater inflater;
        private Context ctx;

        public RecyclerAdapter(Context ctx){
            inflater = LayoutInflater.from(ctx);
            this.ctx = ctx;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.lvlrow, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {

            // Each position gets its own view type, so RecyclerView never reuses one row's holder
            // at another position. This keeps a row's expanded grid from appearing under a
            // different category.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            holder.txt.setText(quiz[position]);

            SubLvlAdapter subLvlAdapter = new SubLvlAdapter(ctx, quizcat.get(position), position);
            holder.lvlgrid.setAdapter(subLvlAdapter);

            // Stops any fade still running from an earlier bind before starting a new one.
            holder.itemView.clearAnimation();
            setAnimation(holder.itemView, position);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggles the test grid. Collapsing also calls notifyItemChanged, which
                    // rebinds the row, installs a new SubLvlAdapter and replays the fade.
                    if (holder.lvlgrid.isShown()){
                        holder.lvlgrid.setVisibility(View.GONE);
                        holder.icn.animate().rotation(0);
                        notifyItemChanged(holder.getAdapterPosition());
                    }else {
                        holder.lvlgrid.setVisibility(View.VISIBLE);
                        holder.icn.animate().rotation(90);
                    }

                }
            });

            holder.lvlgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Here position is the tapped cell in the test grid, and
                    // holder.getAdapterPosition() gives the category row. For example, the third
                    // cell of row 0 sends quiz[0] as cat and quizcat.get(0)[2] as id.
                    Intent i = new Intent(Levels.this, Quiz.class);
                    i.putExtra("cat",quiz[holder.getAdapterPosition()]);
                    i.putExtra("id",quizcat.get(holder.getAdapterPosition())[position]);
                    i.putExtra("Mode",Mode);
                    startActivity(i);

                }



            });


        }

        @Override
        public int getItemCount() {
            return  quiz.length;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txt;
            GridView lvlgrid;
            ImageView icn, img;

            ViewHolder(View itemView) {
                super(itemView);
                txt = itemView.findViewById(R.id.txt);
                lvlgrid = itemView.findViewById(R.id.lvlgrid);
                icn = itemView.findViewById(R.id.ricon);
                img = itemView.findViewById(R.id.img);


            }
        }

    }


    public class SubLvlAdapter extends BaseAdapter {

        private final Context mContext;
        private Integer[] subquiz;
        private int cat;
        private LayoutInflater inflater;

        /**
         * arr holds the test ids of one category, and i is that category's index into quiz, used
         * when looking up scores.
         */
        public SubLvlAdapter(Context context, Integer[] arr, int i) {
            mContext = context;
            subquiz = arr;
            cat = i;
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            return subquiz.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public class ViewHolder {
            TextView txt, qtxt;
            ProgressBar prog;
        }


        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
          ViewHolder v;

            if (view == null) {
                view = inflater.inflate(R.layout.rowcat, null);
                v = new ViewHolder();
                v.txt = view.findViewById(R.id.txt);
                v.qtxt = view.findViewById(R.id.qtxt);
                v.prog = view.findViewById(R.id.progress_bar);

                // The holder is stored on the view so recycled cells skip the findViewById calls.
                view.setTag(v);
            } else {
                v = (ViewHolder) view.getTag();
            }

            // Scores are looked up by the test id as a string together with the category name. A
            // stored value of 0, or any Mode other than 1, hides the bar; otherwise the parsed
            // value sets the progress.
            if (Integer.parseInt(ScoreData.getscore(Levels.this, subquiz[i].toString(),  quiz[cat]))!=0&&Mode==1){
                v.prog.setVisibility(View.VISIBLE);
                v.prog.setProgress( Integer.parseInt(ScoreData.getscore(Levels.this, subquiz[i].toString(),  quiz[cat])));

            }else {
                v.prog.setVisibility(View.GONE);
            }




                // Cells are numbered from 1 by position, so the first test shows "1" whatever its
                // database id.
                v.txt.setText(String.valueOf(i + 1));
                v.qtxt.setText(getResources().getString(R.string.cattxt));


            return view;
        }
    }
}
