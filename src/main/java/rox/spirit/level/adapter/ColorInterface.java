/*
 * Callback that receives the color string of a tapped swatch.
 */
package rox.spirit.level.adapter;

public interface ColorInterface {
    void colorName(String name);
}
