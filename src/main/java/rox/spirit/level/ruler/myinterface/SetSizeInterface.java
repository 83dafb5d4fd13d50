/*
 * Callback for placing the cursor at a position in a unit, and for deleting a saved size.
 */
package rox.spirit.level.ruler.myinterface;

public interface SetSizeInterface {

    void setCursor(int position, String unit);

    void deleteSize(String value);
}
