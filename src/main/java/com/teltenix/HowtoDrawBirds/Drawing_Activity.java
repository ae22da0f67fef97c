package com.teltenix.HowtoDrawBirds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows one drawing's steps, one picture at a time. The extra "Image_Array" names the
 * Image_Arrays field to show; Next and Previous move one step and stop at the array's ends.
 */
public class Drawing_Activity extends AppCompatActivity {

    int[] images;
    int index;
    ImageView picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("Image_Array");
        try {
            images = (int[]) Image_Arrays.class.getField(name).get(null);
        } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
            finish();
            return;
        }
        setContentView(R.layout.activity_drawing);
        picture = findViewById(R.id.picture);
        show(0);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(index + 1);
            }
        });
        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(index - 1);
            }
        });
    }

    void show(int step) {
        if (step >= 0 && step < images.length) {
            index = step;
            picture.setImageResource(images[index]);
        }
    }
}
