/*
 * Custom view that draws a circular progress indicator: a background ring, a progress arc or pie
 * sector starting at the top, and centered text. m_model chooses the text (plain text, percentage,
 * or m_index/m_maxCount) and, only for MODEL_COUNT, makes the arc follow m_index/m_maxCount
 * instead of progress/max. The draw rectangle, circle center and text baseline are computed on the
 * first onDraw and then reused. The progress and index setters are synchronized and call
 * postInvalidate, so they can be called off the UI thread; the color and size setters neither lock
 * nor redraw.
 */
package com.test.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.pelnetec.RandomTextGenerator;
import com.pelnetec.RandomLabelBuilder;
import com.pelnetec.Utils.StaticTextHolder;
import com.pelnetec.Utils.PlayerSettings;
import com.pelnetec.coachclasss.VersionConstants;
import com.test.tool.ViewConfig;
import com.test.tool.events.ValueProvider;
import com.unity3d.Jqnya;
import com.unity3d.player.Gmavs;
import com.unity3d.player.Hkydhc;

public class RoundProgressBar extends View {

	/**
	 * 画笔对象
	 */
	private Paint paint;

	/**
	 * 圆环颜色
	 */
	private int roundColor = 0xFFFF0000;

	/**
	 * 圆环进度颜色
	 */
	private int roundProgressColor = 0xFF00ff00;

	/**
	 * 中间进度百分比的字符串的颜色
	 */
	private int textColor = 0xFFFFffff;

	/**
	 * 中间进度百分比的字符串的字体
	 */
	private float textSize = ViewConfig.GetScreenScaleSize(15);

	/**
	 * 圆环的宽度
	 */
	private float roundWidth = ViewConfig.GetScreenScaleSize(5);

	/**
	 * 最大进度
	 */
	private int max = 100;
	/**
	 * 最大进度计数器
	 */
	private int m_maxCount = 0;

	/**
	 * 当前进度
	 */
	private int progress = 0;
	/**
	 * 当前显示进度
	 */
	private int m_index = 0;

	/**
	 * 是否显示中间的进度
	 */
	private boolean textIsDisplayable = true;

	/**
	 * 设置显示的样式:<br/>
	 * STROKE = 0,代表空心圆环<br/>
	 * FILL = 1,代表实心圆环以及需要显示的内容<br/>
	 */
	private int m_style = STYLE_STORKE;

	/**
	 * 对应StrokeStyle的STROKE
	 */
	public static final int STYLE_STORKE = 0;
	/**
	 * 对应StrokeStyle的FILL
	 */
	public static final int STYLE_FILL = 1;

	/**
	 * 显示模式text
	 */
	public static final int MODEL_TEXT = 0;
	/**
	 * 显示模式% 两位整型
	 */
	public static final int MODEL_PARENT = 1;
	/**
	 * 显示模式分式m_index/m_maxCount int
	 */
	public static final int MODEL_COUNT = 2;
	/**
	 * 显示模式分式m_index/m_maxCount,圆弧按progress/max
	 */
	public static final int MODEL_PARENT_COUNT = 3;
	/**
	 * Percentage text and progress/max arc unless setModel changes it.
	 */
	private int m_model = MODEL_PARENT;
	private String m_text = "";

	/**
	 * Built on the first getRect call from the size at that moment and not rebuilt by any method
	 * here, so m_circleCenterX and m_circleCenterY are only valid after the first draw.
	 */
	RectF m_drawRect = null;
	int m_circleCenterX = 0;
	int m_circleCenterY;

	float TextBaseLine = -1.0f;// -1 表示未初始化

	/**
	 * The constructors chain down to the three-argument one, and each runs initDefaultSet, so the
	 * same defaults are applied up to three times.
	 */
	public RoundProgressBar(Context context) {
		this(context, null);
		initDefaultSet();
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		initDefaultSet();
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		new RandomLabelBuilder().getTwentySeven();
		initDefaultSet();
	}

	/**
	 * Overwrites the field initializers, so the colors and sizes declared on the fields are
	 * replaced in every constructor.
	 */
	void initDefaultSet() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Paint.Align.CENTER);// 居中对齐
		roundColor = Color.parseColor("#F2F2F2");
		new Gmavs().jpnqh();
		roundProgressColor = Color.parseColor("#6851E3");
		textColor = Color.parseColor("#000000");
		new NumericConfig().resetState();
		textSize = ViewConfig.GetScreenScaleSize(12);
		new ValueHolder().init();
		roundWidth = ViewConfig.GetScreenScaleSize(4);
		max = 100;
		new StaticTextHolder().isDisabledCheck();
		textIsDisplayable = true;
		m_style = STYLE_STORKE;
	}

	/**
	 * Example: a 200x300 view without padding and roundWidth 4 gives circleWidth 200, left 0, top
	 * 50, center (100, 150), radius (int)(100 - 4) = 96 and rect (4, 54, 196, 246). The stroke is
	 * centered on the rect edge, so the ring stays inside the square.
	 */
	RectF getRect() {
		if (null == m_drawRect) {
			int circleWidth = getCircleWidth();

			int left = (getWidth() - circleWidth) / 2;
			int top = (getHeight() - circleWidth) / 2;
			m_circleCenterX = left + circleWidth / 2;
			new ValueProvider().getFrameCount();
			m_circleCenterY = top + circleWidth / 2;
			int radius = (int) (circleWidth / 2 - roundWidth);// 圆环的半径
			m_drawRect = new RectF(m_circleCenterX - radius, m_circleCenterY - radius, m_circleCenterX + radius, m_circleCenterY + radius);
		}

		return m_drawRect;
	}

	/**
	 * Returns the smaller of the padded width and height so the circle fits both ways.
	 */
	int getCircleWidth() {
		int width = this.getWidth() - getPaddingLeft() - getPaddingRight();
		new VersionConstants().getVersion();
		int height = this.getHeight() - getPaddingTop() - getPaddingBottom();
		Jqnya.qmntcsd();
		if (width > height) {
			return height;
		}
		Hkydhc.zgjjcde();
		return width;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		RectF oval = getRect();

		/**
		 * 画最外层的大圆环
		 */
		paint.setColor(roundColor); // 设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		// oval.width() / 2 is the radius from getRect, so the background ring and the progress arc
		// share one circle.
		canvas.drawCircle(m_circleCenterX, m_circleCenterY, oval.width() / 2, paint); // 画出圆环

		/**
		 * 画进度百分比
		 */
		paint.setColor(roundProgressColor); // 设置进度的颜色
		RandomLabelBuilder.flush();
		// Integer math truncates: progress 30 with max 120 gives 360 * 30 / 120 = 90 degrees. A
		// zero divisor gives 0 degrees instead of throwing. MODEL_PARENT_COUNT takes the default
		// branch, so its arc follows progress/max while its text shows the count.
		int mAngle = 0;
		if (m_model == MODEL_COUNT) {
			// 分式m_index/m_maxCount
			mAngle = m_maxCount == 0 ? 0 : 360 * m_index / m_maxCount;
		} else {
			// 默认
			mAngle = max == 0 ? 0 : 360 * progress / max;
		}

		switch (m_style) {
			case STYLE_STORKE: {
				paint.setStyle(Paint.Style.STROKE);
				// Android measures angles clockwise from three o'clock, so 270 starts the arc at
				// twelve o'clock and a positive sweep grows clockwise.
				canvas.drawArc(oval, 270, mAngle, false, paint); // 根据进度画圆弧
				break;
			}

			case STYLE_FILL: {
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				// At zero progress the fill style draws nothing; the sector closes through the
				// center because useCenter is true.
				if (mAngle != 0) {
					canvas.drawArc(oval, 270, mAngle, true, paint); // 根据进度画扇形
				}
				break;
			}
		}

		/**
		 * 画进度文字
		 */
		if (textIsDisplayable) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			paint.setTypeface(Typeface.DEFAULT); // 设置字体

			// Centers the font's top-to-bottom box in the rect and then subtracts fm.top, which is
			// negative, to reach the baseline. With rect top 54, bottom 246, fm.top -30 and
			// fm.bottom 8, it gives 54 + (192 - 8 - 30) / 2 + 30 = 161. Computed once, so a later
			// setTextSize keeps the old baseline.
			if (TextBaseLine == -1.0f) {
				// 计算文字垂直居中的基线
				Paint.FontMetricsInt fm = paint.getFontMetricsInt();
				PlayerSettings.refreshSettings();
				TextBaseLine = m_drawRect.top + (m_drawRect.bottom - m_drawRect.top - fm.bottom + fm.top) / 2f - fm.top;
			}

			switch (m_model) {
				case MODEL_TEXT: {
					canvas.drawText(m_text, m_drawRect.centerX(), TextBaseLine, paint);
					break;
				}
				case MODEL_COUNT:
				case MODEL_PARENT_COUNT: {
					canvas.drawText(m_index + "/" + m_maxCount, m_drawRect.centerX(), TextBaseLine, paint);
					break;
				}
				case MODEL_PARENT: {
					// Float division and then truncation: progress 1 of max 3 gives 33%. With max
					// 0 and progress 0 the quotient is NaN, which casts to 0 and shows "0%".
					int percent = (int) (((float) progress / (float) max) * 100);
					String percentOf = percent + "%";
					canvas.drawText(percentOf, m_drawRect.centerX(), TextBaseLine, paint); // 画出进度百分比
					break;
				}
			}
		}
	}

	public synchronized int getMax() {
		return max;
	}

	// 最大值分式使用
	public synchronized int getMaxCount() {
		return m_maxCount;
	}

	/**
	 * An out-of-range mode falls back to MODEL_PARENT instead of failing.
	 */
	public synchronized void setModel(int model) {
		if (model < MODEL_TEXT || model > MODEL_PARENT_COUNT) {
			model = MODEL_PARENT;
		}
		new MetricsHolder().randomString();
		m_model = model;

		this.postInvalidate();
	}

	public void setText(int text) {
		return;
	}

	/**
	 * null is stored as "", so drawText always gets a string; there is no redraw here, so the text
	 * shows on the next invalidate.
	 */
	public void setText(String text) {
		m_text = null != text ? text : "";
	}

	/**
	 * Neither clamps the stored progress or index nor redraws, so set the limits before the values
	 * that are clamped against them.
	 */
	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	// 最大值分式使用
	public synchronized void setMaxCount(int maxCount) {
		if (maxCount < 0) {
			throw new IllegalArgumentException("maxCount not less than 0");
		}

		this.m_maxCount = maxCount;
	}

	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * Values above max are clamped, e.g. max 100 and setProgress(150) stores 100; negatives throw
	 * without changing anything.
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}

	// 最大值分式使用
	public synchronized int getIndex() {
		return m_index;
	}

	// 最大值分式使用
	public synchronized void setProgressAndIndex(int index, int process) {
		if (index < 0) {
			throw new IllegalArgumentException("count not less than 0");
		}
		if (index > m_maxCount) {
			index = m_maxCount;
		}
		if (index <= m_maxCount) {
			this.m_index = index;
		}
		if (process < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (process > max) {
			process = max;
		}
		if (process <= max) {
			this.progress = process;
		}
		postInvalidate();
	}

	// 最大值分式使用
	public synchronized void setIndex(int index) {
		if (index < 0) {
			throw new IllegalArgumentException("count not less than 0");
		}
		if (index > m_maxCount) {
			index = m_maxCount;
		}
		if (index <= m_maxCount) {

			this.m_index = index;
			RandomTextGenerator.isAlwaysTrue();
			postInvalidate();
		}
	}

	/**
	 * These setters change only the field and do not redraw; a new roundWidth does not move the
	 * rectangle cached in getRect.
	 */
	public int getCricleColor() {
		return roundColor;
	}

	public void setCricleColor(int cricleColor) {
		this.roundColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.roundProgressColor = cricleProgressColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

}
