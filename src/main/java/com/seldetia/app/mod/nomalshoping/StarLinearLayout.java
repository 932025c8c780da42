/*
 * Horizontal bar of five star images showing a score from 0 to 5 in half-star steps. The
 * constructor reads the attributes, creates the stars and then applies the score; setScore turns
 * the score into a count of halves, and setStar paints full, half and grey stars from that count.
 * When the bar is clickable, tapping a star sets a whole-star score.
 */
package com.seldetia.app.mod.nomalshoping;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seldetia.app.R;

import java.util.ArrayList;
import java.util.List;

public class StarLinearLayout extends LinearLayout implements View.OnClickListener {

    private int starMargin = 10;
    private float score = 0;
    private List<ImageView> stars = new ArrayList<>();
    private boolean clickable;
    OnScoreChangeListener changeListener;

    public StarLinearLayout(Context context) {
        this(context, null);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.star);
            // Defaults apply when attrs is null or an attribute is absent: a 10 px margin, not
            // clickable, score 0.
            starMargin = (int) typedArray.getDimension(R.styleable.star_starmargin, 10f);
            clickable = typedArray.getBoolean(R.styleable.star_clickable, false);
            score = typedArray.getFloat(R.styleable.star_startscore, 0f);
            typedArray.recycle();
        }
        // The stars must exist before setScore, because setStar indexes into the list.
        initStars();
        setScore(score);
    }

    private void initStars() {
        // One LayoutParams object is shared by all five stars; weight 1 gives each an equal share
        // of the spare width.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.rightMargin = starMargin;

        for (int i = 0; i < 5; i++) {
            ImageView starIv = new ImageView(getContext());
            starIv.setImageResource(R.drawable.ic_star_select);
            stars.add(starIv);
            addView(starIv, params);
            starIv.setOnClickListener(this);
        }
    }

    public void setScore(float score) {
        // Scores below 0 or above 5 fall back to 0 rather than being clamped.
        if (score < 0 || score > 5) {
            score = 0;
        }
        this.score = score;
        // Halves are rounded down: 3.9 gives 39/5 = 7, three and a half stars; 5 gives 10, all
        // full.
        setStar((int) (score*10) / 5);
    }

    public float getScore() {
        return score;
    }

    /**
     * highLightCount is in halves: 7 lights three stars, half-lights the fourth and greys the
     * fifth.
     */
    private void setStar(int highLightCount) {
        int i;
        //设置亮星
        for (i = 0; i < highLightCount/2; i++) {
            stars.get(i).setImageResource(R.drawable.ic_star_select);
        }
        // The half star is a grey star with a left-clipped lit star on top, and level 5000 of
        // 10000 reveals half of it.
        if (highLightCount % 2 > 0) {
            Drawable half = new ClipDrawable(getResources().getDrawable(R.drawable.ic_star_select), Gravity.LEFT, ClipDrawable.HORIZONTAL);
            stars.get(i).setImageDrawable(new LayerDrawable(new Drawable[]{getResources().getDrawable(R.drawable.ic_star_unselect), half}));
            stars.get(i).setImageLevel(5000);
            i++;
        }
        //设置灰星
        for (; i < stars.size(); i++) {
            stars.get(i).setImageResource(R.drawable.ic_star_unselect);
        }
    }

    @Override
    public void onClick(View v) {
        if(stars.contains(v)){
            if (!clickable) {
                return;
            }
            // Positions are 1-based, so tapping the third star sets score 3; changeListener is
            // called without a null check, so a clickable bar needs one set first.
            int index=stars.indexOf(v)+1;
            setScore(index);
            changeListener.onScoreChanged(index);
        }
    }
    public void setChangeListener(OnScoreChangeListener listener){
        changeListener=listener;
    }

    public interface OnScoreChangeListener{
        void onScoreChanged(int index);
    }
}
