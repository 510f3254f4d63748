/*
 * Builds the custom dialogs and views on a plain Robolectric activity and checks their texts,
 * progress values, panels and drawing. Drawing is observed through Canvas subclasses that record
 * the text, circles and arcs passed to them. layout is called by hand first, so that the view has
 * a size when draw runs.
 */
package com.test.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.unity3d.player.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void exitDialogOpensWithItsDefaultWords() {
        Dialog_Exit exit = new Dialog_Exit(activity);
        // Empty button texts are expected to fall back to Cancel and OK, while the title is shown
        // as given.
        exit.setContent("", "", "Leave?");
        exit.show();
        assertTrue(exit.isShowing());
        assertEquals("Leave?", ((TextView) exit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Cancel", ((TextView) exit.findViewById(R.id.tv_btn1)).getText().toString());
        assertEquals("OK", ((TextView) exit.findViewById(R.id.tv_btn2)).getText().toString());
    }

    @Test
    public void progressDialogTextModelIgnoresProgressAndCounts() {
        DialogProgress progress = new DialogProgress(activity);
        progress.show();
        assertTrue(progress.isShowing());
        RoundProgressBar bar = progress.findViewById(R.id.dialogs_progress_parent);

        // In the dialog's starting model, the bar is expected to keep max 100 and zero progress,
        // count and index, whatever is set.
        progress.setProgressMax(50);
        progress.setProgress(20);
        progress.setCountMax(9);
        progress.setIndex(4);
        assertEquals(100, bar.getMax());
        assertEquals(0, bar.getProgress());
        assertEquals(0, bar.getMaxCount());
        assertEquals(0, bar.getIndex());

        progress.setModel(DialogProgress.MODEL_PARENT);
        // In parent model, zero and negative maxima are expected to leave the max at 100, while
        // progress is passed through.
        progress.setProgressMax(0);
        assertEquals(100, bar.getMax());
        progress.setProgressMax(-5);
        assertEquals(100, bar.getMax());
        progress.setProgress(20);
        assertEquals(20, bar.getProgress());
    }

    @Test
    public void progressDialogBackWhileNotCancelableReportsAndStaysOpen() {
        DialogProgress progress = new DialogProgress(activity);
        List<DialogInterface> cancelled = new ArrayList<>();
        progress.setCancelable(false);
        progress.setOnCancelListener(cancelled::add);
        progress.show();
        // With cancelable false, Back is still expected to call the cancel listener once with the
        // dialog, and the dialog stays showing.
        progress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, cancelled.size());
        assertSame(progress, cancelled.get(0));
        assertTrue(progress.isShowing());
    }

    @Test
    public void roundProgressBarClampsRejectsAndFallsBackToThePercentage() {
        RoundProgressBar bar = new RoundProgressBar(activity);
        bar.setMax(3);
        // Progress above max is clamped: 7 with max 3 gives 3.
        bar.setProgress(7);
        assertEquals(3, bar.getProgress());
        try {
            // A negative progress must throw IllegalArgumentException; reaching the next line
            // fails the test.
            bar.setProgress(-1);
            throw new AssertionError("a negative progress is accepted");
        } catch (IllegalArgumentException expected) {
        }

        List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        bar.setModel(RoundProgressBar.MODEL_COUNT);
        // 42 is no known model and replaces MODEL_COUNT, so only the percentage is expected: 2 of
        // 3 is 66.67 percent, shown as 66%, so the fraction is cut, not rounded.
        bar.setModel(42);
        bar.setProgress(2);
        bar.layout(0, 0, 100, 100);
        bar.draw(canvas);
        assertEquals("[66%]", texts.toString());
    }

    @Test
    public void roundProgressBarFitsAWideViewAndDrawsWithZeroMaxima() {
        RoundProgressBar bar = new RoundProgressBar(activity);
        List<Float> radii = new ArrayList<>();
        List<RectF> arcs = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                radii.add(radius);
            }

            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                arcs.add(new RectF(oval));
            }
        };
        bar.setModel(RoundProgressBar.MODEL_COUNT);
        // In a 200 by 100 view, the circle is expected to fit the shorter side, with radius 50
        // less the ring width, centred at (100, 50).
        bar.layout(0, 0, 200, 100);
        bar.draw(canvas);
        bar.setModel(RoundProgressBar.MODEL_PARENT);
        // Both draws run with unset or zero maxima; each is expected to draw without failing and
        // add one arc, two in all.
        bar.setMax(0);
        bar.draw(canvas);

        assertEquals(2, arcs.size());
        assertEquals(50 - bar.getRoundWidth(), radii.get(0), 1);
        assertEquals(new PointF(100, 50), new PointF(arcs.get(0).centerX(), arcs.get(0).centerY()));
        // The arc's box is expected to hug the circle: half its height equals the first radius.
        assertEquals(radii.get(0), arcs.get(0).height() / 2, 1);
    }

    @Test
    public void processBarShowsOnePanelAndRetryCallsBackWithOne() {
        MyProcessBar bar = new MyProcessBar(activity);
        activity.setContentView(bar);
        assertTrue(bar.isShown());
        View load = bar.findViewById(R.id.widget_refreshbar_load_layout);
        View error = bar.findViewById(R.id.widget_refreshbar_load_error_layout);
        List<Object[]> calls = new ArrayList<>();
        // The retry callback gets a tag and a parameter; the test expects tag 1 and the bar
        // itself.
        bar.setTryCallBack((tag, parameter) -> calls.add(new Object[]{tag, parameter}));

        bar.setLoadState(false);
        assertEquals(View.GONE, load.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());

        // A click on retry is expected to show the loading panel again, hide the error panel and
        // call back exactly once.
        bar.findViewById(R.id.widget_refreshbar_load_error_try).performClick();
        assertEquals(View.VISIBLE, load.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(1, calls.size());
        assertEquals(1, calls.get(0)[0]);
        assertSame(bar, calls.get(0)[1]);
    }
}
