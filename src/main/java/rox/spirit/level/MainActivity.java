/*
 * Shows a two-axis spirit level. An accelerometer listener maps readings to the current screen
 * rotation, and a custom view redraws a round disk and two straight bars with bubbles placed from
 * those readings. The activity builds one MyBubbleView in onCreate and holds the sensor manager,
 * display and pixel offsets that the view reads. It registers the view as the listener in onResume
 * and unregisters it in onPause. Each onDraw subtracts a stored tare, eases the bubble toward the
 * reading, turns it into displayed values and draws either free bubbles or, past a limit, a
 * rotated bubble with edge markers.
 */
package rox.spirit.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextPaint;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
	private SensorManager sensorManager;
	private WindowManager windowManager;
	private MyBubbleView mybubbleView;
	private boolean xFrozen;
	private boolean centered;
	Context cn = this;
	int lastState = 0;
	/**
	 * Edge markers, one slot per side, for the horizontal bar (xEdges) and the vertical bar
	 * (yEdges); onDraw clears and sets them only in its out-of-range branch.
	 */
	boolean[] xEdges = {false, false, false, false};
	boolean[] yEdges = {false, false, false, false};
	/**
	 * Filled in onCreate from the activity's own getPreferences file; the tare values live in the
	 * separate BubblePrefsCalibration file.
	 */
	public static SharedPreferences prefs;
	/**
	 * Pixels the bubbles move per unit of eased tilt for a 330-pixel disk; the view constructor
	 * rescales these in place, so a 660-pixel disk turns 17 into 34.
	 */
	private float normalOffsetX = 17.0f;
	private float normalOffsetY = 17.0f;
	private float squareOffsetX = 20.0f;
	private float squareOffsetY = 20.0f;
	/**
	 * Turns eased tilt into the readout scale: a curX of 1.5 gives 9.246, which is shown as 9.2.
	 */
	private float tiltScale = 6.164f;
	/**
	 * Stays null when the window manager is unavailable; onSensorChanged then reports zero tilt.
	 */
	private Display display=null;
	Vibrator vibrate;

	class MyBubbleView extends View implements SensorEventListener {
		private float eventValX;
		private float eventValY;
		/**
		 * Zero point subtracted from each reading, loaded from prefs in the constructor and
		 * written back by saveTare.
		 */
		private float XTare;
		private float YTare;
		TextPaint textPaint = new TextPaint();
		Rect rect = new Rect();
		private Sensor sensor;
		Matrix matrix;
		private Bitmap bitmapBubble;
		private Bitmap bubble_normal;
		private Bitmap bubble_sq;
		private Bitmap bubble_sq_mat;
		private Bitmap bubble_margin;
		private Bitmap bubble_h;
		private Bitmap bubbleHRotated;
		private Bitmap bubble_margin_mat;
		private Bitmap textbox;
		private Bitmap bubble_margin_mat1;
		private Bitmap bubbleMarginRot180;
		private Bitmap bg_bubble_hv;
		private Bitmap bg_bubble_hv_mat;

		private Bitmap gcenter;
		private Bitmap ghorizontal;
		private Bitmap ghorizontalmat;

		/**
		 * Eased position in tilt units, kept between frames; exactly 0 counts as unset and is
		 * reseeded from the raw reading.
		 */
		private float smoothX, smoothY;

		final MainActivity mainActivity;

		public MyBubbleView(MainActivity mainActivity, Context context) {
			super(context);
			this.mainActivity = mainActivity;

			textPaint.setAntiAlias(true);
			textPaint.setTextSize(50.0f);

			textPaint.setTypeface(Typeface.SERIF);
			textPaint.setTextAlign(Paint.Align.LEFT);
			textPaint.setColor(0xffbfbfbf);

			this.matrix = new Matrix();


			mainActivity.xFrozen = false;
			mainActivity.centered = false;

			smoothX = 0;
			smoothY = 0;

			// sensor stays null when there is no manager or no accelerometer, and sregister then
			// does nothing.
			if (mainActivity.sensorManager != null)
				sensor = mainActivity.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);


			SharedPreferences prefs = mainActivity.getSharedPreferences("BubblePrefsCalibration", Context.MODE_PRIVATE);
			XTare = prefs.getFloat("XTare", 0.0f);
			YTare = prefs.getFloat("YTare", 0.0f);

			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inDither = true;
			// Decodes as 16-bit RGB without alpha, half the memory of ARGB_8888.
			opts.inPreferredConfig = Bitmap.Config.RGB_565;

			// This local matrix shadows the field and is set to 90, then 180, then 270 degrees;
			// each copy below takes whatever rotation is set at that moment.
			Matrix matrix = new Matrix();
			matrix.setRotate(90.0f);

			bitmapBubble = BitmapFactory.decodeResource(getResources(), R.drawable.bg_bubble_normal, opts);
			bg_bubble_hv = BitmapFactory.decodeResource(getResources(), R.drawable.bg_bubble_hv, opts);
			bg_bubble_hv_mat = Bitmap.createBitmap(bg_bubble_hv, 0,0, bg_bubble_hv.getWidth(), bg_bubble_hv.getHeight(), matrix, false);

			gcenter = BitmapFactory.decodeResource(getResources(), R.drawable.gcenter, opts);
			ghorizontal = BitmapFactory.decodeResource(getResources(), R.drawable.ghorizontal, opts);
			ghorizontalmat =  Bitmap.createBitmap(ghorizontal, 0,0, ghorizontal.getWidth(), ghorizontal.getHeight(), matrix, false);

			bubble_normal = BitmapFactory.decodeResource(getResources(), R.drawable.bubble_normal, opts);
			bubble_sq = BitmapFactory.decodeResource(getResources(), R.drawable.bubble_sq, opts);
			textbox = BitmapFactory.decodeResource(getResources(), R.drawable.textbox, opts);

			bubble_sq_mat = Bitmap.createBitmap(bubble_sq, 0,0, bubble_sq.getWidth(), bubble_sq.getHeight(), matrix, false);

			bubble_margin = BitmapFactory.decodeResource(getResources(), R.drawable.bubble_margin, opts);
			bubble_h = BitmapFactory.decodeResource(getResources(), R.drawable.bubble_h, opts);
			bubble_margin_mat = Bitmap.createBitmap(bubble_margin, 0,0, bubble_margin.getWidth(), bubble_margin.getHeight(), matrix, false);

			matrix.setRotate(180.0f);
			bubbleMarginRot180 = Bitmap.createBitmap(bubble_margin, 0,0, bubble_margin.getWidth(), bubble_margin.getHeight(), matrix, false);

			matrix.setRotate(270.0f);
			bubble_margin_mat1 = Bitmap.createBitmap(bubble_margin, 0,0, bubble_margin.getWidth(), bubble_margin.getHeight(), matrix, false);

			// Sizes follow a 330-pixel design disk: a 495-pixel disk gives 1.5, turning the offset
			// 17 into 25.5.
			float xDensity = bitmapBubble.getWidth() / 330.0f;
			float yDensity = bitmapBubble.getHeight() / 330.0f;

			// These are multiplied in place on the activity, so building a second view would scale
			// them again.
			mainActivity.squareOffsetX *= xDensity;
			mainActivity.squareOffsetY *= yDensity;
			mainActivity.normalOffsetX *= xDensity;
			mainActivity.normalOffsetY *= yDensity;

			// The matrix still holds 270 degrees here; onDraw rebuilds this bitmap with its own
			// rotation whenever the bubble leaves the free range.
			bubbleHRotated =  Bitmap.createBitmap(bubble_h, 0,0, bubble_h.getWidth(), bubble_h.getHeight(), matrix, false);
		}

		private void resetTare() {
			XTare = 0.0f;
			YTare = 0.0f;
		}

		/**
		 * Takes the latest untared reading as the zero point; it applies from the next frame but
		 * is kept across runs only after saveTare.
		 */
		private void captureTare() {
			XTare = eventValX;//用当前的X值作为X的零点
			YTare = eventValY;
		}

		private void saveTare() {
			SharedPreferences prefs = mainActivity.getSharedPreferences("BubblePrefsCalibration", Context.MODE_PRIVATE);
			if (prefs != null) {
				SharedPreferences.Editor editor = prefs.edit();
				if (editor != null) {
					editor.putFloat("XTare", XTare);
					editor.putFloat("YTare", YTare);
					// commit writes synchronously and blocks until the file is saved.
					editor.commit();
				}
			}
		}

		public void sregister() {
			if ((mainActivity.sensorManager != null) && (sensor != null))
				mainActivity.sensorManager
						.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
		}

		/**
		 * Needs a non-null sensorManager; onPause checks this before calling.
		 */
		public void sunregister() {
			mainActivity.sensorManager.unregisterListener(this);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			// Tilt relative to the tare, in the accelerometer's m/s² as remapped by
			// onSensorChanged.
			float ax = eventValX - this.XTare;
			float ay = eventValY - this.YTare;

			float bgWidth = canvas.getWidth();
			float bgHight = canvas.getHeight();

			float diskHeight = this.bitmapBubble.getHeight();
			float diskWidth = this.bitmapBubble.getWidth();

			float bghvwidth = this.bg_bubble_hv.getWidth();
			float bghvhight = this.bg_bubble_hv.getHeight();

			float circleWidth = this.bubble_normal.getHeight();

			float squareWidth = this.bubble_sq.getHeight();
			float squareHight = this.bubble_sq.getWidth();

			float dashWidth = this.bubble_margin.getWidth();
			float dashHight = this.bubble_margin.getHeight();

			// How much longer the bar is than the disk is tall; minus the bar thickness this
			// becomes the gap between disk and vertical bar, set to 5 if negative.
			float diskGap = bghvwidth - diskHeight;
			float hgap = diskGap - bghvhight;
			if (hgap < 0) {
				hgap = 5;
			}

			float marginTop = getResources().getDimension(R.dimen.disk_margin_top);


			// Left inset for readout text: one seventeenth of the textbox width, using integer
			// division.
			float X_right_seat = this.textbox.getWidth() / 17;

			float yGap = diskGap - textbox.getHeight();
			if (yGap <0) {
				yGap = 1;
			}


			// Top of the layout, chosen so that two bar thicknesses plus one bar length sit
			// vertically centered on the canvas.
			float hvby = bgHight / 2 - (bghvhight * 2 + bghvwidth) / 2;

			// The first frame, or any frame where the eased value lands exactly on 0, jumps
			// straight to the reading.
			if (smoothX == 0) {
				smoothX = ax;
			}
			if (smoothY == 0) {
				smoothY = ay;
			}

			float prevX = smoothX;
			float prevY = smoothY;
			float curX;
			// Moves one sixth of the way toward the reading and ignores changes under 0.01. With
			// prev 0.6, a reading of 1.2 gives 0.7, while 0.605 keeps 0.6. The two if statements
			// handle rising and falling readings.
			if ((ax - prevX) >= 0.01) {
				curX = (ax - prevX) / 6 + prevX;//调节黑气泡晃动的快慢/6 越大越迟缓
			} else {
				curX = prevX;
			}
			if ((ax - prevX) <= -0.01) {
				curX += (ax - prevX) / 6;
			}
			float curY;
			if ((ay - prevY) >= 0.01) {
				curY = (ay - prevY) / 6 + prevY;
			} else {
				curY = prevY;
			}
			if ((ay - prevY) <= -0.01) {
				curY += (ay - prevY) / 6;
			}
			smoothX = curX;
			smoothY = curY;

			float smoothXX = mainActivity.tiltScale * curX;/*调黑色气泡载白色壳中匀速的灵敏度*/

			float smoothYY = mainActivity.tiltScale * curY;

			float halfHv = bghvwidth / 2;
			// bobaseX centers the bar length horizontally; the disk sits under the horizontal bar
			// at bobaseY, and the vertical bar sits right of the disk.
			float bobaseX = bgWidth / 2 - halfHv;
			float bobaseY = marginTop + bghvhight + hvby;
			float vBarX = bobaseX + diskWidth + hgap;

			float halfDisk = diskWidth / 2;
			// Both center coordinates use half the disk width, so the disk is treated as square.
			float diskCenterX = halfDisk + bobaseX;
			float halfCircle = circleWidth / 2;
			float circleX = diskCenterX - halfCircle;
			float diskCenterY = halfDisk + bobaseY;
			float circleY = diskCenterY - halfCircle;

			// squareWidth and squareHight come from the sprite's height and width, which equal the
			// 90-degree copy's width and height. So vSquareX centers bubble_sq_mat on the vertical
			// bar, and hSquareX and hSquareY center bubble_sq on the horizontal bar.
			float halfSquareHight = squareHight / 2;
			float vSquareY = halfHv + bobaseY - halfSquareHight;
			float halfBar = bghvhight / 2;
			float vBarCenterX = halfBar + vBarX;
			float halfSquareWidth = squareWidth / 2;
			float vSquareX = vBarCenterX - halfSquareWidth;
			float hSquareX = halfHv + bobaseX - halfSquareHight;
			float hSquareY = hvby + (halfBar - halfSquareWidth);

			// Centers the rotated bubble on the disk using the size of the bitmap held before this
			// frame rebuilds it.
			float hX0 = diskCenterX - bubbleHRotated.getWidth() / 2;
			float hY0 = diskCenterY - bubbleHRotated.getHeight() / 2;

			// 气泡超出圆盘范围时，固定在半径为7的圆周上
			float tempxy = curX * curX + curY * curY;
			float tempRealxy = 46.24f;/*6.8*6.8*/
			double tiltAngle = 0;//角度值
			float clampedX;
			float clampedY;
			// Past radius 6.8 the disk bubble is pinned to radius 7 along the tilt direction. For
			// curX -6 and curY 4, atan(-0.667) is -0.588, plus pi gives 2.554, so the pinned point
			// is about (-5.82, 3.88). A curX of 0 gives an infinite ratio and atan of plus or
			// minus pi/2.
			if (tempxy > tempRealxy) {
				float xyt = curY / curX;
				tiltAngle = Math.atan(xyt);
				if (curX < 0) {
					tiltAngle = tiltAngle + Math.PI;
				}
				clampedY = (float) Math.sin(tiltAngle) * 7;
				clampedX = (float) Math.cos(tiltAngle) * 7;
			} else {
				clampedY = curY;
				clampedX = curX;
			}
			// Stays 0 when the bubble is not pinned.
			float tiltDegrees = (float)(tiltAngle * 180 / Math.PI);//角度
			// Background pieces go first, then bubbles, then the gcenter and ghorizontal overlays,
			// so the overlays sit on top.
			canvas.drawBitmap(this.bitmapBubble, bobaseX, bobaseY, null);
			canvas.drawBitmap(this.bg_bubble_hv_mat, vBarX, bobaseY, null);
			canvas.drawBitmap(this.bg_bubble_hv, bobaseX, hvby, null);
			float textY = bobaseY + diskHeight + yGap;
			canvas.drawBitmap(this.textbox, bobaseX, textY, null);

			textPaint.setTextSize(this.textbox.getHeight()/2);

			// Each readout is hidden once its value reaches 46 either way. Values round to the
			// nearest 0.2: 12.37 times 5 is 61.85, which rounds to 62, doubles to 124 and divides
			// by 10 to give 12.4.
			if (smoothYY < 46 && smoothYY > -46) {
				float shownY = Math.round(smoothYY * 5) * 2 / 10f;
				String vY = getResources().getString(R.string.coordinate_y,
						String.valueOf(shownY));
				textPaint.getTextBounds(vY, 0, vY.length(), this.rect);
				canvas.drawText(vY, this.textbox.getWidth()/2 + bobaseX + X_right_seat, this.textbox.getHeight()*0.7f + textY, textPaint);
			}

			if (smoothXX < 46 && smoothXX > -46) {
				float shownX = Math.round(smoothXX * 5) * 2 / 10f;
				String vX = getResources().getString(R.string.coordinate_x,
						String.valueOf(shownX));
				textPaint.getTextBounds(vX, 0, vX.length(), this.rect);
				// The X text starts at the textbox's left inset, and the Y text at its middle plus
				// the same inset; both baselines sit at 70 percent of the box height.
				canvas.drawText(vX, bobaseX + X_right_seat, textY + this.textbox.getHeight()*0.7f, textPaint);
			}

			float angleH = 0;
			float angleV = 0;
			// While xFrozen is true, angleH stays 0, so the tests below see only the vertical
			// value.
			if(!mainActivity.xFrozen){
				angleH = Math.round(smoothXX * 5) * 2 / 10f;
			}
			angleV = Math.round(5 * smoothYY) * 2 / 10f;

			// The clearing block is checked right after the setting block in the same frame, using
			// the same rounded values.
			if(!mainActivity.centered){
				if(angleH==0&&angleV==0
					||(angleH==0&&(angleV > 45 ||angleV < -45))
					||(angleV==0&&(angleH > 45 ||angleH < -45))){mainActivity.centered = true;}
			}
			if(mainActivity.centered){
				if(angleH==0&&angleV==0
						||(angleV < 45 &&angleV > -45&&angleH < 45 &&angleH > -45)
						||(angleH!= 0&&(angleV > 45 ||angleV < -45))
						||(angleV!= 0&&(angleH > 45 ||angleH < -45))
						){

					mainActivity.centered = false;
				}
			}
			// Under a combined 58, the disk bubble uses the pinned position and the bar squares
			// use the unpinned curX and curY. Screen y grows downward, so subtracting the Y offset
			// moves bubbles up for positive tilt.
			if (Math.abs(smoothXX) + Math.abs(smoothYY) < 58) {
				canvas.drawBitmap(this.bubble_normal, mainActivity.normalOffsetX * clampedX + circleX,
						circleY - mainActivity.normalOffsetY * clampedY, null);
				canvas.drawBitmap(this.bubble_sq_mat, vSquareX, vSquareY - mainActivity.squareOffsetY * curY, null);
				canvas.drawBitmap(this.bubble_sq, mainActivity.squareOffsetX * curX + hSquareX, hSquareY, null);
			} else {
				// 气泡到达边缘时，按倾斜方向旋转气泡并绘制边框
				matrix.reset();
				// This converts the tilt angle to a bitmap rotation of 450 - tiltDegrees degrees, so
				// the bubble sprite points along the tilt direction.
				matrix.setRotate(360 - tiltDegrees + 90);
				// Rebuilt from bubble_h on every frame in this branch; a tiltDegrees of 30 gives a
				// 420-degree rotation.
				bubbleHRotated =  Bitmap.createBitmap(bubble_h, 0,0, bubble_h.getWidth()
						, bubble_h.getHeight(), matrix, false);
				canvas.drawBitmap(this.bubbleHRotated, mainActivity.normalOffsetX * clampedX
						+ hX0, hY0 - mainActivity.normalOffsetY * clampedY, null);
				// These arrays are shared fields, so they are cleared before one entry of each is
				// set for this frame.
				for(int i=0;i<4;i++){
					mainActivity.xEdges[i] = false;
					mainActivity.yEdges[i] = false;
				}
				// yEdges marks the right (0) or left (2) side of the vertical bar at the square's
				// height while the vertical value is within 46, and otherwise the top (1) or
				// bottom (3) by sign. xEdges mirrors this: top (1) or bottom (3) at the square's
				// x, otherwise the right (0) or left (2) end. For example, XX 50 and YY 10 pick
				// yEdges[0] and xEdges[0].
				if (smoothYY <= 46 && smoothYY >= -46 && smoothXX >= 0) {
					mainActivity.yEdges[0] = true;
				} else if (smoothYY <= 46 && smoothYY >= -46 && smoothXX <= 0) {
					mainActivity.yEdges[2] = true;
				} else if (smoothYY > 0) {
					mainActivity.yEdges[1] = true;
				} else {
					mainActivity.yEdges[3] = true;
				}
				if (smoothXX <= 46 && smoothXX >= -46 && smoothYY >= 0) {
					mainActivity.xEdges[1] = true;
				} else if (smoothXX <= 46 && smoothXX >= -46 && smoothYY <= 0) {
					mainActivity.xEdges[3] = true;
				} else if (smoothXX > 0) {
					mainActivity.xEdges[0] = true;
				} else {
					mainActivity.xEdges[2] = true;
				}

				if(mainActivity.yEdges[0]){
					canvas.drawBitmap(this.bubble_margin_mat, vBarX + bghvhight - dashHight
							, vSquareY - mainActivity.squareOffsetY * curY, null);
				}
				if(mainActivity.yEdges[1]){
					canvas.drawBitmap(this.bubble_margin, vBarCenterX - dashWidth / 2, bobaseY
							, null);
				}
				if(mainActivity.yEdges[2]){
					canvas.drawBitmap(this.bubble_margin_mat1, vBarX
							, vSquareY - mainActivity.squareOffsetY * curY, null);
				}
				if(mainActivity.yEdges[3]){
					canvas.drawBitmap(this.bubbleMarginRot180, vBarCenterX - dashWidth / 2, bobaseY + bghvwidth - dashHight
							, null);
				}
				if(mainActivity.xEdges[0]){
					canvas.drawBitmap(this.bubble_margin_mat, bobaseX + bghvwidth - dashHight
							, halfBar + hvby - dashWidth / 2, null);
				}
				if(mainActivity.xEdges[1]){
					canvas.drawBitmap(this.bubble_margin, mainActivity.squareOffsetX * curX + hSquareX, hvby, null);
				}
				if(mainActivity.xEdges[2]){
					canvas.drawBitmap(this.bubble_margin_mat1, bobaseX, halfBar + hvby - dashWidth / 2
							, null);
				}
				if(mainActivity.xEdges[3]){
					canvas.drawBitmap(this.bubbleMarginRot180, mainActivity.squareOffsetX * curX + hSquareX, hvby + bghvhight - dashHight, null);
				}
			}
			canvas.drawBitmap(this.gcenter, bobaseX, bobaseY, null);

			canvas.drawBitmap(this.ghorizontalmat, vBarX + 1, bobaseY, null);

			canvas.drawBitmap(this.ghorizontal, bobaseX, hvby - 1, null);

			// Asks for another draw right away, so the easing keeps advancing each frame even
			// without new sensor events.
			invalidate();
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
		/*
		 * 对屏幕的四个方向进行横纵向的转换
		 * @param sensorEvent
		 */
		@Override
		public void onSensorChanged(SensorEvent sensorEvent) {
			// Maps device axes to screen axes for the current rotation; at ROTATION_90 screen X is
			// the negated device Y. The default branch covers ROTATION_270.
			if(sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
				if(mainActivity.display == null)
				{
					eventValX = 0f;
					eventValY = 0f;
				}
				else
				{
					switch (mainActivity.display.getOrientation()) { //获取当前的屏幕方向来计算加速度的轴
						case Surface.ROTATION_0:
							eventValX = sensorEvent.values[0];
							eventValY = sensorEvent.values[1];
							break;
						case Surface.ROTATION_90:
							eventValX = -sensorEvent.values[1];
							eventValY = sensorEvent.values[0];
							break;
						case Surface.ROTATION_180:
							eventValX = -sensorEvent.values[0];
							eventValY = -sensorEvent.values[1];

							break;
						default:
							eventValX = sensorEvent.values[1];
							eventValY = -sensorEvent.values[0];
					}
				}
			}
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Services are fetched before the view is built, because its constructor reads
		// sensorManager and the offsets.
		super.onCreate(savedInstanceState);
		//全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN 
				, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//得到sensor传感器和window窗口服务
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

		prefs = getPreferences(MODE_PRIVATE);

		if(this.windowManager!=null){
			display = this.windowManager.getDefaultDisplay();
		}
		vibrate = (Vibrator)this.getSystemService(VIBRATOR_SERVICE);
		// The activity is passed twice: once as the owner of the shared fields and once as the
		// view's Context.
		mybubbleView = new MyBubbleView(this, this);

		RelativeLayout drawingBoard = (RelativeLayout) this.getLayoutInflater().
				inflate(R.layout.activity_bubble, null, false);
		LinearLayout parent = drawingBoard.findViewById(R.id.bubble_container);

		parent.addView(mybubbleView);
		parent.setGravity(Gravity.CENTER);

		setContentView(drawingBoard);
	}

	@Override
	protected void onPause() {
		// Unregistering before super.onPause stops sensor callbacks while the activity is not in
		// front; onResume registers again.
		if ((mybubbleView != null) && (sensorManager != null))
			mybubbleView.sunregister();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lastState = 0;
		if ((mybubbleView != null) && (sensorManager != null))
			mybubbleView.sregister();
	}
}
