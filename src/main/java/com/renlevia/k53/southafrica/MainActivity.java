package com.renlevia.k53.southafrica;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main menu: the tests (Levels, Mode 1), study with the answers shown (Levels, Mode 2), the
 * starred questions (Quiz, Mode 3) and the road signs (Sign).
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        findViewById(R.id.testsbtn).setOnClickListener(v ->
                startActivity(new Intent(this, Levels.class).putExtra("Mode", 1)));
        findViewById(R.id.studybtn).setOnClickListener(v ->
                startActivity(new Intent(this, Levels.class).putExtra("Mode", 2)));
        findViewById(R.id.starredbtn).setOnClickListener(v ->
                startActivity(new Intent(this, Quiz.class).putExtra("Mode", 3)));
        findViewById(R.id.signsbtn).setOnClickListener(v ->
                startActivity(new Intent(this, Sign.class)));
    }
}
