package rox.spirit.level.ruler.baseview;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Returns true when the back press was handled, so the default back is skipped.
     */
    protected abstract boolean onBackBtnClick();

    /**
     * The default back runs only when onBackBtnClick returns false.
     */
    @Override
    public void onBackPressed() {
        if (!onBackBtnClick()) {
            super.onBackPressed();
        }
    }
}
