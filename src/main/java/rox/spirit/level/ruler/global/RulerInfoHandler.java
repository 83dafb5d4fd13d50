package rox.spirit.level.ruler.global;

/**
 * Shortcuts to the shared RulerInfo for the classes that read or change the ruler settings.
 */
public interface RulerInfoHandler {

    default float getScreenW() {
        return RulerInfo.getInst().getScreenWidth();
    }

    default float getScreenH() {
        return RulerInfo.getInst().getScreenHeight();
    }

    /**
     * This is the only setter here. Every method goes through the one RulerInfo, so a change shows
     * on every screen.
     */
    default void setCurUnit(String unit) {
        RulerInfo.getInst().setCurUnit(unit);
    }

    default float getSize1mm() {
        return RulerInfo.getInst().getSize1mm();
    }

    default float getSize1_32inch() {
        return RulerInfo.getInst().getSize1_32inch();
    }
}
