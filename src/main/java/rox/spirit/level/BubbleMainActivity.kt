/*
 * Drives a two-axis bubble level screen from accelerometer readings held by a Bubble_sen instance.
 * onCreate binds the views to companion fields, then posts two jobs on the main thread: a one-time
 * sizing pass after 200 ms and, 10 ms later, an update loop that reruns updateBubbleLevels about
 * every 50 ms. Each update subtracts the saved calibration offsets and moves the horizontal tube
 * bubble, the vertical tube bubble and the center dot. It also tints them by how close each axis
 * is to zero. The calibration offsets live both in companion fields and in the activity's private
 * preferences, which the calibrate button's click and long click write.
 */
package rox.spirit.level

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout


/* Main bubble level activity */
public class BubbleMainActivity : AppCompatActivity() {
    /**
     * Every view and setting is a static companion field so the nested runnable and listener
     * classes can reach them without an activity reference. The lateinit views must be assigned in
     * onCreate before either runnable first runs.
     */
    companion object{
        /**
         * Calibrated sensor readings from the latest update; X and Y are clamped to ±9.8 after the
         * text and tint step, so other readers see the clamped values.
         */
        public var correctBubbleZ = 0f
        public var correctBubbleY = 0f
        public var correctBubbleX = 0f
        lateinit var xBg: ImageView
        lateinit var yBg: ImageView
        lateinit var sharedPref: SharedPreferences
        lateinit var appSharedPre: AppSharedPre
        lateinit var positionOkBtn: ImageButton
        lateinit var smallLayout: LinearLayout
        lateinit var imgRefres: ImageView
        lateinit var imgCompassBack: ImageView
        lateinit var imgBrush: ImageView
        lateinit var imgBubbbleLSlide: ImageView
        lateinit var imgBubbbleLSlideRound: ImageView
        lateinit var imgBubbleVie: ImageView
        lateinit var imgGps: ImageView
        var levelToMain: ImageView? = null
        lateinit var mainLayout: ConstraintLayout
        lateinit var calibrateBtn: ImageButton
        /**
         * Raw sensor values captured while the phone lay flat; each update subtracts them from
         * bubbleSensor.x and bubbleSensor.y.
         */
        var calibrateOffsetX = 0f
        var calibrateOffsetY = 0f

        lateinit var bubble_surface: RelativeLayout
        lateinit var bubble_vertical: ImageView
        lateinit var bubble_grid_vertical: ImageView
        lateinit var bubble_horizontal: ImageView
        lateinit var bubble_grid_horizontal: ImageView
        lateinit var bubble_point_vertical: ImageView
        lateinit var bubble_point_horizontal: ImageView
        lateinit var centerPoint: ImageView

        var centerScreenX = 0
        var centerScreenY = 0
        var previousDegreesX = 0.0
        var previousDegreesY = 0.0

        /**
         * Thickness in pixels of the tubes and bubbles, set to 15% of the horizontal tube width by
         * InitUiLayoutRunnable; it stays 0 until then.
         */
        var bubbleDimension = 0

        /**
         * The sizing job runs at this delay and the update loop at this delay plus 10 ms, so
         * sizing comes first.
         */
        var INIT_UI_LAYOUT_DELAY = 200
        var bubleback = 0

        var levelRelative : RelativeLayout?= null
        lateinit var bubbleSensor : Bubble_sen
        var PACKAGE_NAME: String? = null
        val VIEW_COUNTER_KEY = "viewCounter"
        val CALIBRATE_OFFSET_X_KEY = "calibrateOffsetX"
        val CALIBRATE_OFFSET_Y_KEY = "calibrateOffsetY"

        var viewCounter = 0



        lateinit var angleTestTextView: TextView
        lateinit var angleTestTextViewY: TextView

        /**
         * Updates the bubble level views based off the current x and y sensor data
         */
        fun updateBubbleLevels() {

            // Readings are offset by the calibration first; the label text and tint below use
            // these values before they are clamped.
            correctBubbleX = bubbleSensor.x - calibrateOffsetX
            correctBubbleY = bubbleSensor.y - calibrateOffsetY
            correctBubbleZ = bubbleSensor.z

            val absX: Float = Math.abs(correctBubbleX)
            val absY: Float = Math.abs(correctBubbleY)


            angleTestTextView.setText("X = " + String.format(java.util.Locale.US, "%.2f", absX))
            angleTestTextViewY.setText("Y = " + String.format(java.util.Locale.US, "%.2f", absY))

            // The tint test compares the rendered text, so an axis counts as level when its
            // absolute value rounds to 0.00 through 0.05 at two decimals, e.g. 0.054 shows "0.05"
            // and is level while 0.056 shows "0.06" and is not. With both axes off level, all
            // three bubbles take the fixed color #ff9070. With only Y level, the vertical bubble
            // and center dot take the user's color and the horizontal bubble keeps its previous
            // tint. With X level, the center dot and horizontal bubble take the user's color and
            // the vertical bubble keeps its previous tint.
            if (angleTestTextView.getText() != "X = 0.00" && angleTestTextView.getText() != "X = 0.01" && angleTestTextView.getText() != "X = 0.02" && angleTestTextView.getText() != "X = 0.03" && angleTestTextView.getText() != "X = 0.04" && angleTestTextView.getText() != "X = 0.05") {
                if (angleTestTextViewY.getText() != "Y = 0.00" && angleTestTextViewY.getText() != "Y = 0.01" && angleTestTextViewY.getText() != "Y = 0.02" && angleTestTextViewY.getText() != "Y = 0.03" && angleTestTextViewY.getText() != "Y = 0.04" && angleTestTextViewY.getText() != "Y = 0.05") {
                    bubble_point_horizontal.setColorFilter(Color.parseColor("#ff9070"), PorterDuff.Mode.SRC_ATOP)
                    bubble_point_vertical.setColorFilter(Color.parseColor("#ff9070"), PorterDuff.Mode.SRC_ATOP)
                    centerPoint.setColorFilter(Color.parseColor("#ff9070"), PorterDuff.Mode.SRC_ATOP)



                } else {
                    // AppSharedPre.getCOLOR() is read on every tick, so a color picked in
                    // ChooseColorActivity shows up on the next update that reaches one of these
                    // branches.
                    bubble_point_vertical.setColorFilter(Color.parseColor(AppSharedPre.getCOLOR()), PorterDuff.Mode.SRC_ATOP)
                    centerPoint.setColorFilter(Color.parseColor(AppSharedPre.getCOLOR()), PorterDuff.Mode.SRC_ATOP)
                }
            } else {
                centerPoint.setColorFilter(Color.parseColor(AppSharedPre.getCOLOR()), PorterDuff.Mode.SRC_ATOP)
                bubble_point_horizontal.setColorFilter(Color.parseColor(AppSharedPre.getCOLOR()), PorterDuff.Mode.SRC_ATOP)
            }








            android.util.Log.d("xyxyx", "updateBubbleLevels: "+ Math.abs(correctBubbleZ))


            // Clamping to ±9.8 keeps the asin argument within ±9.8/9.82, about ±0.998, so asin
            // below never gets a value outside [-1, 1].
            if (correctBubbleX > 9.8f) correctBubbleX = 9.8f
            if (correctBubbleX < -9.8f) correctBubbleX = -9.8f
            if (correctBubbleY > 9.8f) correctBubbleY = 9.8f
            if (correctBubbleY < -9.8f) correctBubbleY = -9.8f



            // Tilt angles from the gravity share on each axis, e.g. 4.91 / 9.82 = 0.5 gives 30
            // degrees.
            val degreesX = Math.toDegrees(Math.asin(correctBubbleX / 9.82))
            val degreesY = Math.toDegrees(Math.asin(correctBubbleY / 9.82))

            /**
             * y-axis bubble level animation
             */

            if (correctBubbleY > 9.0f) {
                // Beyond 9 the bubble is pinned to the top end of the vertical tube, and below -9
                // to the bottom end minus a 4 px margin.
                bubble_point_vertical.setY(bubble_vertical.y)
                bubble_point_vertical.setRotation(90.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 106")
            } else if (correctBubbleY < -9.0f) {
                bubble_point_vertical.setY(
                        bubble_vertical.y + bubble_vertical.height - (bubble_point_vertical.height) - 4f)
                bubble_point_vertical.setRotation(270f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 112")
            } else {
                // Offset from the tube's center is Y × height / 23, upward for positive Y. With
                // height 460 and Y = 4.6 the bubble sits 92 px above center. At the ±9 limit this
                // is 9/23 of the height, so the bubble stays inside the tube.
                bubble_point_vertical.setY(
                        bubble_vertical.y + bubble_vertical.height/2 - (bubble_point_vertical.height)/2 - (correctBubbleY * bubble_vertical.height) / 23.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 116")
            }


            /**
             * x-axis bubble level animation
             */
            if (correctBubbleX > 9.0f) {
                // Past ±9 the horizontal bubble and its round overlay are pinned to the right end
                // (minus 4 px) or the left end of the tube.
                bubble_point_horizontal.setX(
                        bubble_horizontal.x + bubble_horizontal.width - bubble_point_horizontal.width - 4f)
                imgBubbbleLSlideRound.setX(
                        bubble_horizontal.x + bubble_horizontal.width - imgBubbbleLSlideRound.width - 4f)
                bubble_point_horizontal.setRotation(90.0f)
                imgBubbbleLSlideRound.setRotation(90.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 126, 127")
            } else if (correctBubbleX < -9.0f) {
                bubble_point_horizontal.setX(bubble_horizontal.x)
                imgBubbbleLSlideRound.setX(bubble_horizontal.x )
                bubble_point_horizontal.setRotation(270.0f)
                imgBubbbleLSlideRound.setRotation(270.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 134, 135")
            } else {
                // Offset from center is X × width / 23, rightward for positive X. With width 920
                // and X = 2.3 both bubbles move 92 px right.
                bubble_point_horizontal.setX(
                        bubble_horizontal.x + bubble_horizontal.width/2 - bubble_point_horizontal.width/2
                                + (correctBubbleX * bubble_horizontal.width) / 23.0f)

                imgBubbbleLSlideRound.setX(
                        bubble_horizontal.x + bubble_horizontal.width/2 - imgBubbbleLSlideRound.width/2
                                + (correctBubbleX * bubble_horizontal.width) / 23.0f)

                bubble_point_horizontal.setRotation(90.0f)
                imgBubbbleLSlideRound.setRotation(90.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 143, 144")

            }


            /**
             * U-turn Animations
             */


            if ((correctBubbleX > 7.0f || correctBubbleX > 3.0f && absY > 4.0f) && absY < 9.0f) {
                bubble_point_vertical.setRotation(180.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 149")
            } else if ((correctBubbleX < -7.0f || correctBubbleX < -3.0f && absY > 4.0f) && absY < 9.0f) {
                bubble_point_vertical.setRotation(0.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 154")
            }


            // Same rule for the horizontal bubble and overlay: a strong positive Y turns them to 0
            // and a strong negative Y to 180, as long as |X| < 9.
            if ((correctBubbleY > 7.0f || correctBubbleY > 3.0f && absX > 4.0f) && absX < 9.0f) {
                bubble_point_horizontal.setRotation(0.0f)
                imgBubbbleLSlideRound.setRotation(0.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 161")
            }
            else if ((correctBubbleY < -7.0f || correctBubbleY < -3.0f && absX > 4.0f) && absX < 9.0f) {
                bubble_point_horizontal.setRotation(180.0f)
                imgBubbbleLSlideRound.setRotation(180.0f)
                android.util.Log.d("centerCheck", "updateBubbleLevels: 167")
            }


            /**
             * Center Dot Positioning
             */
            centerScreenX = bubble_surface.width / 2
            centerScreenY = bubble_surface.height / 2


            // Both axes use the same integer scale centerScreenX / 14 pixels per unit. With a 700
            // px surface the center is 350 and the scale is 25, so X = 2 puts the dot's middle at
            // 400. Y is subtracted so that positive Y moves the dot up.
            centerPoint.setX(centerScreenX.toFloat() + correctBubbleX * (centerScreenX / 14) - centerPoint.getWidth()/2)
            android.util.Log.d("centerCheckXY", "updateBubbleLevels: x= ${centerPoint.getX()}")
            centerPoint.setY(centerScreenY.toFloat() - correctBubbleY * (centerScreenX / 14) - centerPoint.getHeight()/2)
            android.util.Log.d("centerCheckXY", "updateBubbleLevels: y= ${centerPoint.getY()}")
        }


        /**
         * Created in onCreate and used by onDestroy's removeCallbacks to end the update loop.
         */
        var handler: Handler? = null
        var runnableCode: Runnable? = null

        /**
         * The no-argument Handler binds to the looper of the thread that creates it, here the main
         * thread, so both runnables may touch views.
         */
        var handlerInitUI: Handler? = null
        private var runnableCodeInitUI: Runnable? = null

        class BubbleLevelsUpdateRunnable : Runnable {
            override fun run() {
                updateBubbleLevels()
                // The runnable reposts itself unconditionally, so the update runs about every 50
                // ms until onDestroy removes it.
                handler!!.postDelayed(runnableCode!!, 50)
            }
        }

        class InitUiLayoutRunnable : Runnable {
            override fun run() {
                /**
                 *  These need to be initialized when the UI is being created! Otherwise you will not get the correct width, height, and position data
                 */
                if (bubble_horizontal.getWidth() > 100) {
                    // Example: a 800 px wide tube gives bubbleDimension 120, a 680 × 680 bubble
                    // surface and a center dot of 680 / 5.75 = 118 px.
                    bubbleDimension = (bubble_horizontal.getWidth() * 0.15).toInt()

                    /**
                     * Need to set the ImageView to the required dimensions
                     */
                    bubble_vertical.getLayoutParams().height = bubble_horizontal.getWidth()
                    bubble_vertical.getLayoutParams().width = bubbleDimension

                    bubble_horizontal.getLayoutParams().height = bubbleDimension
                    bubble_point_vertical.getLayoutParams().height = bubbleDimension
                    bubble_point_vertical.getLayoutParams().width = bubbleDimension
                    bubble_point_horizontal.getLayoutParams().height = bubbleDimension
                    bubble_point_horizontal.getLayoutParams().width = bubbleDimension
                    imgBubbbleLSlideRound.getLayoutParams().height = bubbleDimension
                    imgBubbbleLSlideRound.getLayoutParams().width = bubbleDimension
                    bubble_grid_vertical.getLayoutParams().height = bubbleDimension
                    bubble_grid_vertical.getLayoutParams().width = bubbleDimension

                    // The vertical grid marker is rotated 90 and centered on the vertical tube;
                    // with width 800 and dimension 120 it sits at the tube's y + 400 - 60.
                    bubble_grid_vertical.setRotation(90f)
                    bubble_grid_vertical.setY(
                            bubble_vertical.y + bubble_horizontal.getWidth() / 2 -
                                    bubbleDimension / 2
                    )


                    bubble_grid_horizontal.getLayoutParams().height = bubbleDimension
                    bubble_grid_horizontal.getLayoutParams().width = bubbleDimension
                    bubble_grid_horizontal.setX(
                            bubble_horizontal.x + bubble_horizontal.getWidth() / 2 -
                                    bubbleDimension / 2
                    )
                    bubble_surface.getLayoutParams().width = bubble_horizontal.getWidth() - bubbleDimension
                    bubble_surface.getLayoutParams().height = bubble_horizontal.getWidth() - bubbleDimension
                    centerPoint.getLayoutParams().width = ((bubble_horizontal.getWidth() - bubbleDimension) / 5.75).toInt()
                    centerPoint.getLayoutParams().height = ((bubble_horizontal.getWidth() - bubbleDimension) / 5.75).toInt()
                    // requestLayout makes the changed layout params take effect; the bubble
                    // surface size then feeds centerScreenX and centerScreenY in each update.
                    bubble_surface.requestLayout()
                    centerPoint.requestLayout()
                }
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen flag is set before setContentView.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_bubble_main)

        // Result is not stored.
        isNetworkAvailable()

        sharedPref = getPreferences(Context.MODE_PRIVATE)
        bubbleSensor = Bubble_sen(this)
        appSharedPre = AppSharedPre(this)
        PACKAGE_NAME = applicationContext.packageName

        // All views must be bound here, before initUIelements and initBubbleLevelsLoop post the
        // runnables that read them.
        centerPoint = findViewById(R.id.center_point)
        bubble_point_horizontal = findViewById(R.id.bubble_point_horizontal)
        bubble_horizontal = findViewById(R.id.bubble_horizontal)
        bubble_point_vertical = findViewById(R.id.bubble_point_vertical)
        bubble_vertical = findViewById(R.id.bubble_vertical)
        bubble_surface = findViewById(R.id.bubble_surface)
        bubble_grid_vertical = findViewById(R.id.bubble_grid_vertical)
        bubble_grid_horizontal = findViewById(R.id.bubble_grid_horizontal)
        imgRefres = findViewById(R.id.imgMainRefresh)
        imgBrush = findViewById(R.id.imgMainColor)
        imgBubbleVie = findViewById(R.id.imgMainBtmBubbleLev)
        imgGps = findViewById(R.id.imgMainBtmGsp)
        xBg = findViewById(R.id.imgxBG)
        yBg = findViewById(R.id.imgyBG)
        imgBubbbleLSlide = findViewById(R.id.imgBubbleLevelSlide)
        imgBubbbleLSlideRound = findViewById(R.id.imgBubbleLevelSlideRound)
        mainLayout = findViewById(R.id.mainLayout)
        smallLayout = findViewById(R.id.linearLayout)
        calibrateBtn = findViewById(R.id.calibrateBtn)
        imgCompassBack = findViewById(R.id.imgCompassBack)
        positionOkBtn = findViewById(R.id.positionOkBtn)
        angleTestTextView = findViewById(R.id.angleTest)
        angleTestTextViewY = findViewById(R.id.angleTestY)



        initUIelements()
        initBubbleLevelsLoop()




        // onLongClick returns true, which consumes the gesture, so a long press resets the offsets
        // without also firing the save click.
        calibrateBtn.setOnLongClickListener(ResetCalibrationLongClickListener())
        calibrateBtn.setOnClickListener(SaveCalibrationClickListener())

        // Loaded after the loop is posted, but the first update runs 210 ms later, by which time
        // these are set.
        calibrateOffsetX = sharedPref.getFloat(CALIBRATE_OFFSET_X_KEY, 0f)
        calibrateOffsetY = sharedPref.getFloat(CALIBRATE_OFFSET_Y_KEY, 0f)

        updateViewCounter()


        resize()

        levelRelative = findViewById(R.id.levelRelative)

        imgRefres.setOnClickListener(View.OnClickListener {
            showToast(this,"Calibration reset")
        })
        imgCompassBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        imgBubbleVie.setOnClickListener(View.OnClickListener {
            showHide(imgBubbbleLSlide)
            showHide(imgBubbbleLSlideRound)
            showHide(smallLayout)
            showHide(angleTestTextView)
            showHide(angleTestTextViewY)
            showHide(xBg)
            showHide(yBg)

        })
        // The dialog's Calibrate and Reset buttons act on bubbleSensor, while calibrateBtn writes
        // calibrateOffsetX/Y and the preferences directly.
        imgGps.setOnClickListener(View.OnClickListener {
            val alert = AlertDialog.Builder(this)
            alert.setTitle("Calibrate your phone")
            alert.setMessage("Put any side (including the back) of your Android device on a flat horizontal surface and press the Calibrate button.\n\nOr reset the calibration for all the phone sides.")
            alert.setCancelable(true)
            alert.setPositiveButton("Calibrate" ,{dialogInterface, i ->
                bubbleSensor.saveCalibration()
                Toast.makeText(applicationContext, "Calibrate", Toast.LENGTH_SHORT).show()
            })
            alert.setNegativeButton("Cancle" ,{dialogInterface, i ->
                Toast.makeText(applicationContext, "Cancle", Toast.LENGTH_SHORT).show()

            })
            alert.setNeutralButton("Reset" ,{dialogInterface, i ->
                bubbleSensor.resetCalibration()

            })

            val dialog = alert.create()
            dialog.show()

        })
        imgBrush.setOnClickListener(View.OnClickListener {
            // Cleared before opening the color picker.
            RulerAndBubbleActivity.rulerbubble_click_AdFlag = 0



            val intent = Intent(this, ChooseColorActivity::class.java)
            startActivity(intent)

        })
    }

    private fun resize() {

        HelperResizer.getheightandwidth(this)
        HelperResizer.setSize(xBg, 400, 150, true)
        HelperResizer.setSize(yBg, 400, 150, true)

        HelperResizer.setSize(imgRefres, 90, 90, true)
        HelperResizer.setSize(imgBrush, 90, 90, true)
        HelperResizer.setSize(imgGps, 90, 90, true)
        HelperResizer.setSize(imgBubbleVie, 90, 90, true)
        HelperResizer.setSize(imgCompassBack, 60, 60, true)


    }

    fun showHide(view: View) {
        // INVISIBLE keeps each toggled view's space in the layout, so the other views do not
        // shift; a GONE view becomes VISIBLE on the first toggle.
        view.visibility = if (view.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }


    private fun updateViewCounter() {
        // Counts each onCreate; apply writes the new count in the background.
        viewCounter = sharedPref.getInt(VIEW_COUNTER_KEY, 0)
        viewCounter++
        val editor = sharedPref.edit()
        editor.putInt(VIEW_COUNTER_KEY, viewCounter)
        editor.apply()
    }

    class ResetCalibrationLongClickListener : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            // Memory and preferences are both zeroed; commit writes synchronously, so the zeros
            // are stored before the method returns.
            calibrateOffsetX = 0f
            calibrateOffsetY = 0f
            val editor = sharedPref.edit()
            editor.putFloat(CALIBRATE_OFFSET_X_KEY, 0f)
            editor.putFloat(CALIBRATE_OFFSET_Y_KEY, 0f)
            editor.commit()
            return true
        }



    }

    class SaveCalibrationClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Only save while the phone is held flat
            if (!(Math.abs(bubbleSensor.x) >= 1.0f || Math.abs(bubbleSensor.y) >= 1.0f)) {
                calibrateOffsetX = bubbleSensor.x
                calibrateOffsetY = bubbleSensor.y
                val editor = sharedPref.edit()
                editor.putFloat(CALIBRATE_OFFSET_X_KEY, calibrateOffsetX)
                editor.putFloat(CALIBRATE_OFFSET_Y_KEY, calibrateOffsetY)
                editor.commit()
            }
        }
    }

    class CancelDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            // cancel() dismisses the dialog and reports it as cancelled.
            dialogInterface.cancel()
        }
    }





    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }
    fun initBubbleLevelsLoop() {
        /**
         * Begin the loop for continuously updating the bubble levels
         */
        handler = Handler()
        runnableCode = BubbleLevelsUpdateRunnable()
        // Starts 10 ms after the sizing job so updates use sized views; from then on the runnable
        // reposts itself.
        handler!!.postDelayed(runnableCode!!, (INIT_UI_LAYOUT_DELAY + 10).toLong())
    }

    fun initUIelements() {
        handlerInitUI = Handler()
        runnableCodeInitUI = InitUiLayoutRunnable()
        handlerInitUI!!.postDelayed(runnableCodeInitUI!!, INIT_UI_LAYOUT_DELAY.toLong())
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        // The update loop and the accelerometer listener end with the screen that started them.
        handler!!.removeCallbacks(runnableCode!!)
        bubbleSensor.unregister()
        super.onDestroy()
    }

    /*
     * Called when the menu buttons are created
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        // True only when an active network exists and reports itself connected; a missing network
        // gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected()
    }


}
