/*
 * A single shared, mutable settings holder for the ruler, reached through getInst. Every setter
 * returns the same instance, so calls can be chained. It holds no logic of its own. Its floats
 * stay 0 and its strings stay null until some caller sets them, so readers depend on that setup
 * having happened first. Nothing here synchronizes access.
 */
package rox.spirit.level.ruler.global;

/**
 * Ruler sizes shared by the ruler screens. screenWidth is the long side and screenHeight the short
 * side; the sizes are pixels.
 */
public class RulerInfo {

    /**
     * Created eagerly when the class loads, so getInst never returns null.
     */
    private static final RulerInfo inst = new RulerInfo();

    private float screenWidth;
    private float screenHeight;
    /**
     * The ruler view compares this with "cm" and treats any other value, null included, as inches.
     */
    private String curUnit;
    /**
     * Pixels per millimetre. The ruler view divides cursor positions by it and scales ticks and
     * text with it, so it must be set to a positive value before drawing.
     */
    private float size1mm;
    /**
     * Pixels per 1/32 inch, the tick step the ruler view uses on the inch scale.
     */
    private float size1_32inch;
    private float size1px;
    private float sizeRationMM;
    private float sizeRationINCH;
    private String rulerDirection;

    public static RulerInfo getInst() {
        return inst;
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    public RulerInfo setScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public float getScreenHeight() {
        return screenHeight;
    }

    public RulerInfo setScreenHeight(float screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public String getCurUnit() {
        return curUnit;
    }

    public RulerInfo setCurUnit(String curUnit) {
        this.curUnit = curUnit;
        return this;
    }

    public float getSize1mm() {
        return size1mm;
    }

    public RulerInfo setSize1mm(float size1mm) {
        this.size1mm = size1mm;
        return this;
    }

    public float getSize1_32inch() {
        return size1_32inch;
    }

    public RulerInfo setSize1_32inch(float size1_32inch) {
        this.size1_32inch = size1_32inch;
        return this;
    }

    public float getSize1px() {
        return size1px;
    }

    public RulerInfo setSize1px(float size1px) {
        this.size1px = size1px;
        return this;
    }

    public float getSizeRationMM() {
        return sizeRationMM;
    }

    public RulerInfo setSizeRationMM(float sizeRationMM) {
        this.sizeRationMM = sizeRationMM;
        return this;
    }

    public float getSizeRationINCH() {
        return sizeRationINCH;
    }

    public RulerInfo setSizeRationINCH(float sizeRationINCH) {
        this.sizeRationINCH = sizeRationINCH;
        return this;
    }

    public String getRulerDirection() {
        return rulerDirection;
    }

    public RulerInfo setRulerDirection(String rulerDirection) {
        this.rulerDirection = rulerDirection;
        return this;
    }
}
