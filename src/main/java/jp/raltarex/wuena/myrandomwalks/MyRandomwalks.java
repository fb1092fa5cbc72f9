/*
 * Draws a one-dimensional random walk inside a fixed-size panel centred in the view, and builds a
 * histogram of where each walk ends. Each onDraw call moves the walker bitmap 5 px left or right
 * with equal chance and counts steps in k. On the frame after the 29th counted step, it adds the
 * final x to the cy tally, then restarts the walk and advances the experiment counter ct.
 * onTouchEvent toggles flag, and onDraw keeps scheduling itself through invalidate while flag is 1
 * and no tally bin has passed 10. All state lives in fields shared by the two methods, and every
 * fifth touch clears it.
 */
package jp.raltarex.wuena.myrandomwalks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyRandomwalks extends View {
    /**
     * Walker image, loaded once in init and rescaled on every frame before drawing.
     */
    private Bitmap bitmap1=null;
    /**
     * Loop index, used only when onTouchEvent clears cy.
     */
    int i;
    int width;
    int height;
    /**
     * Walker's horizontal offset from the panel origin in pixels; it starts at 220 and changes by
     * exactly 5 per step, so it stays a multiple of 5, which the tally relies on to match a bin.
     */
    int x=220;
    /**
     * Vertical offset of the walker image; it is only ever set to 100.
     */
    int y=100;
    /**
     * Steps counted in the current walk, from 0 to 29; once it holds 29, the next frame tallies
     * and resets.
     */
    int k=0;
    double r;
    /**
     * 1 while the animation should keep redrawing; odd touches set it and even touches clear it.
     */
    int flag=0;
    /**
     * Experiment number shown on screen, starting at 1.
     */
    int ct=1;
    /**
     * Histogram of final positions: index n from 0 to 29 counts x equal to 240+5n, and index n
     * from 31 to 59 counts x equal to 235-5(n-31); indices 30 and 60 are never written.
     */
    int[] cy=new int[61];
    /**
     * Touch count since the last reset; while it is 0, the step counter stays still and the labels
     * show no numbers.
     */
    int first=0;
    /**
     * Set to 1 once any bin exceeds 10; it stops the redraw loop and makes touches request no
     * redraw until the fifth-touch reset.
     */
    int pause=0;
    /**
     * Scratch position for drawing the axis ticks.
     */
    int xx;
    /**
     * Counts touches toward the reset on the fifth one.
     */
    int syoki=0;

    public MyRandomwalks(Context context) {
        super(context);
        init(context);
    }

    public MyRandomwalks(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyRandomwalks(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor, so bitmap1 is set before the first onDraw.
     */
    private void init(Context context){
        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hito1);
    }

    /**
     * Redraws the whole screen on each call and advances the walk by one step as a side effect, so
     * any redraw, including ones the system requests, moves the walker. All positions are offsets
     * from the panel origin (getWidth()/2-240, getHeight()/2-343); for a 1080 by 1920 view, that
     * origin is (300, 617).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();

        paint.setColor(Color.BLUE);
        paint.setAlpha(50);
        // Translucent panel spanning offsets 10 to 470 across and 10 to 675 down, 460 by 665 px;
        // with origin (300, 617), it covers 310 to 770 and 627 to 1292.
        canvas.drawRect(getWidth()/2-240+10, getHeight()/2-343+10,  //ボーダー
                getWidth()/2-240+470, getHeight()/2-343+675,paint);
        paint.setAlpha(10000);
        // setColor replaces the alpha as well, so the border lines are drawn in opaque blue.
        paint.setColor(Color.BLUE);
        // Two passes, the second inset by 1 px, draw each edge twice to give a 2 px wide border.
        for (int i=0;i<2;i++) {
            canvas.drawLine(getWidth() / 2 - 240 + 10 + i, getHeight() / 2 - 343 + 10 + i,
                    getWidth() / 2 - 240 + 10 + i, getHeight() / 2 - 343 + 675 - i, paint);
            canvas.drawLine(getWidth() / 2 - 240 + 10 + i, getHeight() / 2 - 343 + 675 - i,
                    getWidth() / 2 - 240 + 470 - i, getHeight() / 2 - 343 + 675 - i, paint);
            canvas.drawLine(getWidth() / 2 - 240 + 470 - i, getHeight() / 2 - 343 + 675 - i,
                    getWidth() / 2 - 240 + 470 - i, getHeight() / 2 - 343 + 10 + i, paint);
            canvas.drawLine(getWidth() / 2 - 240 + 470 - i, getHeight() / 2 - 343 + 10 + i,
                    getWidth() / 2 - 240 + 10 + i, getHeight() / 2 - 343 + 10 + i, paint);
        }
        paint.setColor(Color.BLUE);
        paint.setTextSize(25);
        canvas.drawText("【ランダムウォーク】", getWidth() / 2 - 240 + 140-24, getHeight() / 2 - 343 + 50, paint);
        xx=100;//位置グラフ用基準線
        paint.setColor(Color.BLACK);//位置グラフ用基準線
        // Upper axis runs from offset 90 to 390 at height 150.
        canvas.drawLine(getWidth() / 2 - 240 + xx-10, getHeight() / 2 - 343 + 150, getWidth() / 2 - 240 + 390, getHeight() / 2 - 343 + 150, paint);
        xx=100;//目盛り
        // Ticks every 10 px from 100 to 380, which gives 29 ticks, each 4 px tall.
        while(xx<=380){
            canvas.drawLine(getWidth() / 2 - 240 + xx, getHeight() / 2 - 343 + 148, getWidth() / 2 - 240 + xx, getHeight() / 2 - 343 + 152, paint);
            xx=xx+10;
        }
        paint.setTextSize(16);//横軸ラベル
        // The labels treat one unit as one 5 px step: 0 sits near offset 240, and neighbouring
        // labels are about 40 px, eight steps, apart.
        canvas.drawText("0", getWidth() / 2 - 240 + 236, getHeight() / 2 - 343 + 170,paint);//0
        canvas.drawText("8", getWidth() / 2 - 240 + 236+40, getHeight() / 2 - 343 + 170,paint);//8
        canvas.drawText("16", getWidth() / 2 - 240 + 236+40+36, getHeight() / 2 - 343 + 170,paint);//16
        canvas.drawText("24", getWidth() / 2 - 240 + 236+40+36+40, getHeight() / 2 - 343 + 170,paint);//24
        canvas.drawText("-8", getWidth() / 2 - 240 + 236-44, getHeight() / 2 - 343 + 170,paint);//-8
        canvas.drawText("-16", getWidth() / 2 - 240 + 236-44-44, getHeight() / 2 - 343 + 170,paint);//-16
        canvas.drawText("-24", getWidth() / 2 - 240 + 236-44-44-40, getHeight() / 2 - 343 + 170,paint);//-24

        xx=100;//位置横棒グラフ
        paint.setColor(Color.BLACK);//位置グラフ用基準線
        // This lower axis at height 390 is the baseline of the histogram bars drawn at the end.
        canvas.drawLine(getWidth() / 2 - 240 + xx-10, getHeight() / 2 - 343 + 390, getWidth() / 2 - 240 + 390, getHeight() / 2 - 343 + 390, paint);
        xx=100;//目盛り
        while(xx<=380){
            canvas.drawLine(getWidth() / 2 - 240 + xx, getHeight() / 2 - 343 + 390-2, getWidth() / 2 - 240 + xx, getHeight() / 2 - 343 + 390+2, paint);
            xx=xx+10;
        }
        paint.setTextSize(16);//横軸ラベル
        canvas.drawText("0", getWidth() / 2 - 240 + 236, getHeight() / 2 - 343 + 390+20,paint);//0
        canvas.drawText("8", getWidth() / 2 - 240 + 236+40, getHeight() / 2 - 343 + 390+20,paint);//8
        canvas.drawText("16", getWidth() / 2 - 240 + 236+40+36, getHeight() / 2 - 343 + 390+20,paint);//16
        canvas.drawText("24", getWidth() / 2 - 240 + 236+40+36+40, getHeight() / 2 - 343 + 390+20,paint);//24
        canvas.drawText("-8", getWidth() / 2 - 240 + 236-44, getHeight() / 2 - 343 + 390+20,paint);//-8
        canvas.drawText("-16", getWidth() / 2 - 240 + 236-44-44, getHeight() / 2 - 343 + 390+20,paint);//-16
        canvas.drawText("-24", getWidth() / 2 - 240 + 236-44-44-40, getHeight() / 2 - 343 + 390+20,paint);//-24

        paint.setColor(Color.BLACK);
        paint.setTextSize(19);
        canvas.drawText("※ 画面をタッチすると酔っぱらいが動きます。", getWidth() / 2 - 240 + 30, getHeight() / 2 - 343 + 500, paint);
        canvas.drawText("※ 画面をタッチすると酔っぱらいが止まります。", getWidth() / 2 - 240 + 30, getHeight() / 2 - 343 + 525, paint);
        canvas.drawText("※ ５回目の画面タッチで初期化されます。", getWidth() / 2 - 240 + 30, getHeight() / 2 - 343 + 550, paint);
        canvas.drawText("※ 画面が暗くなったらタイトルバーをタッチ！", getWidth() / 2 - 240 + 30, getHeight() / 2 - 343 + 575, paint);



        paint.setColor(Color.BLACK);
        paint.setTextSize(18);
        canvas.drawText("◎ ふらつき３０回目の位置をグラフ表示します。", getWidth() / 2 - 240 + 30, getHeight() / 2 - 343 + 600, paint);
        paint.setColor(Color.BLUE);
        paint.setTextSize(18);
        canvas.drawText("Copyright(C) Y.Example 2019.11.16", getWidth() / 2 - 240 + 100, getHeight() / 2 - 343 + 640, paint);




        // Most frames take this branch and make one step. When k has reached 29, the next frame
        // takes the else branch instead: it tallies x into cy, prints the step count as 30, resets
        // k, x and y, bumps ct and takes the first step of the new walk. Between resets there is 1
        // step in the reset frame plus 29 here, 30 in all, so x ends at 220 plus a multiple of 10
        // from -150 to 150; a final x of 70, 80 or 90 matches no bin and is not counted.
        if(k<29) {
            // k only advances after the first touch; before that, the walker still steps on every
            // draw but k stays 0.
            if(first>0){
                k++;
            }
            paint.setColor(Color.BLUE);
            paint.setTextSize(15);
            // Before any touch, the step and experiment labels are drawn without numbers.
            if(first==0) {
                canvas.drawText("ふらつき回数 ", getWidth() / 2 - 240 + 190, getHeight() / 2 - 343 + 200, paint);
            }
            else if(first>0){
                canvas.drawText("ふらつき回数 "+(k+1), getWidth() / 2 - 240 + 190, getHeight() / 2 - 343 + 200, paint);
            }

            paint.setColor(Color.BLUE);
            paint.setTextSize(20);
            if(first==0){
                canvas.drawText("実験　回目 ", getWidth() / 2 - 240 + 190, getHeight() / 2 - 343 + 450, paint);
            }
            else if(first>0){
                canvas.drawText("実験　"+ct+" 回目", getWidth() / 2 - 240 + 190, getHeight() / 2 - 343 + 450, paint);
            }

            r = Math.random();//画面位置ランダム　横軸
            // Both outcomes are equally likely: r below 0.5 moves the walker 5 px left, otherwise
            // 5 px right.
            if(r<0.5){
                x=x-5;
            }
            else if(r>=0.5){
                x=x+5;
            }

            float scaleWidth = 1;         float scaleHeight = 1;         // 拡大率
            // When ritsu is 0, the image is drawn at its decoded size instead of dividing by it;
            // otherwise it is scaled by 224/ritsu in both directions, so a ritsu of 112 doubles
            // it.
            if (MainActivity.ritsu != 0) {
                scaleWidth=  224.0f / MainActivity.ritsu; // 拡大率の計算
                scaleHeight= 224.0f / MainActivity.ritsu;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);//拡大設定
            // A scaled copy is made from bitmap1 on every frame; bitmap1 itself is not modified.
            Bitmap bitmapSS = Bitmap.createBitmap(bitmap1,0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
            // The image is drawn 4 px left of x and y px below the panel origin.
            if (bitmapSS != null) {
                // 拡大
                canvas.drawBitmap(bitmapSS, getWidth()/2-240+x-4, getHeight()/2-343+y, paint);
            }
        }
        else if(k==29){
            // 30回目の位置を集計する（中央より左は cy[31]〜cy[59]、中央から右は cy[0]〜cy[29]）
            if(x==95){cy[59]=cy[59]+1;if(cy[59]>10){pause=1;}}
            else if(x==100){cy[58]=cy[58]+1;if(cy[58]>10){pause=1;}}
            else if(x==105){cy[57]=cy[57]+1;if(cy[57]>10){pause=1;}}
            else if(x==110){cy[56]=cy[56]+1;if(cy[56]>10){pause=1;}}
            else if(x==115){cy[55]=cy[55]+1;if(cy[55]>10){pause=1;}}
            else if(x==120){cy[54]=cy[54]+1;if(cy[54]>10){pause=1;}}
            else if(x==125){cy[53]=cy[53]+1;if(cy[53]>10){pause=1;}}
            else if(x==130){cy[52]=cy[52]+1;if(cy[52]>10){pause=1;}}
            else if(x==135){cy[51]=cy[51]+1;if(cy[51]>10){pause=1;}}
            else if(x==140){cy[50]=cy[50]+1;if(cy[50]>10){pause=1;}}
            else if(x==145){cy[49]=cy[49]+1;if(cy[49]>10){pause=1;}}
            else if(x==150){cy[48]=cy[48]+1;if(cy[48]>10){pause=1;}}
            else if(x==155){cy[47]=cy[47]+1;if(cy[47]>10){pause=1;}}
            else if(x==160){cy[46]=cy[46]+1;if(cy[46]>10){pause=1;}}
            else if(x==165){cy[45]=cy[45]+1;if(cy[45]>10){pause=1;}}
            else if(x==170){cy[44]=cy[44]+1;if(cy[44]>10){pause=1;}}
            else if(x==175){cy[43]=cy[43]+1;if(cy[43]>10){pause=1;}}
            else if(x==180){cy[42]=cy[42]+1;if(cy[42]>10){pause=1;}}
            else if(x==185){cy[41]=cy[41]+1;if(cy[41]>10){pause=1;}}
            else if(x==190){cy[40]=cy[40]+1;if(cy[40]>10){pause=1;}}
            else if(x==195){cy[39]=cy[39]+1;if(cy[39]>10){pause=1;}}
            else if(x==200){cy[38]=cy[38]+1;if(cy[38]>10){pause=1;}}
            else if(x==205){cy[37]=cy[37]+1;if(cy[37]>10){pause=1;}}
            else if(x==210){cy[36]=cy[36]+1;if(cy[36]>10){pause=1;}}
            else if(x==215){cy[35]=cy[35]+1;if(cy[35]>10){pause=1;}}
            else if(x==220){cy[34]=cy[34]+1;if(cy[34]>10){pause=1;}}
            else if(x==225){cy[33]=cy[33]+1;if(cy[33]>10){pause=1;}}
            else if(x==230){cy[32]=cy[32]+1;if(cy[32]>10){pause=1;}}
            else if(x==235){cy[31]=cy[31]+1;if(cy[31]>10){pause=1;}}
            else if(x==240){cy[0]=cy[0]+1;if(cy[0]>10){pause=1;}}
            else if(x==245){cy[1]=cy[1]+1;if(cy[1]>10){pause=1;}}
            else if(x==250){cy[2]=cy[2]+1;if(cy[2]>10){pause=1;}}
            else if(x==255){cy[3]=cy[3]+1;if(cy[3]>10){pause=1;}}
            else if(x==260){cy[4]=cy[4]+1;if(cy[4]>10){pause=1;}}
            else if(x==265){cy[5]=cy[5]+1;if(cy[5]>10){pause=1;}}
            else if(x==270){cy[6]=cy[6]+1;if(cy[6]>10){pause=1;}}
            else if(x==275){cy[7]=cy[7]+1;if(cy[7]>10){pause=1;}}
            else if(x==280){cy[8]=cy[8]+1;if(cy[8]>10){pause=1;}}
            else if(x==285){cy[9]=cy[9]+1;if(cy[9]>10){pause=1;}}
            else if(x==290){cy[10]=cy[10]+1;if(cy[10]>10){pause=1;}}
            else if(x==295){cy[11]=cy[11]+1;if(cy[11]>10){pause=1;}}
            else if(x==300){cy[12]=cy[12]+1;if(cy[12]>10){pause=1;}}
            else if(x==305){cy[13]=cy[13]+1;if(cy[13]>10){pause=1;}}
            else if(x==310){cy[14]=cy[14]+1;if(cy[14]>10){pause=1;}}
            else if(x==315){cy[15]=cy[15]+1;if(cy[15]>10){pause=1;}}
            else if(x==320){cy[16]=cy[16]+1;if(cy[16]>10){pause=1;}}
            else if(x==325){cy[17]=cy[17]+1;if(cy[17]>10){pause=1;}}
            else if(x==330){cy[18]=cy[18]+1;if(cy[18]>10){pause=1;}}
            else if(x==335){cy[19]=cy[19]+1;if(cy[19]>10){pause=1;}}
            else if(x==340){cy[20]=cy[20]+1;if(cy[20]>10){pause=1;}}
            else if(x==345){cy[21]=cy[21]+1;if(cy[21]>10){pause=1;}}
            else if(x==350){cy[22]=cy[22]+1;if(cy[22]>10){pause=1;}}
            else if(x==355){cy[23]=cy[23]+1;if(cy[23]>10){pause=1;}}
            else if(x==360){cy[24]=cy[24]+1;if(cy[24]>10){pause=1;}}
            else if(x==365){cy[25]=cy[25]+1;if(cy[25]>10){pause=1;}}
            else if(x==370){cy[26]=cy[26]+1;if(cy[26]>10){pause=1;}}
            else if(x==375){cy[27]=cy[27]+1;if(cy[27]>10){pause=1;}}
            else if(x==380){cy[28]=cy[28]+1;if(cy[28]>10){pause=1;}}
            else if(x==385){cy[29]=cy[29]+1;if(cy[29]>10){pause=1;}}
            // Reached once per walk, after the tally chain above has added the final x to its bin
            // and set pause if that bin passed 10.
            paint.setColor(Color.BLUE);
            paint.setTextSize(15);

            // k is 29 here, so the label reads 30, the number of steps in the finished walk.
            canvas.drawText("ふらつき回数 "+(k+1), getWidth() / 2 - 240 + 190, getHeight() / 2 - 343 + 200, paint);
            // Resetting here, before the step below, makes the new walk start from 220 on this
            // same frame.
            k=0;
            x=220;
            y=100;//酔っぱらいの位置再設定
            // ct is raised before it is drawn, so the label already names the new experiment.
            ct++;
            paint.setColor(Color.BLUE);
            paint.setTextSize(20);
            canvas.drawText("実験  "+ct+" 回目",
                    getWidth() / 2 - 240 + 190, getHeight() / 2 - 343 + 450, paint);
            // First step of the new walk; it counts toward the 30 even though k stays 0.
            r = Math.random();//画面位置ランダム　横軸
            if(r<0.5){
                x=x-5;
            }
            else if(r>=0.5){
                x=x+5;
            }

            float scaleWidth = 1;         float scaleHeight = 1;         // 拡大率
            if (MainActivity.ritsu != 0) {
                scaleWidth=  224.0f / MainActivity.ritsu; // 拡大率の計算
                scaleHeight= 224.0f / MainActivity.ritsu;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);//拡大設定
            Bitmap bitmapSS = Bitmap.createBitmap(bitmap1,0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
            if (bitmapSS != null) {
                // 拡大
                canvas.drawBitmap(bitmapSS, getWidth()/2-240+x-4, getHeight()/2-343+y, paint);
            }

        }


        // Histogram bars: each is 4 px wide, centred on its bin's x, and rises 14 px per count
        // from the baseline at 390. A count of 3 gives a 42 px bar, and the count of 11 that sets
        // pause gives 154 px.
        paint.setColor(Color.BLUE);
        canvas.drawRect(getWidth() / 2 - 240 + 240-2, getHeight() / 2 - 343 + 390-cy[0]*14, getWidth() / 2 - 240+ 240+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 245-2, getHeight() / 2 - 343 + 390-cy[1]*14, getWidth() / 2 - 240+ 245+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 250-2, getHeight() / 2 - 343 + 390-cy[2]*14, getWidth() / 2 - 240+ 250+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 255-2, getHeight() / 2 - 343 + 390-cy[3]*14, getWidth() / 2 - 240+ 255+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 260-2, getHeight() / 2 - 343 + 390-cy[4]*14, getWidth() / 2 - 240+ 260+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 265-2, getHeight() / 2 - 343 + 390-cy[5]*14, getWidth() / 2 - 240+ 265+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 270-2, getHeight() / 2 - 343 + 390-cy[6]*14, getWidth() / 2 - 240+ 270+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 275-2, getHeight() / 2 - 343 + 390-cy[7]*14, getWidth() / 2 - 240+ 275+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 280-2, getHeight() / 2 - 343 + 390-cy[8]*14, getWidth() / 2 - 240+ 280+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 285-2, getHeight() / 2 - 343 + 390-cy[9]*14, getWidth() / 2 - 240+ 285+2, getHeight() / 2 - 343 + 390, paint);

        canvas.drawRect(getWidth() / 2 - 240 + 290-2, getHeight() / 2 - 343 + 390-cy[10]*14, getWidth() / 2 - 240+ 290+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 295-2, getHeight() / 2 - 343 + 390-cy[11]*14, getWidth() / 2 - 240+ 295+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 300-2, getHeight() / 2 - 343 + 390-cy[12]*14, getWidth() / 2 - 240+ 300+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 305-2, getHeight() / 2 - 343 + 390-cy[13]*14, getWidth() / 2 - 240+ 305+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 310-2, getHeight() / 2 - 343 + 390-cy[14]*14, getWidth() / 2 - 240+ 310+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 315-2, getHeight() / 2 - 343 + 390-cy[15]*14, getWidth() / 2 - 240+ 315+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 320-2, getHeight() / 2 - 343 + 390-cy[16]*14, getWidth() / 2 - 240+ 320+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 325-2, getHeight() / 2 - 343 + 390-cy[17]*14, getWidth() / 2 - 240+ 325+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 330-2, getHeight() / 2 - 343 + 390-cy[18]*14, getWidth() / 2 - 240+ 330+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 335-2, getHeight() / 2 - 343 + 390-cy[19]*14, getWidth() / 2 - 240+ 335+2, getHeight() / 2 - 343 + 390, paint);

        canvas.drawRect(getWidth() / 2 - 240 + 340-2, getHeight() / 2 - 343 + 390-cy[20]*14, getWidth() / 2 - 240+ 340+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 345-2, getHeight() / 2 - 343 + 390-cy[21]*14, getWidth() / 2 - 240+ 345+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 350-2, getHeight() / 2 - 343 + 390-cy[22]*14, getWidth() / 2 - 240+ 350+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 355-2, getHeight() / 2 - 343 + 390-cy[23]*14, getWidth() / 2 - 240+ 355+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 360-2, getHeight() / 2 - 343 + 390-cy[24]*14, getWidth() / 2 - 240+ 360+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 365-2, getHeight() / 2 - 343 + 390-cy[25]*14, getWidth() / 2 - 240+ 365+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 370-2, getHeight() / 2 - 343 + 390-cy[26]*14, getWidth() / 2 - 240+ 370+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 375-2, getHeight() / 2 - 343 + 390-cy[27]*14, getWidth() / 2 - 240+ 375+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 380-2, getHeight() / 2 - 343 + 390-cy[28]*14, getWidth() / 2 - 240+ 380+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 385-2, getHeight() / 2 - 343 + 390-cy[29]*14, getWidth() / 2 - 240+ 385+2, getHeight() / 2 - 343 + 390, paint);

        // Left-side bins cy[31] to cy[59] step down from 235 to 95, mirroring the chain that
        // filled them.
        canvas.drawRect(getWidth() / 2 - 240 + 235-2, getHeight() / 2 - 343 + 390-cy[31]*14, getWidth() / 2 - 240+ 235+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 230-2, getHeight() / 2 - 343 + 390-cy[32]*14, getWidth() / 2 - 240+ 230+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 225-2, getHeight() / 2 - 343 + 390-cy[33]*14, getWidth() / 2 - 240+ 225+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 220-2, getHeight() / 2 - 343 + 390-cy[34]*14, getWidth() / 2 - 240+ 220+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 215-2, getHeight() / 2 - 343 + 390-cy[35]*14, getWidth() / 2 - 240+ 215+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 210-2, getHeight() / 2 - 343 + 390-cy[36]*14, getWidth() / 2 - 240+ 210+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 205-2, getHeight() / 2 - 343 + 390-cy[37]*14, getWidth() / 2 - 240+ 205+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 200-2, getHeight() / 2 - 343 + 390-cy[38]*14, getWidth() / 2 - 240+ 200+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 195-2, getHeight() / 2 - 343 + 390-cy[39]*14, getWidth() / 2 - 240+ 195+2, getHeight() / 2 - 343 + 390, paint);

        canvas.drawRect(getWidth() / 2 - 240 + 190-2, getHeight() / 2 - 343 + 390-cy[40]*14, getWidth() / 2 - 240+ 190+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 185-2, getHeight() / 2 - 343 + 390-cy[41]*14, getWidth() / 2 - 240+ 185+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 180-2, getHeight() / 2 - 343 + 390-cy[42]*14, getWidth() / 2 - 240+ 180+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 175-2, getHeight() / 2 - 343 + 390-cy[43]*14, getWidth() / 2 - 240+ 175+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 170-2, getHeight() / 2 - 343 + 390-cy[44]*14, getWidth() / 2 - 240+ 170+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 165-2, getHeight() / 2 - 343 + 390-cy[45]*14, getWidth() / 2 - 240+ 165+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 160-2, getHeight() / 2 - 343 + 390-cy[46]*14, getWidth() / 2 - 240+ 160+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 155-2, getHeight() / 2 - 343 + 390-cy[47]*14, getWidth() / 2 - 240+ 155+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 150-2, getHeight() / 2 - 343 + 390-cy[48]*14, getWidth() / 2 - 240+ 150+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 145-2, getHeight() / 2 - 343 + 390-cy[49]*14, getWidth() / 2 - 240+ 145+2, getHeight() / 2 - 343 + 390, paint);

        canvas.drawRect(getWidth() / 2 - 240 + 140-2, getHeight() / 2 - 343 + 390-cy[50]*14, getWidth() / 2 - 240+ 140+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 135-2, getHeight() / 2 - 343 + 390-cy[51]*14, getWidth() / 2 - 240+ 135+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 130-2, getHeight() / 2 - 343 + 390-cy[52]*14, getWidth() / 2 - 240+ 130+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 125-2, getHeight() / 2 - 343 + 390-cy[53]*14, getWidth() / 2 - 240+ 125+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 120-2, getHeight() / 2 - 343 + 390-cy[54]*14, getWidth() / 2 - 240+ 120+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 115-2, getHeight() / 2 - 343 + 390-cy[55]*14, getWidth() / 2 - 240+ 115+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 110-2, getHeight() / 2 - 343 + 390-cy[56]*14, getWidth() / 2 - 240+ 110+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 105-2, getHeight() / 2 - 343 + 390-cy[57]*14, getWidth() / 2 - 240+ 105+2, getHeight() / 2 - 343 + 390, paint);
        canvas.drawRect(getWidth() / 2 - 240 + 100-2, getHeight() / 2 - 343 + 390-cy[58]*14, getWidth() / 2 - 240+ 100+2, getHeight() / 2 - 343 + 390, paint);

        // Last bar, for x equal to 95; it is drawn from cy[59] like the others.
        canvas.drawRect(getWidth() / 2 - 240 + 95-2, getHeight() / 2 - 343 + 390-cy[59]*14, getWidth() / 2 - 240+ 95+2, getHeight() / 2 - 343 + 390, paint);

        // invalidate schedules the next onDraw, so this self-call drives the animation; it stops
        // when a touch clears flag or a bin sets pause.
        if(flag==1 && pause==0){
            invalidate();
        }

    }


    /**
     * Each touch toggles running, counts toward the reset and asks for a redraw. Returning false
     * leaves the event unconsumed, so this view normally receives only the down event of each
     * gesture, and each tap counts once.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // flag alternates 1, 0, 1, ... across touches.
        flag++;
        flag=flag%2;

        // Any touch makes first positive, which enables step counting and numbered labels.
        first++;

        syoki++;//５回目の画面タッチで初期化される
        // On the fifth touch since the last reset, the walk, the histogram and all counters return
        // to their starting values; flag is cleared even though this touch had just set it to 1.
        if(syoki==5){
            x=220;
            y=100;
            k=0;
            flag=0;
            ct=1;
            // Clears indices 0 to 59, all that the tally writes.
            for(i=0;i<=59;i++){
                cy[i]=0;
            }
            first=0;
            pause=0;
            syoki=0;
        }
        // With pause at 0, one redraw is requested. If flag is now 0, that frame still takes a
        // step but does not continue the loop. After a reset, pause is 0, so the cleared screen is
        // shown.
        if(pause==0) {
            invalidate();


        }
        return false;
    }





}
