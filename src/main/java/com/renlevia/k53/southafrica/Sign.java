/*
 * Hosts the road-sign screens: onCreate opens the shared database, loads the sign categories into
 * a static list and shows the list fragment, and getsign then reads one category's signs on
 * request. Because the fields are static, they hold whatever the latest onCreate stored.
 */
package com.renlevia.k53.southafrica;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlevia.k53.southafrica.DataRoom.DataBase;
import com.renlevia.k53.southafrica.DataRoom.SignCategory;
import com.renlevia.k53.southafrica.databinding.SignsBinding;

import java.util.List;

/**
 * The road-signs section. Frag_SignList and Frag_SignDetails, shown in R.id.frameLayout, read the
 * categories, the signs and the title through the static members.
 */
public class Sign extends AppCompatActivity {
    public static SignsBinding signsBinding;
    public static List<SignCategory> signs;
    static DataBase dataBase;

    /** The signs of category id. */
    public static List<com.renlevia.k53.southafrica.DataRoom.Sign> getsign(int id) {
        // Reads dataBase, so it works only after onCreate has run and set it.
        return dataBase.DataItemDao().GetSigns(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signsBinding = SignsBinding.inflate(getLayoutInflater());
        setContentView(signsBinding.getRoot());
        signsBinding.apptitle.setText(R.string.signs_txt);
        signsBinding.backbtn.setOnClickListener(v -> onBackPressed());

        dataBase = DataBase.getInstance(this);
        signs = dataBase.DataItemDao().GetSignCategories();
        // On recreation the fragment manager restores the fragment that was shown, so replacing it
        // here again would reset the container to a fresh list.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new Frag_SignList())
                    .commit();
        }
    }
}
