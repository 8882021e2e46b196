/*
 * Lists every sign category in Sign.signs in a RecyclerView and labels each row with the category
 * name and the number of signs Sign.getsign returns for its id. Tapping a row swaps a
 * Frag_SignDetails for that id into R.id.frameLayout and copies the category name into the title
 * bar reached through Sign.signsBinding. Row icons are decoded from asset files named by each
 * category's image field. If Sign.signs is empty, the Alert animation is shown instead of the
 * list.
 */
package com.renlevia.k53.southafrica;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.io.InputStream;

public class Frag_SignList extends Fragment {

    public View view;
    RecyclerView SignList;
    RecyclerAdapter SA;
    LottieAnimationView prgLoading,Alert;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.signlist, container, false);

        prgLoading = view.findViewById(R.id.prgLoading);

        // Above KITKAT means API 21 and later, where enter transitions exist. Older devices show
        // the fragment without the slide.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Transition transition = TransitionInflater.from(getActivity().getApplicationContext()).inflateTransition(
                    android.R.transition.slide_right);
            setEnterTransition(transition);
        }

        Alert = view.findViewById(R.id.Alert);
       SignList = view.findViewById(R.id.listsign);
        SA = new RecyclerAdapter(getActivity());
        prgLoading.setVisibility(View.INVISIBLE);
        // Nothing here loads Sign.signs, so the list is used as it stands, and an empty list at
        // this point shows the Alert.
        if(Sign.signs.size()>0){
        SignList.setVisibility(View.VISIBLE);
            SignList.setAdapter(SA);}
        else{Alert.setVisibility(View.VISIBLE);}



        return view;
    }


    /**
     * Returns null when the asset cannot be opened, which leaves the row's icon blank.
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

    /**
     * The id travels in the "id" argument that Frag_SignDetails reads in onCreateView. The
     * transaction replaces the current fragment and is not added to the back stack, so the
     * fragment manager does not bring this list back on back navigation.
     */
    private void loadFragment(Fragment fragment,int id){

        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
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
            View view = inflater.inflate(R.layout.sign_cat, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            // The label is the name followed by the category's sign count. For example, a category
            // named Warning with 12 signs shows "Warning (12)". The count calls Sign.getsign on
            // every bind.
            holder.txt.setText(Sign.signs.get(position).name+" ("+ Sign.getsign(Sign.signs.get(position).id).size()+")");
            holder.img.setImageDrawable(getBitmapFromAssets(Sign.signs.get(position).image));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // position is captured from this bind and is correct as long as Sign.signs
                    // does not change between binding and the tap.
                    loadFragment( new Frag_SignDetails(),Sign.signs.get(position).id);
                    Sign.signsBinding.apptitle.setText(Sign.signs.get(position).name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return Sign.signs.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txt;

            ImageView img;

            ViewHolder(View itemView) {
                super(itemView);
                txt = itemView.findViewById(R.id.txt);

                img = itemView.findViewById(R.id.img);


            }
        }

    }
}
