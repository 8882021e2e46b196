/*
 * Shows the signs of one category in a grid: the category id comes from the fragment's arguments,
 * Sign.getsign turns it into a list, and SignAdapter draws each entry of that list with images
 * read from the app's assets. When the list is empty the grid is not made visible and the Alert
 * animation is shown instead. The loading animation is hidden in both cases because the lookup
 * runs synchronously inside onCreateView.
 */
package com.renlevia.k53.southafrica;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Frag_SignDetails extends Fragment {


    public View view;
    GridView SignGrid;
    SignAdapter la;
    LottieAnimationView prgLoading,Alert;
    List<com.renlevia.k53.southafrica.DataRoom.Sign> signs;
    /**
     * Category id read from the "id" argument, which Frag_SignList puts in the bundle before it
     * commits this fragment.
     */
    Integer id;



    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.signdetails, container, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition transition = TransitionInflater.from(getActivity().getApplicationContext()).inflateTransition(
                    android.R.transition.slide_left);
            setEnterTransition(transition);
        }

        prgLoading = view.findViewById(R.id.prgLoading);
        Alert = view.findViewById(R.id.Alert);
        SignGrid = view.findViewById(R.id.signgrid);
         la = new SignAdapter(getActivity());
        // getArguments() must hold a bundle from the caller, and the sign lookup below runs on the
        // UI thread before the view is returned.
        id = getArguments().getInt("id");
        signs = Sign.getsign(id);

        prgLoading.setVisibility(View.INVISIBLE);
           if(signs.size()>0){
               SignGrid.setVisibility(View.VISIBLE);
               SignGrid.setAdapter(la);}
           else
           {   Alert.setVisibility(View.VISIBLE);}
        return view;
    }

    /**
     * Opens the named asset and decodes it into a Drawable. It returns null if the file cannot be
     * opened, and an ImageView given that null shows no image.
     */
    public Drawable getBitmapFromAssets(String fileName){
        Drawable rtn=null;
        AssetManager assetManager = getActivity().getAssets();
        InputStream is=null;
        try {
            is=assetManager.open(fileName);
            rtn=Drawable.createFromStream(is, null);
            is.close();
        }catch(IOException e){
        }
        return rtn;
    }



    @SuppressLint("InflateParams")
    public class SignAdapter extends BaseAdapter {

        private final Context mContext;
        private LayoutInflater inflater;

        public SignAdapter(Context context) {
            mContext = context;
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            // The count comes from a fresh call to Sign.getsign(id), while getView indexes the
            // cached signs list. Both must return the same entries for the positions to line up.
            return Sign.getsign(id).size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public class ViewHolder{
            TextView txt;
            ImageView img,bgimg;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder v;

            if(view==null) {

                view = inflater.inflate(R.layout.sign_row, viewGroup, false);
            } else {
                v = (ViewHolder) view.getTag();
            }

            // A new holder is filled on every call, so each row looks up its three views again
            // whether or not the row was recycled.
            v=new ViewHolder();
            v.txt=view.findViewById(R.id.txt);
            v.img=view.findViewById(R.id.img);
            v.bgimg=view.findViewById(R.id.bgimg);

            // One asset, named by the sign's name field, fills both the background and the
            // foreground image. The description goes to the text view.
            v.bgimg.setImageDrawable(getBitmapFromAssets(signs.get(i).name));
            v.img.setImageDrawable(getBitmapFromAssets(signs.get(i).name));
            v.txt.setText(signs.get(i).desc);

            return view;
        }
    }

}
